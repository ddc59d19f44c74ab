/*
 * Fetches check-out data for a ChatViewModel as a resumable coroutine state machine. It sends a
 * GET to a path under AppState.baseUrl through RequestHelper, parses the PulzApiData payload
 * string into CheckOutData with Gson, then switches to the main dispatcher to run PostCheckOut. An
 * exception during the request, the parsing or the hand-off is routed instead to
 * CheckOutErrorNotifyJob on the main dispatcher. The label field records which suspension point
 * the coroutine resumes from.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.CheckOutData;

import app.config.AppState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import app.bootstrap.RequestHelper;

// Requests the check-out data and hands the result or the error to the view model on the main thread.
public final class CheckOutJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Resume point from 0 to 3, written before each suspending call so that invokeSuspend,
     * re-entered with that call's result, continues in the right branch.
     */
    public int label;
    public final ChatViewModel $viewModel;

    public CheckOutJob(ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = chatViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new CheckOutJob(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CheckOutJob) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        ChatViewModel viewModel = this.$viewModel;
        // state: 0 = start, 1 = request sent, 2 = result posted, 3 = error posted
        finished:
        {
            Exception error;
            failed:
            {
                // On resume, obj carries the outcome of the step that suspended; throwOnFailure
                // rethrows a failed outcome so it lands in the matching catch.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                // Any label other than 0 to 3 has no resume point and ends the
                                // coroutine with an IllegalStateException.
                                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                            }
                            ResultKt.throwOnFailure(obj);
                            // Resuming at state 3 means the error notice has already run, so
                            // nothing is left; a failure here propagates instead of being reported
                            // again, which keeps a failing notice from starting another notice.
                            break finished;
                        }
                        try {
                            ResultKt.throwOnFailure(obj);
                            // State 2 resumes after PostCheckOut; if that step failed, the
                            // exception still goes to the error notice.
                            break finished;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        // State 1 resumes with the HTTP result; on success control falls through
                        // to the parsing block below with obj holding the response.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    try {
                        String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        // label is set before the call so that, if the request suspends, the
                        // resumed invocation enters the state 1 branch.
                        this.label = 1;
                        // The mask 6 tells get$default to use defaults for its second and third
                        // parameters, so the null passed for the query map is replaced by its
                        // default; the other GET jobs pass 4 because they supply a map.
                        obj = RequestHelper.get$default(RequestHelper.INSTANCE, url, null, this, 6);
                        // COROUTINE_SUSPENDED means the request is still in flight; returning it
                        // releases the thread, and the continuation calls this method again later.
                        if (obj == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    PulzApiData data = (PulzApiData) obj;
                    // data.getData() is cast to String, so the payload must arrive as a JSON
                    // string; a non-string payload raises ClassCastException and malformed JSON a
                    // Gson exception, both handled by the catch below.
                    CheckOutData checkOutData = (CheckOutData) new com.google.gson.Gson()
                            .fromJson((String) data.getData(), CheckOutData.class);
                    PostCheckOut post = new PostCheckOut(viewModel, checkOutData, null);
                    this.label = 2;
                    // withContext runs PostCheckOut on the main dispatcher, and this job waits for
                    // it to finish before completing.
                    if (BuildersKt.withContext(Dispatchers.getMain(), post, this) == suspended) {
                        return suspended;
                    }
                    break finished;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Reached from every break failed and from the parse catch; the notice runs on the
            // main dispatcher and label 3 marks it as the final step.
            CheckOutErrorNotifyJob notify = new CheckOutErrorNotifyJob(viewModel, error, null);
            this.label = 3;
            if (BuildersKt.withContext(Dispatchers.getMain(), notify, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
