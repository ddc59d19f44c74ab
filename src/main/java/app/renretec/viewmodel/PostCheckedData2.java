/*
 * Single-step coroutine body that posts a PulzCheckedData object to the checkedData field of a
 * ConversationViewModel2. It never suspends and keeps no label, so invokeSuspend checks the
 * result, posts and returns Unit in one pass. create copies the captured references into a new
 * instance for invoke to start.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzCheckedData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PostCheckedData2 extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ConversationViewModel2 viewModel;
   /**
    * Posted as a whole to checkedData.
    */
   public final PulzCheckedData data;

   public PostCheckedData2(ConversationViewModel2 viewModel, PulzCheckedData data, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.data = data;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Ignores value; the new instance shares the same view model and data references.
      return new PostCheckedData2(this.viewModel, this.data, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PostCheckedData2) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows a failure result, in which case checkedData is not updated.
      ResultKt.throwOnFailure(result);
      this.viewModel.checkedData.postValue(this.data);
      return Unit.INSTANCE;
   }
}
