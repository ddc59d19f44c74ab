/*
 * Sends a callback message made of a code, a title and a text for a PulzViewModel, and delivers
 * the reply on the main dispatcher. invokeSuspend is a resumable state machine. It builds a
 * three-entry map, awaits RequestHelper.sendRequest, parses the PulzApiData payload into
 * PulzCallbackMessageData with Gson, and hands the result to PostCallbackMessage. Any Exception
 * from the request, the parsing or the result post goes to PostErrorMessage3 instead. Before each
 * suspending call the next step is written to label, and a resume jumps back in through the chain
 * of state checks.
 */
package app.renretec.viewmodel;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.PulzCallbackMessageData;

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

public final class SendCallbackMessage2 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The code, title and message are captured at construction and copied by create, so every run
     * sends the same three values.
     */
    public final int $code;
    public final String $message;
    public final String $title;
    /**
     * Resume point: 0 before sending, 1 after the request, 2 after the result post, 3 after the
     * error post.
     */
    public int label;
    public final PulzViewModel this$0;

    public SendCallbackMessage2(int i, String str, String str2, PulzViewModel pulzViewModel, Continuation continuation) {
        // Arity 2 for the scope and continuation parameters of Function2.
        super(2, continuation);
        this.$code = i;
        this.$title = str;
        this.$message = str2;
        this.this$0 = pulzViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The argument order here must match the constructor, because two Strings in the wrong
        // order would still compile and silently swap title and message.
        return new SendCallbackMessage2(this.$code, this.$title, this.$message, this.this$0, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Runs a fresh copy from state 0, with Unit as the first value checked by throwOnFailure.
        return ((SendCallbackMessage2) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // States: 0 = start, 1 = waiting for the request, 2 = posting the result, 3 = posting the error.
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        PulzViewModel viewModel = this.this$0;
        done:
        {
            Exception exception;
            failed:
            {
                // A resumed state finds the outcome of its awaited call in obj, and throwOnFailure
                // rethrows that outcome if it is a failure.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                // This method never writes a label outside 0 to 3, so such a value
                                // aborts the coroutine.
                                throw new IllegalStateException(n_2.e(new byte[]{}, new byte[]{}));
                            }
                            // Not wrapped in a try, so an error during the error post propagates
                            // out instead of being reported again.
                            ResultKt.throwOnFailure(obj);
                            break done;
                        }
                        try {
                            // A failure while posting the reply is caught and reported through
                            // PostErrorMessage3.
                            ResultKt.throwOnFailure(obj);
                            break done;
                        } catch (Exception e) {
                            exception = e;
                            break failed;
                        }
                    }
                    try {
                        // A successful request leaves its result in obj for the parsing block
                        // below.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        exception = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    try {
                        HashMap map = new HashMap<>();
                        // The code is stored as a boxed Integer, while title and message go in as
                        // Strings and may be null, which HashMap allows.
                        map.put(n_2.e(new byte[]{}, new byte[]{}), Integer.valueOf(this.$code));
                        map.put(n_2.e(new byte[]{}, new byte[]{}), this.$title);
                        map.put(n_2.e(new byte[]{}, new byte[]{}), this.$message);
                        String url = AppState.baseUrl + n_2.e(new byte[]{}, new byte[]{});
                        // Set before sending so that the resume goes to parsing instead of sending
                        // the message twice.
                        this.label = 1;
                        // Unlike the other loaders, this uses sendRequest with no extra argument.
                        obj = RequestHelper.sendRequest(RequestHelper.INSTANCE, url, map, this);
                        // If the send suspended, control is returned now and the reply comes back
                        // through invokeSuspend with label 1.
                        if (obj == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (Exception e) {
                        exception = e;
                        break failed;
                    }
                }
                try {
                    // A non-String data value throws ClassCastException, which the catch handles.
                    // A null data string makes Gson return null, which is handed on unchanged.
                    PulzApiData apiData = (PulzApiData) obj;
                    PulzCallbackMessageData callbackMessageData = (PulzCallbackMessageData) new Gson()
                            .fromJson((String) apiData.getData(), PulzCallbackMessageData.class);
                    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
                    PostCallbackMessage postResult = new PostCallbackMessage(viewModel, callbackMessageData, null);
                    this.label = 2;
                    // The reply is posted on the main dispatcher while this coroutine waits for
                    // the post to finish.
                    if (BuildersKt.withContext(mainDispatcher, postResult, this) == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break done;
                } catch (Exception e) {
                    exception = e;
                }
            }
            // All caught exceptions end here and are posted on the main dispatcher through
            // PostErrorMessage3.
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            PostErrorMessage3 postError = new PostErrorMessage3(viewModel, exception, null);
            this.label = 3;
            if (BuildersKt.withContext(mainDispatcher, postError, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        return Unit.INSTANCE;
    }
}
