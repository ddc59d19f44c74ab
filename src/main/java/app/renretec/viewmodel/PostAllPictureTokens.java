/*
 * Single-step coroutine body that hands a PulzAllPictureTokensData object to the translations
 * field of a HomeViewModel2 through postValue. invokeSuspend never suspends and runs in one pass,
 * so no label is kept. create copies both captured references into a new instance and invoke
 * starts it with Unit.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzAllPictureTokensData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PostAllPictureTokens extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * View model whose translations field receives the data.
    */
   public final HomeViewModel2 viewModel;
   /**
    * Passed to postValue unchanged.
    */
   public final PulzAllPictureTokensData data;

   public PostAllPictureTokens(HomeViewModel2 viewModel, PulzAllPictureTokensData data, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.data = data;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PostAllPictureTokens(this.viewModel, this.data, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PostAllPictureTokens) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure result is rethrown here, and then nothing is posted.
      ResultKt.throwOnFailure(result);
      this.viewModel.translations.postValue(this.data);
      return Unit.INSTANCE;
   }
}
