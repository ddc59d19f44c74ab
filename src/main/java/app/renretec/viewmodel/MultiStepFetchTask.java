package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.facebook.appevents.n_2;

import config.AppState;

import kotlin.coroutines.Continuation;

import app.bootstrap.RequestHelper;

public final class MultiStepFetchTask extends Y5.i implements f6.p_2 {
   public final DeviceInfoViewModel context;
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
      return ((MultiStepFetchTask)this.create((q6.z_2)scope, (Continuation)continuation)).invokeSuspend(S5.z_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      X5.a_2 suspended = X5.a_2.COROUTINE_SUSPENDED;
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
                           S5.a_2.f(result);

                           try {
                              String requestUrl = AppState.baseUrl + n_2.e(new byte[]{}, new byte[]{});
                              this.state = 1;
                              result = RequestHelper.get$default(RequestHelper.INSTANCE, requestUrl, null, this, 6);
                              if (result == suspended) {
                                 return suspended;
                              }

                              break;
                           } catch (Exception e) {
                              error = e;
                              break failed;
                           }
                        case 1:
                           try {
                              S5.a_2.f(result);
                              break;
                           } catch (Exception e) {
                              error = e;
                              break failed;
                           }
                        case 2:
                           try {
                              S5.a_2.f(result);
                              break afterFirstResult;
                           } catch (Exception e) {
                              error = e;
                              break failed;
                           }
                        case 3:
                           try {
                              S5.a_2.f(result);
                              break afterSecondFetch;
                           } catch (Exception e) {
                              error = e;
                              break failed;
                           }
                        case 4:
                           try {
                              S5.a_2.f(result);
                              break afterSecondResult;
                           } catch (Exception e) {
                              error = e;
                              break failed;
                           }
                        case 5:
                           try {
                              S5.a_2.f(result);
                              break done;
                           } catch (Exception e) {
                              error = e;
                              break failed;
                           }
                        case 6:
                           S5.a_2.f(result);
                           break done;
                        default:
                           throw new IllegalStateException(n_2.e(new byte[]{}, new byte[]{}));
                     }

                     try {
                        PulzApiData data = (PulzApiData)result;
                        MultiStepFirstResultTask firstResultTask = new MultiStepFirstResultTask(data, null);
                        this.state = 2;
                        if (q6.B_2.I(v6.n_2.a, firstResultTask, this) == suspended) {
                           return suspended;
                        }
                     } catch (Exception e) {
                        error = e;
                        break failed;
                     }
                  }

                  try {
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
                  PulzApiData data = (PulzApiData)result;
                  MultiStepSecondResultTask secondResultTask = new MultiStepSecondResultTask(data, null);
                  this.state = 4;
                  if (q6.B_2.I(v6.n_2.a, secondResultTask, this) == suspended) {
                     return suspended;
                  }
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            }

            try {
               MultiStepCompleteTask completeTask = new MultiStepCompleteTask(context, null);
               this.state = 5;
               if (q6.B_2.I(v6.n_2.a, completeTask, this) == suspended) {
                  return suspended;
               }

               break done;
            } catch (Exception e) {
               error = e;
            }
         }

         MultiStepErrorTask errorTask = new MultiStepErrorTask(context, error, null);
         this.state = 6;
         if (q6.B_2.I(v6.n_2.a, errorTask, this) == suspended) {
            return suspended;
         }
      }

      return S5.z_2.a;
   }
}
