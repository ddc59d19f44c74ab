/*
 * Runs two GET requests in sequence against endpoints under AppState.baseUrl. Each response goes
 * to its own main-thread task, ParseBaseDataTask and then ParseUserDataTask, and TimestampUpdater
 * runs at the end on the main dispatcher. The second request starts only after the first result
 * has been handled, so the two hand-offs always happen in that order. Any exception skips the
 * remaining steps and runs ErrorLogPoster with the view model and the error. The state field
 * numbers the six suspension points, and nested labeled blocks let each resume jump past the steps
 * already done.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.facebook.appevents.n_2;

import app.config.AppState;

import kotlin.coroutines.Continuation;

import app.bootstrap.RequestHelper;

public final class MultiStepFetchTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final DeviceInfoViewModel context;
   /**
    * 0 start; 1 first GET; 2 first hand-off; 3 second GET; 4 second hand-off; 5 completion task; 6
    * error task.
    */
   public int state;

   public MultiStepFetchTask(DeviceInfoViewModel context, Continuation continuation) {
      super(2, continuation);
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new MultiStepFetchTask(this.context, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((MultiStepFetchTask)this.create((kotlinx.coroutines.CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.state;
      DeviceInfoViewModel context = this.context;
      done: {
         Exception error;
         failed: {
            afterSecondResult: {
               afterSecondFetch: {
                  afterFirstResult: {
                     // Resume at the step saved before the last suspension.
                     switch (state) {
                        case 0:
                           kotlin.ResultKt.throwOnFailure(result);

                           try {
                              String requestUrl = AppState.baseUrl + n_2.e(new byte[]{}, new byte[]{});
                              this.state = 1;
                              result = RequestHelper.get$default(RequestHelper.INSTANCE, requestUrl, null, this, 6);
                              if (result == suspended) {
                                 return suspended;
                              }

                              // A plain break leaves the switch and falls into the first hand-off,
                              // the same path taken when resuming at state 1.
                              break;
                           } catch (Exception e) {
                              error = e;
                              break failed;
                           }
                        case 1:
                           try {
                              kotlin.ResultKt.throwOnFailure(result);
                              break;
                           } catch (Exception e) {
                              error = e;
                              break failed;
                           }
                        case 2:
                           try {
                              kotlin.ResultKt.throwOnFailure(result);
                              break afterFirstResult;
                           } catch (Exception e) {
                              error = e;
                              break failed;
                           }
                        case 3:
                           try {
                              kotlin.ResultKt.throwOnFailure(result);
                              break afterSecondFetch;
                           } catch (Exception e) {
                              error = e;
                              break failed;
                           }
                        case 4:
                           try {
                              kotlin.ResultKt.throwOnFailure(result);
                              break afterSecondResult;
                           } catch (Exception e) {
                              error = e;
                              break failed;
                           }
                        case 5:
                           try {
                              kotlin.ResultKt.throwOnFailure(result);
                              break done;
                           } catch (Exception e) {
                              error = e;
                              break failed;
                           }
                        case 6:
                           // A failure inside the error task is rethrown, not passed back to
                           // ErrorLogPoster.
                           kotlin.ResultKt.throwOnFailure(result);
                           break done;
                        default:
                           throw new IllegalStateException(n_2.e(new byte[]{}, new byte[]{}));
                     }

                     try {
                        // Reached from state 0 or 1, with result holding the first response.
                        PulzApiData data = (PulzApiData)result;
                        ParseBaseDataTask firstResultTask = new ParseBaseDataTask(data, null);
                        // Saved before withContext so that a suspension here resumes at case 2,
                        // which jumps ahead to the second fetch.
                        this.state = 2;
                        if (kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), firstResultTask, this) == suspended) {
                           return suspended;
                        }
                     } catch (Exception e) {
                        error = e;
                        break failed;
                     }
                  }

                  try {
                     // Reached once the first hand-off completes, either directly or by resuming
                     // at state 2.
                     String requestUrl = AppState.baseUrl + n_2.e(new byte[]{}, new byte[]{});
                     this.state = 3;
                     result = RequestHelper.get$default(RequestHelper.INSTANCE, requestUrl, null, this, 6);
                     if (result == suspended) {
                        return suspended;
                     }
                  } catch (Exception e) {
                     error = e;
                     break failed;
                  }
               }

               try {
                  // result is the second response here, either returned without suspending or
                  // delivered on resume at state 3.
                  PulzApiData data = (PulzApiData)result;
                  ParseUserDataTask secondResultTask = new ParseUserDataTask(data, null);
                  this.state = 4;
                  if (kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), secondResultTask, this) == suspended) {
                     return suspended;
                  }
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            }

            try {
               // Runs only when both responses were handled without an exception.
               TimestampUpdater completeTask = new TimestampUpdater(context, null);
               this.state = 5;
               if (kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), completeTask, this) == suspended) {
                  return suspended;
               }

               break done;
            } catch (Exception e) {
               error = e;
            }
         }

         // Only break failed and the last catch lead here, so error is set on every path into this
         // block.
         ErrorLogPoster errorTask = new ErrorLogPoster(context, error, null);
         this.state = 6;
         if (kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), errorTask, this) == suspended) {
            return suspended;
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
