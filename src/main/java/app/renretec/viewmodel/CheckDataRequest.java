/*
 * Fetches checked data in the background for a ConversationViewModel2 and hands the outcome to the
 * main dispatcher. invokeSuspend works as a resumable state machine. It builds a parameter map,
 * awaits RequestHelper.requestWithDefaults, parses the returned PulzApiData payload into
 * PulzCheckedData with Gson, and passes the view model and that object to PostCheckedData2. Any
 * Exception along that path goes to PostRechargeError2 instead. The label field records where to
 * resume, and each suspending call sets it first so that a later invokeSuspend call re-enters at
 * the right step.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.PulzCheckedData;

import app.bootstrap.RequestHelper;
import app.config.AppState;

import com.facebook.appevents.n_2;
import com.google.gson.Gson;

import java.util.HashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class CheckDataRequest extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Resume point read at the top of invokeSuspend; it starts at 0 and is set to 1, 2 or 3 just
     * before each suspending call.
     */
    public int label;
    /**
     * View model captured when the block was built; create hands it to every fresh copy.
     */
    public final ConversationViewModel2 this$0;

    public CheckDataRequest(ConversationViewModel2 conversationViewModel, Continuation continuation) {
        // The 2 is the arity of the Function2 this block implements: scope plus continuation.
        super(2, continuation);
        this.this$0 = conversationViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored; the copy starts at label 0 and is bound to the new
        // continuation, so every run begins from the request step.
        return new CheckDataRequest(this.this$0, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Runs a fresh copy from state 0; Unit is the dummy start value, which the first
        // throwOnFailure check lets through.
        return ((CheckDataRequest) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // States: 0 = start, 1 = waiting for the request, 2 = posting the result, 3 = posting the error.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        ConversationViewModel2 viewModel = this.this$0;
        done:
        {
            Exception exception;
            failed:
            {
                // On a resume, obj holds the suspended call's result or a failure, and
                // throwOnFailure rethrows such a failure.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                // Only labels 0 to 3 are ever set by this method, so any other
                                // value stops the coroutine with an exception.
                                throw new IllegalStateException(n_2.e(new byte[]{}, new byte[]{}));
                            }
                            // This check is outside any try, so a failure while posting the error
                            // leaves the coroutine instead of being posted again.
                            ResultKt.throwOnFailure(obj);
                            break done;
                        }
                        try {
                            // A failure while posting the parsed result is caught and rerouted to
                            // the error path.
                            ResultKt.throwOnFailure(obj);
                            break done;
                        } catch (Exception e) {
                            exception = e;
                            break failed;
                        }
                    }
                    try {
                        // If the request succeeded, obj now holds its result and control falls
                        // through to the parsing block.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        exception = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    try {
                        HashMap map = new HashMap<>();
                        map.put(n_2.e(new byte[]{}, new byte[]{}),
                                n_2.e(new byte[]{}, new byte[]{}));
                        // AppState.baseUrl is read at call time, so a changed base address takes
                        // effect on the next run.
                        String url = AppState.baseUrl + n_2.e(new byte[]{}, new byte[]{});
                        // Set before the call so that the resume enters state 1 instead of sending
                        // the request again.
                        this.label = 1;
                        obj = RequestHelper.requestWithDefaults(RequestHelper.INSTANCE, url, map, this, 4);
                        // The request suspended; returning the marker yields the thread, and its
                        // result arrives in a later invokeSuspend with label 1.
                        if (obj == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Exception e) {
                        exception = e;
                        break failed;
                    }
                }
                try {
                    // A non-String data value throws ClassCastException, which the catch sends to
                    // the error path. A null data string makes Gson return null, which is passed
                    // on unchanged.
                    PulzApiData apiData = (PulzApiData) obj;
                    PulzCheckedData checkedData = (PulzCheckedData) new com.google.gson.Gson()
                            .fromJson((String) apiData.getData(), PulzCheckedData.class);
                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    PostCheckedData2 postResult = new PostCheckedData2(viewModel, checkedData, null);
                    this.label = 2;
                    // withContext runs the posting block on the main dispatcher and suspends this
                    // coroutine until that block finishes.
                    if (BuildersKt.withContext(mainDispatcher, postResult, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break done;
                } catch (Exception e) {
                    exception = e;
                }
            }
            // Every catch above arrives here with its exception, which is posted on the main
            // dispatcher just as a result would be.
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            PostRechargeError2 postError = new PostRechargeError2(viewModel, exception, null);
            this.label = 3;
            if (BuildersKt.withContext(mainDispatcher, postError, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
