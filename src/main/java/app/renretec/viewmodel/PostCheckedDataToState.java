/*
 * Single-step coroutine body that posts a PulzCheckedData object to the checkedData field of a
 * ChatViewModel. Its shape is the same as PostCheckedData2, but it targets a ChatViewModel. It
 * never suspends and finishes in one call to invokeSuspend. invoke runs a copy built by create.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzCheckedData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PostCheckedDataToState extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Receiver whose checkedData field gets the update.
    */
   public final ChatViewModel viewModel;
   public final PulzCheckedData data;

   public PostCheckedDataToState(ChatViewModel viewModel, PulzCheckedData data, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.data = data;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Ignores value and binds a copy of both references to completion.
      return new PostCheckedDataToState(this.viewModel, this.data, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PostCheckedDataToState) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure result propagates and skips the post.
      ResultKt.throwOnFailure(result);
      this.viewModel.checkedData.postValue(this.data);
      return Unit.INSTANCE;
   }
}
