/*
 * Runs a coroutine that sends a billing Purchase's details to the server as a form post and passes
 * the reply on to a follow-up step on the main dispatcher. invokeSuspend is a resumable state
 * machine: step 0 reads the purchase and sends the request, step 1 resumes with the reply and
 * parses it into TokensData, step 2 resumes after PurchaseSyncTaskE has run and step 3 resumes
 * after PostUpdateErrorMessage has run. Any Exception in steps 0 to 2 is posted as an error
 * message to the ConversationViewModel. The token read from the purchase JSON is the one value
 * kept across the request, held in a field.
 */
package app.renretec.viewmodel;

import app.util.AppContextHolder;
import app.config.AppState;
import app.bootstrap.RequestHelper;

import com.android.billingclient.api.Purchase;
import com.apps.expert.xzzm.common.PulzApp;
import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.TokensData;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

public final class VerifyPurchase2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Keeps the token across the request's suspension, since locals are lost when invokeSuspend
     * returns. It is cleared once no later step needs it.
     */
    public String token;
    /**
     * Step to resume at, written before each suspending call and read at the top of invokeSuspend.
     */
    public int step;

    public final Purchase purchase;
    public final String fallback;
    public final String productId;
    public final ConversationViewModel viewModel;

    public VerifyPurchase2(Purchase purchase, String fallback, String productId, ConversationViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.purchase = purchase;
        this.fallback = fallback;
        this.productId = productId;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a new instance with step 0 and no saved token, carrying over the purchase,
        // fallback, product id and view model.
        return new VerifyPurchase2(this.purchase, this.fallback, this.productId, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VerifyPurchase2) create(p1, (Continuation) p2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Purchase purchase = this.purchase;
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.step;
        done:
        {
            Exception exception;
            failed:
            {
                String token;
                if (step != 0) {
                    if (step != 1) {
                        if (step != 2) {
                            if (step != 3) {
                                // A step outside 0 to 3 is not produced by any branch below and is
                                // rejected.
                                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                            }
                            // Step 3: the error report has run, and a failure it resumed with is
                            // not caught, so it leaves the coroutine.
                            kotlin.ResultKt.throwOnFailure(value);
                            break done;
                        }
                        // Step 2: PurchaseSyncTaskE has finished, and a failure from it is caught
                        // and reported through PostUpdateErrorMessage.
                        try {
                            kotlin.ResultKt.throwOnFailure(value);
                            break done;
                        } catch (Exception e) {
                            exception = e;
                            break failed;
                        }
                    }
                    // resumed after the verification request
                    token = this.token;
                    try {
                        kotlin.ResultKt.throwOnFailure(value);
                    } catch (Exception e) {
                        exception = e;
                        break failed;
                    }
                } else {
                    kotlin.ResultKt.throwOnFailure(value);
                    try {
                        // Invalid JSON throws JSONException, which the catch below sends to the
                        // error path.
                        JSONObject jsonObject = new JSONObject(purchase.getOriginalJson());
                        // optString returns fallback when the key is missing, so the request still
                        // carries a token.
                        token = jsonObject.optString(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), this.fallback);
                        HashMap params = new HashMap();
                        params.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), "");
                        params.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), token);
                        String orderId = purchase.getOrderId();
                        // A null order id is sent as an empty string, so the form never holds a
                        // null value there.
                        params.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), orderId != null ? orderId : "");
                        String packageKey = com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        PulzApp pulzApp = PulzApp.INSTANCE;
                        params.put(packageKey, AppContextHolder.getContext().getPackageName());
                        params.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), purchase.getPurchaseToken());
                        // The purchase state, time and quantity are boxed and put in the map as
                        // Integer, Long and Integer, not as strings.
                        Integer state = purchase.getPurchaseState();
                        params.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), state);
                        Long t = purchase.getPurchaseTime();
                        params.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), t);
                        Integer quantity = purchase.getQuantity();
                        params.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), quantity);
                        RequestHelper requestHelper = RequestHelper.INSTANCE;

                        String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});

                        // Saved in the field before suspending, so the response branch can restore
                        // the token that was sent.
                        this.token = token;
                        this.step = 1;
                        value = RequestHelper.postForm(requestHelper, url, params, this);
                        if (value == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        exception = e;
                        break failed;
                    }
                }
                try {
                    // The reply's data must be a JSON String: other types throw
                    // ClassCastException, and text that is not JSON makes Gson throw, and both
                    // lead to the error path.
                    PulzApiData result = (PulzApiData) value;
                    Object data = result.getData();
                    com.google.gson.Gson gson = new com.google.gson.Gson();
                    TokensData tokens = (TokensData) gson.fromJson((String) data, TokensData.class);

                    kotlinx.coroutines.CoroutineDispatcher ccc = kotlinx.coroutines.Dispatchers.getDefault();
                    kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
                    // The view model is cast to ConversationViewModel2 here, and if it is not one,
                    // the ClassCastException is reported as an error.
                    PurchaseSyncTaskE purchaseSyncTask = new PurchaseSyncTaskE(token, productId, tokens, purchase, (ConversationViewModel2) viewModel, null);
                    // The token has been passed to PurchaseSyncTaskE, and no later step reads the
                    // field, so it is cleared before suspending.
                    this.token = null;
                    this.step = 2;
                    if (kotlinx.coroutines.BuildersKt.withContext(dispatcher, purchaseSyncTask, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    exception = e;
                }
            }

            kotlinx.coroutines.CoroutineDispatcher ccc2 = kotlinx.coroutines.Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getMain();
            PostUpdateErrorMessage error = new PostUpdateErrorMessage(viewModel, exception, null);
            // Cleared here too, since the error path can be reached from step 0 or step 1 while
            // the field still holds a token.
            this.token = null;
            this.step = 3;
            if (kotlinx.coroutines.BuildersKt.withContext(dispatcher, error, this) == suspended) {
                return suspended;
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
