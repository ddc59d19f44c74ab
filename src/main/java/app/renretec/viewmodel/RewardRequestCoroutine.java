/*
 * Coroutine state machine that sends a GET with a query map holding one fixed pair plus the
 * amount. It decodes the response's data string into RewardData with Gson and runs PostRewardData
 * with it on the main dispatcher. An exception from the request, the decode or that handler goes
 * to PostRewardError on the main dispatcher instead. The label field records the suspension point,
 * so each resumption picks up where the last call left off.
 */
package app.renretec.viewmodel;

import app.bootstrap.RequestHelper;

import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.RewardData;

import app.config.AppState;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

public final class RewardRequestCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Integer amount, sent as its decimal text.
     */
    public final int $amount;
    public int label;
    public final ChatViewModel this$0;

    public RewardRequestCoroutine(int i, ChatViewModel chatViewModel, Continuation continuation) {
        super(2, continuation);
        this.$amount = i;
        this.this$0 = chatViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RewardRequestCoroutine(this.$amount, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RewardRequestCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // label: 0 = send request, 1 = response received, 2 = result posted, 3 = error posted
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        ChatViewModel chatViewModel = this.this$0;
        done: {
            Exception error;
            failed: {
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                // Any label beyond 0 to 3 is a state this code never stores.
                                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                            }
                            // After PostRewardError, a failure escapes the coroutine uncaught.
                            kotlin.ResultKt.throwOnFailure(obj);
                            break done;
                        }
                        try {
                            // After PostRewardData, a failure is caught and sent to
                            // PostRewardError.
                            kotlin.ResultKt.throwOnFailure(obj);
                            break done;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    try {
                        // After the GET, obj is either the response or a failure that is rethrown
                        // into the catch.
                        kotlin.ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    // This check is outside the try, so a failure on first entry is not reported
                    // through PostRewardError.
                    kotlin.ResultKt.throwOnFailure(obj);
                    try {
                        HashMap hashMap = new HashMap<>();
                        // The first entry pairs two fixed decoded strings, so both its key and its
                        // value are constants rather than caller input.
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}),
                                com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                        // String.valueOf turns the int into text: for example, 25 becomes "25" and
                        // -3 becomes "-3".
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), String.valueOf(this.$amount));
                        RequestHelper requestHelper = RequestHelper.INSTANCE;
                        String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        // Stored before the call so that a suspended GET resumes in the label 1
                        // branch.
                        this.label = 1;
                        // Passes the query map and 4 as the last argument, where
                        // FetchMessageCoroutine passes null and 6.
                        obj = RequestHelper.get(requestHelper, url, hashMap, this, 4);
                        if (obj == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    PulzApiData pulzApiData = (PulzApiData) obj;
                    // A data field that is not a String, or bad JSON, throws here and is caught
                    // below.
                    RewardData rewardData = (RewardData) new com.google.gson.Gson()
                            .fromJson((String) pulzApiData.getData(), RewardData.class);
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                    PostRewardData postRewardData = new PostRewardData(chatViewModel, rewardData, null);
                    // Label 2 makes the resumed call leave through done.
                    this.label = 2;
                    if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, postRewardData, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Error path; error is set by whichever catch broke out to here.
            kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            PostRewardError postRewardError = new PostRewardError(chatViewModel, error, null);
            // Label 3 is set before the handler runs so that resumption only checks for failure.
            this.label = 3;
            if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, postRewardError, this) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
