/*
 * Verifies a Play billing purchase with the backend as a suspendable state machine. It builds a
 * form from the purchase, posts it to a URL under AppState.baseUrl, decodes the reply into
 * TokensData, and then runs PurchaseSyncTaskD on the main dispatcher. Any exception in the request
 * or decoding stage is handed to ReportLoadError on the main dispatcher instead. The label field
 * records where to resume, and token carries the derived purchase token across the first
 * suspension.
 */
package app.renretec.viewmodel;

import app.bootstrap.RequestHelper;
import com.android.billingclient.api.Purchase;
import com.apps.expert.xzzm.common.PulzApp;
import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.TokensData;
import app.config.AppState;
import app.util.AppContextHolder;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

public final class PurchaseVerifierD extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before starting, 1 waiting on the form post, 2 waiting on the sync step, 3
     * waiting on the error report; any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    public int label;
    /**
     * Token kept across the request's suspension so the sync step can use it after resuming;
     * cleared once it has been handed on.
     */
    public String token;
    public final Purchase purchase;
    /**
     * Used when the purchase JSON lacks the looked-up field, so the form still gets a token value.
     */
    public final String defaultToken;
    public final String productId;
    public final String userId;
    public final PurchaseViewModel listener;

    public PurchaseVerifierD(Purchase purchase, String defaultToken, String productId, String userId, PurchaseViewModel listener,
                             Continuation continuation) {
        super(2, continuation);
        this.purchase = purchase;
        this.defaultToken = defaultToken;
        this.productId = productId;
        this.userId = userId;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PurchaseVerifierD(purchase, defaultToken, productId, userId, listener, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PurchaseVerifierD) create((kotlinx.coroutines.CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Purchase purchase = this.purchase;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        done: {
            Exception error;
            failed: {
                String token;
                Object response;
                // resume at the step stored in label
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            if (label != 3) {
                                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                            }
                            // Resuming after the error report: a failure here is not caught, so it
                            // escapes instead of being reported a second time.
                            kotlin.ResultKt.throwOnFailure(obj);
                            break done;
                        }
                        // Resuming after the sync step: a failure thrown by PurchaseSyncTaskD
                        // arrives in obj and is routed to the error report.
                        try {
                            kotlin.ResultKt.throwOnFailure(obj);
                            break done;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    // Label 1: restore the token saved before the request and take the request's
                    // result from obj, because execution did not continue past the suspended call.
                    token = this.token;
                    try {
                        kotlin.ResultKt.throwOnFailure(obj);
                        response = obj;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    // A failure passed in on the first start is outside the try, so it propagates
                    // to the caller rather than being reported.
                    kotlin.ResultKt.throwOnFailure(obj);
                    try {
                        // optString falls back to defaultToken when the field is absent from the
                        // purchase's original JSON.
                        token = new JSONObject(purchase.getOriginalJson())
                                .optString(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), defaultToken);

                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), productId);
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), token);
                        String orderId = purchase.getOrderId();
                        // A purchase without an order id is sent as an empty string rather than
                        // null.
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), orderId == null ? "" : orderId);
                        String packageKey = com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        PulzApp app = PulzApp.instance;
                        hashMap.put(packageKey, AppContextHolder.getContext().getPackageName());
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), purchase.getPurchaseToken());
                        // State, time and quantity are boxed so they can sit in the same
                        // Object-valued map as the strings.
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), new Integer(purchase.getPurchaseState()));
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), new Long(purchase.getPurchaseTime()));
                        hashMap.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), new Integer(purchase.getQuantity()));
                        RequestHelper instance = RequestHelper.INSTANCE;
                        String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        // token and label are stored before the call so that, if postForm
                        // suspends, the resume lands in the label 1 branch with the token
                        // restored.
                        this.token = token;
                        this.label = 1;
                        response = RequestHelper.postForm(instance, url, hashMap, this);
                        // COROUTINE_SUSPENDED means the result will arrive later through
                        // invokeSuspend; any other value is the completed response and falls
                        // through to decoding.
                        if (response == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // The response is expected to be a PulzApiData whose data is a JSON string; a
                    // wrong type or malformed JSON throws and is reported like a network failure.
                    PulzApiData apiData = (PulzApiData) response;
                    TokensData tokensData = (TokensData) new com.google.gson.Gson()
                            .fromJson((String) apiData.getData(), TokensData.class);
                    kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
                    PurchaseSyncTaskD syncTask = new PurchaseSyncTaskD(token, userId, tokensData, this.purchase, listener, null);
                    // Cleared before suspending because the sync task already holds its own
                    // reference to the token.
                    this.token = null;
                    this.label = 2;
                    // If the sync task finishes without suspending, the coroutine ends here
                    // without visiting the error branch.
                    if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, syncTask, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    error = e;
                }
            }
            // report the failure on the main dispatcher
            kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = kotlinx.coroutines.Dispatchers.getMain();
            // The error goes to the same PurchaseViewModel listener that the sync task receives.
            ReportLoadError report = new ReportLoadError(listener, error, null);
            this.token = null;
            // Label 3 makes a later resume skip straight to completion.
            this.label = 3;
            if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, report, this) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
