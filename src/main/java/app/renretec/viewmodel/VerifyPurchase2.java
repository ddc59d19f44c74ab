package app.renretec.viewmodel;

import bootstrap.AppContextHolder;
import config.AppState;
import app.bootstrap.RequestHelper;

import com.android.billingclient.api.Purchase;
import com.apps.expert.xzzm.common.PulzApp;
import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.TokensData;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import org.json.JSONObject;

public final class VerifyPurchase2 extends Y5.i implements f6.p_2 {
    public String token;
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
        return new VerifyPurchase2(this.purchase, this.fallback, this.productId, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((VerifyPurchase2) create(p1, (Continuation) p2)).invokeSuspend(S5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        Purchase purchase = this.purchase;
        X5.a_2 suspended = X5.a_2.COROUTINE_SUSPENDED;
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
                                throw new IllegalStateException(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}));
                            }
                            S5.a_2.f(value);
                            break done;
                        }
                        try {
                            S5.a_2.f(value);
                            break done;
                        } catch (Exception e) {
                            exception = e;
                            break failed;
                        }
                    }
                    // resumed after the verification request
                    token = this.token;
                    try {
                        S5.a_2.f(value);
                    } catch (Exception e) {
                        exception = e;
                        break failed;
                    }
                } else {
                    S5.a_2.f(value);
                    try {
                        JSONObject jsonObject = new JSONObject(purchase.getOriginalJson());
                        token = jsonObject.optString(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), this.fallback);
                        HashMap params = new HashMap();
                        params.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), "");
                        params.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), token);
                        String orderId = purchase.getOrderId();
                        params.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), orderId != null ? orderId : "");
                        String packageKey = com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});
                        PulzApp pulzApp = PulzApp.INSTANCE;
                        params.put(packageKey, AppContextHolder.getContext().getPackageName());
                        params.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), purchase.getPurchaseToken());
                        Integer state = purchase.getPurchaseState();
                        params.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), state);
                        Long t = purchase.getPurchaseTime();
                        params.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), t);
                        Integer quantity = purchase.getQuantity();
                        params.put(com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{}), quantity);
                        RequestHelper requestHelper = RequestHelper.INSTANCE;

                        String url = AppState.baseUrl + com.facebook.appevents.n_2.e(new byte[]{}, new byte[]{});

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
                    PulzApiData result = (PulzApiData) value;
                    Object data = result.getData();
                    com.google.gson.j_2 gson = new com.google.gson.j_2();
                    TokensData tokens = (TokensData) gson.b(TokensData.class, (String) data);

                    x6.e_2 ccc = q6.K_2.a;
                    r6.d_2 dispatcher = v6.n_2.a;
                    PurchaseSyncTaskE purchaseSyncTask = new PurchaseSyncTaskE(token, productId, tokens, purchase, viewModel, null);
                    this.token = null;
                    this.step = 2;
                    if (q6.B_2.I(dispatcher, purchaseSyncTask, this) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (Exception e) {
                    exception = e;
                }
            }

            x6.e_2 ccc2 = q6.K_2.a;
            r6.d_2 dispatcher = v6.n_2.a;
            PostUpdateErrorMessage error = new PostUpdateErrorMessage(viewModel, exception, null);
            this.token = null;
            this.step = 3;
            if (q6.B_2.I(dispatcher, error, this) == suspended) {
                return suspended;
            }
        }

        return S5.z_2.a;
    }
}
