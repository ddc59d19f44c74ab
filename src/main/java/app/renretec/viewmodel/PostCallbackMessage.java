/*
 * Single-step coroutine body that posts only the message text of a PulzCallbackMessageData to the
 * checkOutData field of a PulzViewModel. It never suspends, keeps no label, and ends in one pass.
 * invoke starts a copy made by create with Unit.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzCallbackMessageData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PostCallbackMessage extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PulzViewModel viewModel;
   /**
    * Only getMessageText is read from this object; the rest of it is not posted.
    */
   public final PulzCallbackMessageData data;

   public PostCallbackMessage(PulzViewModel viewModel, PulzCallbackMessageData data, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.data = data;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Ignores value and copies both captured references into an instance bound to completion.
      return new PostCallbackMessage(this.viewModel, this.data, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PostCallbackMessage) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure result is rethrown before anything is posted.
      ResultKt.throwOnFailure(result);
      // Whatever getMessageText returns is posted unchanged.
      this.viewModel.checkOutData.postValue(this.data.getMessageText());
      return Unit.INSTANCE;
   }
}
