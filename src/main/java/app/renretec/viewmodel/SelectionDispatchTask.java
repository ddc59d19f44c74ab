/*
 * Posts a key through postValue to one of two state holders on a PulzViewModel, chosen by the
 * primary flag, without ever suspending.
 */
package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

public final class SelectionDispatchTask extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final String key;
   public final PulzViewModel handlers;
   public final boolean primary;

   public SelectionDispatchTask(boolean primary, PulzViewModel handlers, String key, Continuation continuation) {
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
      SelectionDispatchTask task = (SelectionDispatchTask)this.create((kotlinx.coroutines.CoroutineScope)scope, (Continuation)continuation);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      // invokeSuspend never suspends, so invoke ignores its return value and always reports Unit.
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      // true targets primaryState and false targets secondaryState, so exactly one holder receives
      // the key on each run.
      if (this.primary) {
         this.handlers.primaryState.postValue(this.key);
      } else {
         this.handlers.secondaryState.postValue(this.key);
      }

      return kotlin.Unit.INSTANCE;
   }
}
