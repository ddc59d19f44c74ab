/*
 * Fetches all picture-token data for one chatbot id for a HomeViewModel2 and hands the outcome to
 * the main dispatcher. invokeSuspend is a resumable state machine. It sends the id through
 * RequestHelper.requestWithDefaults, parses the payload of the returned PulzApiData into
 * PulzAllPictureTokensData with Gson, and passes it to PostAllPictureTokens. Any Exception raised
 * by the request, the parsing or the posting of the result goes to PostPictureError. The label
 * field holds the next step and is written before each suspension, so the method re-enters
 * correctly on resume.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.PulzAllPictureTokensData;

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

public final class LoadPictureTokens extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Step to resume at: 0 before the request, 1 after it, 2 after the result post, 3 after the
     * error post.
     */
    public int label;
    /**
     * Chatbot id fixed at construction and carried into every copy made by create.
     */
    public final int $chatbotId;
    public final HomeViewModel2 this$0;

    public LoadPictureTokens(int i, HomeViewModel2 homeViewModel, Continuation continuation) {
        // Arity 2 because the block takes a scope and a continuation.
        super(2, continuation);
        this.$chatbotId = i;
        this.this$0 = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // A fresh copy reuses the id and view model and starts at label 0, so each launch makes
        // its own request.
        return new LoadPictureTokens(this.$chatbotId, this.this$0, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The Unit start value passes the first throwOnFailure check in state 0.
        return ((LoadPictureTokens) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // States: 0 = start, 1 = waiting for the request, 2 = posting the result, 3 = posting the error.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        HomeViewModel2 viewModel = this.this$0;
        done:
        {
            Exception exception;
            failed:
            {
                // On a resume, obj carries the result or the failure of the awaited call;
                // throwOnFailure turns a failure back into an exception.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                // Reaching here needs a label that this method never writes, so
                                // the coroutine fails instead of guessing a step.
                                throw new IllegalStateException(n_2.e(new byte[]{}, new byte[]{}));
                            }
                            // Left outside a try so that a failure during the error post
                            // propagates rather than triggering another error post.
                            ResultKt.throwOnFailure(obj);
                            break done;
                        }
                        try {
                            // A failure while posting the token data is caught and sent to
                            // PostPictureError.
                            ResultKt.throwOnFailure(obj);
                            break done;
                        } catch (Exception e) {
                            exception = e;
                            break failed;
                        }
                    }
                    try {
                        // After a successful request, obj holds its result and execution continues
                        // into parsing.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        exception = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    try {
                        HashMap map = new HashMap<>();
                        // The id is sent as text; for example 7 is put into the map as "7".
                        map.put(n_2.e(new byte[]{}, new byte[]{}), String.valueOf(this.$chatbotId));
                        String url = AppState.baseUrl + n_2.e(new byte[]{}, new byte[]{});
                        // Written before the call so that a resume skips straight to parsing.
                        this.label = 1;
                        obj = RequestHelper.requestWithDefaults(RequestHelper.INSTANCE, url, map, this, 4);
                        // The request suspended, so control is returned; the result later comes
                        // back through invokeSuspend with label 1.
                        if (obj == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Exception e) {
                        exception = e;
                        break failed;
                    }
                }
                try {
                    // A non-String data value or an unexpected result type throws
                    // ClassCastException and lands in the error path. A null data string gives a
                    // null object from Gson, which is posted as is.
                    PulzApiData apiData = (PulzApiData) obj;
                    PulzAllPictureTokensData pictureTokensData = (PulzAllPictureTokensData) new com.google.gson.Gson()
                            .fromJson((String) apiData.getData(), PulzAllPictureTokensData.class);
                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    PostAllPictureTokens postResult = new PostAllPictureTokens(viewModel, pictureTokensData, null);
                    this.label = 2;
                    // The post runs on the main dispatcher while this coroutine waits for it.
                    if (BuildersKt.withContext(mainDispatcher, postResult, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break done;
                } catch (Exception e) {
                    exception = e;
                }
            }
            // Every caught exception ends up here, and the failure is posted on the main
            // dispatcher in place of data.
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            PostPictureError postError = new PostPictureError(viewModel, exception, null);
            this.label = 3;
            if (BuildersKt.withContext(mainDispatcher, postError, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
