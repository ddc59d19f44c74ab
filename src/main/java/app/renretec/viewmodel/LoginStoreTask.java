/*
 * Parses the data string of a PulzApiData response with Gson into LoginPulzData and stores one of
 * its values as a string preference. The token is stored under a second preference only when it is
 * non-empty, and the task then waits 200 ms. The state field is 0 before the start and 1 while the
 * delay is pending; resuming with any other state throws.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.LoginPulzData;
import com.facebook.appevents.n_2;
import com.google.gson.Gson;

import kotlin.coroutines.Continuation;

import app.billing.SearchHistory;

public final class LoginStoreTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final PulzApiData data;
   public int state;
   public final String token;

   public LoginStoreTask(PulzApiData data, String token, Continuation continuation) {
      super(2, continuation);
      this.data = data;
      this.token = token;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new LoginStoreTask(this.data, this.token, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((LoginStoreTask)this.create((kotlinx.coroutines.CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.state;
      if (state != 0) {
         if (state != 1) {
            throw new IllegalStateException(n_2.e(new byte[]{}, new byte[]{}));
         }

         // After the delay the preference writes are already done, so only a failed result needs
         // handling.
         kotlin.ResultKt.throwOnFailure(result);
      } else {
         kotlin.ResultKt.throwOnFailure(result);
         LoginPulzData login = (LoginPulzData)new Gson().fromJson((String)this.data.getData(), LoginPulzData.class);
         SearchHistory.putStringPref(n_2.e(new byte[]{}, new byte[]{}), login.getL575267bb80bf52a308906704a735fa31());
         // With an empty token nothing is written, so whatever value was stored before stays in
         // place.
         if (this.token.length() > 0) {
            SearchHistory.putStringPref(n_2.e(new byte[]{}, new byte[]{}), this.token);
         }

         // Set before the delay so that resuming at state 1 skips the parsing and the writes.
         this.state = 1;
         if (kotlinx.coroutines.DelayKt.delay(200L, this) == suspended) {
            return suspended;
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
