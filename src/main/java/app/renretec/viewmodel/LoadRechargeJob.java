/*
 * Coroutine body that requests recharge data with no query parameters, parses the payload with
 * Gson into RechargeData, and runs a main-dispatcher block with the ConversationViewModel2 and
 * either the data or the caught exception. invokeSuspend is re-entered on each resumption and
 * picks up the step from label. A failed request, a bad payload or a failure from the success
 * block all lead to the error block. invoke starts a fresh instance from create with Unit.
 */
package app.renretec.viewmodel;

import app.bootstrap.RequestHelper;
import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.RechargeData;
import app.config.AppState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class LoadRechargeJob extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Step index: 1 before the request, 2 before the success block, 3 before the error block.
    */
   public int label;
   public final ConversationViewModel2 viewModel;

   public LoadRechargeJob(ConversationViewModel2 viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Ignores value; the only captured state is the view model.
      return new LoadRechargeJob(this.viewModel, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((LoadRechargeJob) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.label;
      ConversationViewModel2 viewModel = this.viewModel;

      // label: 0 = start, 1 = waiting for the request, 2 = recharge data posted, 3 = error posted
      switch (state) {
      case 0:
         // A failure on first entry is rethrown outside the try.
         ResultKt.throwOnFailure(result);
         break;
      case 1:
      case 2:
         break;
      case 3:
         // A failure from the error block itself propagates to the caller.
         ResultKt.throwOnFailure(result);
         return Unit.INSTANCE;
      default:
         throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
      }

      Exception failure;
      try {
         if (state == 0) {
            String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
            this.label = 1;
            // Passes a null map, so the request carries no parameters, with a mask argument of 6
            // rather than the 4 the other jobs pass with a map.
            result = RequestHelper.get$default(RequestHelper.INSTANCE, url, null, this, 6);
            if (result == suspended) {
               return suspended;
            }
         } else {
            // Throws for a failed request or a failed success block, handing control to the catch.
            ResultKt.throwOnFailure(result);
            if (state == 2) {
               return Unit.INSTANCE;
            }
         }

         PulzApiData apiData = (PulzApiData) result;
         // A non-String payload or malformed JSON throws inside the try and is reported through
         // the error block.
         RechargeData rechargeData = (RechargeData) new com.google.gson.Gson()
               .fromJson((String) apiData.getData(), RechargeData.class);
         MainCoroutineDispatcher main = Dispatchers.getMain();
         RechargePosterD rechargePoster = new RechargePosterD(viewModel, rechargeData, null);
         this.label = 2;
         if (BuildersKt.withContext(main, rechargePoster, this) == suspended) {
            return suspended;
         }
         return Unit.INSTANCE;
      } catch (Exception e) {
         failure = e;
      }

      MainCoroutineDispatcher main = Dispatchers.getMain();
      // Runs only after the catch has assigned failure.
      RechargeErrorPosterD rechargeErrorPoster = new RechargeErrorPosterD(viewModel, failure, null);
      this.label = 3;
      if (BuildersKt.withContext(main, rechargeErrorPoster, this) == suspended) {
         return suspended;
      }
      return Unit.INSTANCE;
   }
}
