package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

public final class SelectionDispatchTask extends Y5.i implements f6.p_2 {
   public final String key;
   public final RechargeViewModel handlers;
   public final boolean primary;

   public SelectionDispatchTask(boolean primary, RechargeViewModel handlers, String key, Continuation continuation) {
      super(2, continuation);
      this.primary = primary;
      this.handlers = handlers;
      this.key = key;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SelectionDispatchTask(this.primary, this.handlers, this.key, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      SelectionDispatchTask task = (SelectionDispatchTask)this.create((q6.z_2)scope, (Continuation)continuation);
      S5.z_2 unit = S5.z_2.a;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      S5.a_2.f(result);
      if (this.primary) {
         this.handlers.primaryState.f(this.key);
      } else {
         this.handlers.secondaryState.f(this.key);
      }

      return S5.z_2.a;
   }
}
