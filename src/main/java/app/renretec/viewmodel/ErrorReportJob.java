package app.renretec.viewmodel;

import concurrency.CoroutineScope;
import coroutinebase.SuspendLambdaBase;
import functions.TwoArgFunction;
import runtime.ResultChecks;
import runtime.UnitValue;

import kotlin.coroutines.Continuation;

public final class ErrorReportJob extends SuspendLambdaBase implements TwoArgFunction {

    public final ConversationViewModel viewModel;

    public final Exception error;

    public ErrorReportJob(ConversationViewModel conversationViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.viewModel = conversationViewModel;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorReportJob(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorReportJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        this.viewModel.errorMessage.f(this.error.getMessage());
        return UnitValue.INSTANCE;
    }
}
