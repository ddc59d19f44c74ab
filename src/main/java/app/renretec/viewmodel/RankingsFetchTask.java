package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.RankingsOutData;
import com.facebook.appevents.n_2;
import com.google.gson.Gson;

import config.AppState;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import app.bootstrap.RequestHelper;

public final class RankingsFetchTask extends Y5.i implements f6.p_2 {
   public final HomeViewModel context;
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
      return ((RankingsFetchTask)this.create((q6.z_2)scope, (Continuation)continuation)).invokeSuspend(S5.z_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      X5.a_2 suspended = X5.a_2.COROUTINE_SUSPENDED;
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

                     S5.a_2.f(result);
                     break done;
                  }

                  try {
                     S5.a_2.f(result);
                     break done;
                  } catch (Exception e) {
                     error = e;
                     break failed;
                  }
               }

               try {
                  S5.a_2.f(result);
               } catch (Exception e) {
                  error = e;
                  break failed;
               }
            } else {
               S5.a_2.f(result);

               try {
                  HashMap map = new HashMap<>();
                  map.put(n_2.e(new byte[]{}, new byte[]{}), n_2.e(new byte[]{}, new byte[]{}));
                  map.put(n_2.e(new byte[]{}, new byte[]{}), n_2.e(new byte[]{}, new byte[]{}));
                  String requestUrl = AppState.baseUrl + n_2.e(new byte[]{}, new byte[]{});
                  this.state = 1;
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
               RankingsOutData rankings = (RankingsOutData)new Gson().b(RankingsOutData.class, (String)data.getData());
               RankingsResultTask resultTask = new RankingsResultTask(rankings, context, null);
               this.state = 2;
               if (q6.B_2.I(v6.n_2.a, resultTask, this) == suspended) {
                  return suspended;
               }

               break done;
            } catch (Exception e) {
               error = e;
            }
         }

         RankingsErrorTask errorTask = new RankingsErrorTask(context, error, null);
         this.state = 3;
         if (q6.B_2.I(v6.n_2.a, errorTask, this) == suspended) {
            return suspended;
         }
      }

      return S5.z_2.a;
   }
}
