/*
 * Single-step body that sets a captured exception's message on PaymentViewModel.errorText and
 * returns Unit.
 */
package app.renretec.viewmodel;

import kotlin.coroutines.Continuation;

// Posts the message of a failed request to errorText.
public final class UserErrorFallbackCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public UserErrorFallbackCoroutine(PaymentViewModel viewModel, Exception error, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
        this.error = error;
    }

    public final PaymentViewModel viewModel;
    public final Exception error;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume is rethrown and errorText keeps its previous value.
        kotlin.ResultKt.throwOnFailure(result);
        // getMessage may return null, which errorText then holds.
        viewModel.errorText.setValue(error.getMessage());
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object receiver, Continuation completion) {
        // Builds the running copy: same view model and exception, new completion.
        return new UserErrorFallbackCoroutine(viewModel, error, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object arg) {
        // Called with a scope and a continuation, it creates and immediately runs that copy.
        return ((UserErrorFallbackCoroutine) create((kotlinx.coroutines.CoroutineScope) receiver, (Continuation) arg))
                .invokeSuspend(kotlin.Unit.INSTANCE);
    }
}
