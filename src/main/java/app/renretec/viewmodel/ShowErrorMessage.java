/*
 * Posts the message of a ServiceInitException to the typing LiveData of a ConversationViewModel2.
 * The whole body runs without suspending.
 */
package app.renretec.viewmodel;

import app.bootstrap.ServiceInitException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import androidx.lifecycle.MutableLiveData;

public final class ShowErrorMessage extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ConversationViewModel2 viewModel;
    public final ServiceInitException error;

    public ShowErrorMessage(ConversationViewModel2 conversationViewModel, ServiceInitException serviceInitException, Continuation continuation) {
        super(2, continuation);
        this.viewModel = conversationViewModel;
        this.error = serviceInitException;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the view model and the exception into the new instance.
        return new ShowErrorMessage(this.viewModel, this.error, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ShowErrorMessage errorProcessor = (ShowErrorMessage) create(coroutineScope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so Unit is returned without checking the result of
        // invokeSuspend.
        errorProcessor.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableLiveData typing = this.viewModel.typing;
        String message = this.error.getMessage();
        // A null message becomes an empty string, so typing receives a String and never null.
        typing.postValue(message == null ? "" : message);
        return Unit.INSTANCE;
    }
}
