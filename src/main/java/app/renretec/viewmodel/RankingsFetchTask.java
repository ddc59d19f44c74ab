/*
 * Loads rankings with a GET request that carries a map of two constant parameters to an endpoint
 * under AppState.baseUrl. The response's data string is parsed with Gson into RankingsOutData and
 * passed, together with the HomeViewModel, to RankingsPoster on the main dispatcher. An exception
 * from the request, the cast, the parse or the poster goes to PostChatErrorTask on the main
 * dispatcher. The state field lets invokeSuspend resume after the request (1), the result hand-off
 * (2) or the error hand-off (3).
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.RankingsOutData;
import com.facebook.appevents.n_2;
import com.google.gson.Gson;

import app.config.AppState;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import app.bootstrap.RequestHelper;

public final class RankingsFetchTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final HomeViewModel context;
   /**
    * Never reset to 0, so an instance runs once; running it again goes through create.
    */
   public int state;

   public RankingsFetchTask(HomeViewModel context, Continuation continuation) {
      super(2, continuation);
      this.context = context;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new RankingsFetchTask(this.context, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((RankingsFetchTask)this.create((kotlinx.coroutines.CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.state;
      HomeViewModel context = this.context;
      done: {
         Exception error;
         failed: {
            // Resume at the step saved before the last suspension.
            if (state != 0) {
               if (state != 1) {
                  if (state != 2) {
                     if (state != 3) {
                        throw new IllegalStateException(n_2.e(new byte[]{}, new byte[]{}));
                     }

                     // A failure of the error task propagates to the caller.
                     kotlin.ResultKt.throwOnFailure(result);
                     break done;
                  }

                  try {
                     // A failure in RankingsPoster is reported through the same error task as a
                     // failed request.
                     kotlin.ResultKt.throwOnFailure(result);
                     break done;
                  } catch (Exception e) {
                     error = e;
                     break failed;
                  }
               }

               try {
                  // On resume after the GET, result is the response and falls through to parsing
                  // below.
                  kotlin.ResultKt.throwOnFailure(result);
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            } else {
               kotlin.ResultKt.throwOnFailure(result);

               try {
                  HashMap map = new HashMap<>();
                  map.put(n_2.e(new byte[]{}, new byte[]{}), n_2.e(new byte[]{}, new byte[]{}));
                  map.put(n_2.e(new byte[]{}, new byte[]{}), n_2.e(new byte[]{}, new byte[]{}));
                  String requestUrl = AppState.baseUrl + n_2.e(new byte[]{}, new byte[]{});
                  this.state = 1;
                  // Unlike the requests in MultiStepFetchTask, this one passes a parameter map and
                  // 4 as the trailing int to get$default.
                  result = RequestHelper.get$default(RequestHelper.INSTANCE, requestUrl, map, this, 4);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            }

            try {
               PulzApiData data = (PulzApiData)result;
               // A malformed data string makes Gson throw, and the catch routes that exception to
               // the error task.
               RankingsOutData rankings = (RankingsOutData)new Gson().fromJson((String)data.getData(), RankingsOutData.class);
               RankingsPoster resultTask = new RankingsPoster(rankings, context, null);
               this.state = 2;
               if (kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), resultTask, this) == suspended) {
                  return suspended;
               }

               break done;
            } catch (Exception e) {
               error = e;
            }
         }

         // error is always assigned when this line runs, because only break failed and the catch
         // above lead here.
         PostChatErrorTask errorTask = new PostChatErrorTask(context, error, null);
         this.state = 3;
         if (kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), errorTask, this) == suspended) {
            return suspended;
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
