/*
 * Single-step coroutine body that posts an exception's message to the messageData field of a
 * ConversationViewModel2. No null check is made, so an exception without a message posts null.
 * invokeSuspend finishes in one pass, and invoke starts a copy made by create with Unit.
 */
package app.renretec.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PostRechargeError2 extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ConversationViewModel2 viewModel;
   /**
    * Its message is the only part posted.
    */
   public final Exception error;

   public PostRechargeError2(ConversationViewModel2 viewModel, Exception error, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.error = error;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Ignores value; the copy shares the same view model and exception.
      return new PostRechargeError2(this.viewModel, this.error, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PostRechargeError2) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure result is rethrown before anything is posted.
      ResultKt.throwOnFailure(result);
      // The message is posted as returned, null included.
      this.viewModel.messageData.postValue(this.error.getMessage());
      return Unit.INSTANCE;
   }
}
