/*
 * Posts the message of a captured exception to the view model's errorLiveData. The whole body runs
 * without suspending.
 */
package app.renretec.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;

public final class PostErrorMessage2 extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConversationViewModel2 viewModel;
    public final Exception error;

    public PostErrorMessage2(ConversationViewModel2 conversationViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.viewModel = conversationViewModel;
        this.error = exc;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries the same view model and exception into the new instance.
        return new PostErrorMessage2(this.viewModel, this.error, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        PostErrorMessage2 errorProcessor = (PostErrorMessage2) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit is returned, which holds because the
        // body never suspends.
        errorProcessor.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableLiveData errorLiveData = this.viewModel.errorLiveData;
        String message = this.error.getMessage();
        // A null message is replaced by an empty string, so observers of errorLiveData get a
        // String and never null.
        errorLiveData.postValue(message == null ? "" : message);
        return Unit.INSTANCE;
    }
}
