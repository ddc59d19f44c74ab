/*
 * Single-step coroutine body that posts an exception's message to the messageData field of a
 * HomeViewModel2. Unlike PostErrorMessage3, it has no empty-string fallback, so a message-less
 * exception posts null. It completes in one pass of invokeSuspend without suspending.
 */
package app.renretec.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PostPictureError extends SuspendLambda implements Function2<Object, Object, Object> {
   public final HomeViewModel2 viewModel;
   /**
    * Only getMessage is read from it.
    */
   public final Exception error;

   public PostPictureError(HomeViewModel2 viewModel, Exception error, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.error = error;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Ignores value and copies both references into an instance bound to completion.
      return new PostPictureError(this.viewModel, this.error, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PostPictureError) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure result propagates and nothing is posted.
      ResultKt.throwOnFailure(result);
      // getMessage can return null, and that value is posted as is.
      this.viewModel.messageData.postValue(this.error.getMessage());
      return Unit.INSTANCE;
   }
}
