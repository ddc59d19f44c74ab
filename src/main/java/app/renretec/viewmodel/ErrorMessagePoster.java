/*
 * Posts an exception's message to a HomeViewModel's errorMessage LiveData. CallbackMessageLoader
 * runs it on the main dispatcher when any step of a load fails. It is the last step of that load.
 */
package app.renretec.viewmodel;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ErrorMessagePoster extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final Exception error;

    public ErrorMessagePoster(HomeViewModel viewModel, Exception error, Continuation _continuation_) {
        super(2,_continuation_);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Continuation create(Object _value_, Continuation _continuation_) {
        // Rebinds the same view model and error to a new continuation.
        return new ErrorMessagePoster(viewModel, error, _continuation_);
    }

    @Override
    public final Object invoke(Object _value_, Object _value__) {
        return ((ErrorMessagePoster) create((CoroutineScope) _value_,(Continuation) _value__)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object _value_) {
        ResultKt.throwOnFailure(_value_);

        // Throwable.getMessage can return null, and null is then posted unchanged, so observers of
        // errorMessage must accept null.
        viewModel.errorMessage.postValue(error.getMessage());
        return Unit.INSTANCE;
    }
}
