/*
 * Coroutine state machine that sends a GET request to AppState.baseUrl plus a fixed path. It
 * decodes the response's data string with Gson into PulzCallbackMessageData and hands the result
 * to SendCallbackMessage3 on the main dispatcher. Any exception caught on the request or decode
 * path goes to PostSubmitError instead, also on the main dispatcher. The label field records which
 * suspension point to resume from, and MessagesViewModel.deleteAccount launches this coroutine on
 * the IO dispatcher.
 */
package app.renretec.viewmodel;

import app.bootstrap.RequestHelper;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.PulzCallbackMessageData;

import app.config.AppState;

import kotlin.coroutines.Continuation;

public final class FetchMessageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resumption point, written just before each suspending call and read at the top of
     * invokeSuspend.
     */
    public int label;
    public final MessagesViewModel this$0;

    public FetchMessageCoroutine(MessagesViewModel messagesViewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = messagesViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchMessageCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchMessageCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // label: 0 = send request, 1 = response received, 2 = result posted, 3 = error posted
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        MessagesViewModel messagesViewModel = this.this$0;
        done: {
            Exception error;
            failed: {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                // Reached only if the state machine is resumed with a label
                                // outside 0 to 3.
                                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                            }
                            // Resuming after the error handler: a failure here is rethrown out of
                            // the coroutine and is not sent back to the error handler.
                            kotlin.ResultKt.throwOnFailure(obj);
                            break done;
                        }
                        try {
                            // Resuming after the success handler: a failure it raised is routed to
                            // the error handler.
                            kotlin.ResultKt.throwOnFailure(obj);
                            break done;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        // Resuming after the request: obj holds the response, or a failure that
                        // throwOnFailure rethrows into the catch.
                        kotlin.ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    // This check sits outside the try, so a failure passed in on first entry is
                    // not routed to the error handler.
                    kotlin.ResultKt.throwOnFailure(obj);
                    try {
                        RequestHelper requestHelper = RequestHelper.INSTANCE;
                        String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        // Set before the call so that, if the call suspends, the next
                        // invokeSuspend enters the label 1 branch and goes on to parsing.
                        this.label = 1;
                        obj = RequestHelper.get(requestHelper, url, null, this, 6);
                        if (obj == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // A data value that is not a String, or malformed JSON, throws here and is
                    // caught below, which leads to the error handler.
                    PulzApiData pulzApiData = (PulzApiData) obj;
                    PulzCallbackMessageData pulzCallbackMessageData = (PulzCallbackMessageData) new com.google.gson.Gson()
                            .fromJson((String) pulzApiData.getData(), PulzCallbackMessageData.class);
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                    SendCallbackMessage3 sendCallbackMessage3 = new SendCallbackMessage3(messagesViewModel, pulzCallbackMessageData, null);
                    this.label = 2;
                    if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, sendCallbackMessage3, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Reached only through a break failed or the catch above, with error already assigned.
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            PostSubmitError postSubmitError = new PostSubmitError(messagesViewModel, error, null);
            this.label = 3;
            if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, postSubmitError, this) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
