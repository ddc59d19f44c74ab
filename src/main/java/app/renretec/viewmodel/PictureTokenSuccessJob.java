/*
 * A coroutine body in SuspendLambda form that posts fixed picture-token data to the view model's
 * allPictureTokens LiveData. invoke makes a fresh copy bound to the given continuation through
 * create and runs it; invokeSuspend does the work in one step with no suspension point.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.model.PulzAllPictureTokensData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PictureTokenSuccessJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final PulzViewModel viewModel;
   public final PulzAllPictureTokensData data;

   public PictureTokenSuccessJob(PulzViewModel viewModel, PulzAllPictureTokensData data, Continuation completion) {
      // Arity 2 matches Function2: scope and continuation.
      super(2, completion);
      this.viewModel = viewModel;
      this.data = data;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new PictureTokenSuccessJob(this.viewModel, this.data, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((PictureTokenSuccessJob) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // postValue works off the main thread; observers get the value on the main thread, and a
      // later post before delivery replaces it.
      this.viewModel.allPictureTokens.postValue(this.data);
      return Unit.INSTANCE;
   }
}
