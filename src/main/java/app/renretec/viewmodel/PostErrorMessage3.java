/*
 * Single-step coroutine body that turns an exception into text and posts it to the messageData
 * field of a PulzViewModel. A null exception message is replaced by an empty string, so the posted
 * value is never null. It never suspends, and invoke starts a copy made by create with Unit.
 */
package app.renretec.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PostErrorMessage3 extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PulzViewModel viewModel;
   /**
    * Its getMessage text is read once and posted.
    */
   public final Exception error;

   public PostErrorMessage3(PulzViewModel viewModel, Exception error, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.error = error;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Ignores value and copies view model and exception into a new instance.
      return new PostErrorMessage3(this.viewModel, this.error, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PostErrorMessage3) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure result is rethrown before the message is read.
      ResultKt.throwOnFailure(result);
      androidx.lifecycle.MutableLiveData messageData = this.viewModel.messageData;
      String message = this.error.getMessage();
      // Exceptions built without a message return null here.
      if (message == null) {
         message = "";
      }

      // postValue on a MutableLiveData schedules the update on the main thread, so observers see
      // it on a later pass rather than during this call.
      messageData.postValue(message);
      return Unit.INSTANCE;
   }
}
