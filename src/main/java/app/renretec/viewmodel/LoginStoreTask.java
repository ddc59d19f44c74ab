package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.LoginPulzData;
import com.facebook.appevents.n_2;
import com.google.gson.Gson;

import kotlin.coroutines.Continuation;

import app.billing.SearchHistory;

public final class LoginStoreTask extends Y5.i implements f6.p_2 {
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
      return ((LoginStoreTask)this.create((q6.z_2)scope, (Continuation)continuation)).invokeSuspend(S5.z_2.a);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      X5.a_2 suspended = X5.a_2.COROUTINE_SUSPENDED;
      int state = this.state;
      if (state != 0) {
         if (state != 1) {
            throw new IllegalStateException(n_2.e(new byte[]{}, new byte[]{}));
         }

         S5.a_2.f(result);
      } else {
         S5.a_2.f(result);
         LoginPulzData login = (LoginPulzData)new Gson().b(LoginPulzData.class, (String)this.data.getData());
         SearchHistory.putStringPref(n_2.e(new byte[]{}, new byte[]{}), login.getL575267bb80bf52a308906704a735fa31());
         if (this.token.length() > 0) {
            SearchHistory.putStringPref(n_2.e(new byte[]{}, new byte[]{}), this.token);
         }

         this.state = 1;
         if (q6.B_2.j(200L, this) == suspended) {
            return suspended;
         }
      }

      return S5.z_2.a;
   }
}
