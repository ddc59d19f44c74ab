/*
 * Runs a coroutine body that sends a billing Purchase to a server as a form POST and parses the
 * response's data string into TokensData. It then hands the result, the Purchase, the view model
 * and one string read from the purchase's original JSON to PurchaseSyncTaskC on the main
 * dispatcher. The json field keeps that string alive across the request's suspension, and state
 * records where to resume: 0 request, 1 parse, 2 after the sync and 3 after the error. Any failure
 * along the way is passed to ReportPurchaseError, which posts it to scenarioResult.
 */
package app.renretec.viewmodel;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.Purchase;
import com.apps.expert.xzzm.common.network.PulzApiData;
import com.apps.expert.xzzm.model.TokensData;
import com.facebook.appevents.n_2;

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

import com.google.gson.Gson;

import org.json.JSONObject;

import app.bootstrap.RequestHelper;
import app.config.AppState;

public final class VerifyPurchase extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds the string read from the original JSON while the request is suspended; it is cleared
     * before either hand-off so the instance does not keep it.
     */
    public String json;
    /**
     * Resumption point, written before each suspending call.
     */
    public int state;
    public final Purchase purchase;
    public final PaymentViewModel purchaseRepository;

    public VerifyPurchase(Purchase purchase, PaymentViewModel purchaseViewModel, Continuation continuation) {
        super(2, continuation);
        this.purchase = purchase;
        this.purchaseRepository = purchaseViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the purchase and the view model are copied; json and state start empty, so a new
        // instance always begins with the request.
        return new VerifyPurchase(this.purchase, this.purchaseRepository, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // Each invoke runs a fresh instance from create, so state on this instance is never
        // reused.
        VerifyPurchase verifier = (VerifyPurchase) create(coroutineScope, (Continuation) obj2);
        return verifier.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Purchase purchase = this.purchase;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        finished: {
            Exception error;
            failed: {
                String str;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                // Any state other than 0 to 3 ends in IllegalStateException.
                                throw new IllegalStateException(n_2.e(new byte[]{}, new byte[]{}));
                            }
                            // State 3 means the error report has finished; a failure inside the
                            // report is rethrown and not caught here.
                            ResultKt.throwOnFailure(obj);
                            break finished;
                        }
                        try {
                            // State 2 means the sync step has finished; if it failed, the
                            // exception goes down the error path.
                            ResultKt.throwOnFailure(obj);
                            break finished;
                        } catch (Exception e) {
                            error = e;
                            break failed;
                        }
                    }
                    // The local str does not survive suspension, so it is restored from the field
                    // before the request result is checked.
                    str = this.json;
                    try {
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    // A failure passed in on a fresh start is thrown outside the try and skips the
                    // error report.
                    ResultKt.throwOnFailure(obj);
                    try {
                        // optString returns an empty string when the key is missing; a malformed
                        // original JSON throws and is reported.
                        str = new JSONObject(purchase.getOriginalJson()).optString(n_2.e(new byte[]{}, new byte[]{}), "");
                        HashMap map = new HashMap();
                        String profileIdKey = n_2.e(new byte[]{}, new byte[]{});
                        AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
                        String obfuscatedProfileId;
                        // A missing account identifiers object and a null profile id both become
                        // an empty string, so the map never holds null for this key.
                        if (accountIdentifiers == null || (obfuscatedProfileId = accountIdentifiers.getObfuscatedProfileId()) == null) {
                            obfuscatedProfileId = "";
                        }
                        map.put(profileIdKey, obfuscatedProfileId);
                        map.put(n_2.e(new byte[]{}, new byte[]{}), str);
                        String orderIdKey = n_2.e(new byte[]{}, new byte[]{});
                        String orderId = purchase.getOrderId();
                        // A purchase with no order id sends an empty string rather than null.
                        if (orderId == null) {
                            orderId = "";
                        }
                        map.put(orderIdKey, orderId);
                        map.put(n_2.e(new byte[]{}, new byte[]{}), purchase.getPackageName());
                        map.put(n_2.e(new byte[]{}, new byte[]{}), purchase.getPurchaseToken());
                        // The map mixes Strings with a boxed Integer and Long; the purchase state,
                        // the time in milliseconds and the quantity stay as numbers here.
                        map.put(n_2.e(new byte[]{}, new byte[]{}), new Integer(purchase.getPurchaseState()));
                        map.put(n_2.e(new byte[]{}, new byte[]{}), new Long(purchase.getPurchaseTime()));
                        map.put(n_2.e(new byte[]{}, new byte[]{}), new Integer(purchase.getQuantity()));
                        RequestHelper requestHelper = RequestHelper.INSTANCE;
                        AppState.INSTANCE.getClass();
                        String sb = AppState.baseUrl + n_2.e(new byte[]{}, new byte[]{});
                        // Both the field and state are set before the call, because a suspended
                        // call returns from this method and resumption needs them.
                        this.json = str;
                        this.state = 1;
                        // Returns the suspend marker when the request has to wait; otherwise obj
                        // is already the response.
                        obj = RequestHelper.postForm(requestHelper, sb, map, this);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // A wrong result type, data that is not a String, or JSON that Gson cannot
                    // read all throw and end in the error report.
                    TokensData tokensData = (TokensData) new Gson().fromJson((String) ((PulzApiData) obj).getData(), TokensData.class);
                    this.json = null;
                    this.state = 2;
                    if (BuildersKt.withContext(Dispatchers.getMain(), new PurchaseSyncTaskC(str, tokensData, purchase, this.purchaseRepository, null), this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    break finished;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Every failure exit passes through here, so the saved string is cleared and state 3
            // keeps resumption from repeating the request.
            this.json = null;
            this.state = 3;
            if (BuildersKt.withContext(Dispatchers.getMain(), new ReportPurchaseError(this.purchaseRepository, error, null), this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
