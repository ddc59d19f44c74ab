/*
 * Holds the LiveData a payment screen observes and launches three background jobs on the view
 * model's scope with the IO dispatcher: a fetch, a purchase check and a purchase submission. Each
 * job is a separate coroutine class that receives this view model, so it can write its results
 * back into these fields. Several public fields are aliases: they reference the same
 * MutableLiveData object as an earlier field, so a post to one is seen by observers of the other.
 */
package app.renretec.viewmodel;

public final class PaymentViewModel extends BaseViewModel {
    public final androidx.lifecycle.MutableLiveData loginResult = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData rechargeResult = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData errorMessage = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData pictureResult = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData rewardResult = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData scenarioResult = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData statusMessage = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData checkedData = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData errorText = new androidx.lifecycle.MutableLiveData();
    /**
     * errorLiveData and message are the same object as errorText; for example, a value posted to
     * message reaches observers of errorText and errorLiveData.
     */
    public final androidx.lifecycle.MutableLiveData errorLiveData = errorText;
    public final androidx.lifecycle.MutableLiveData message = errorText;
    /**
     * Each alias below shares its instance with the field after the equals sign, so the alias
     * names do not give separate streams; for example, rewardState is errorMessage and loadError
     * is rewardResult.
     */
    public final androidx.lifecycle.MutableLiveData products = loginResult;
    public final androidx.lifecycle.MutableLiveData purchaseState = rechargeResult;
    public final androidx.lifecycle.MutableLiveData rewardState = errorMessage;
    public final androidx.lifecycle.MutableLiveData tokenBalance = pictureResult;
    public final androidx.lifecycle.MutableLiveData orderResult = scenarioResult;
    public final androidx.lifecycle.MutableLiveData loadError = rewardResult;
    public final androidx.lifecycle.MutableLiveData adState = checkedData;

    public final void fetchData() {
        // Jobs launched in viewModelScope are cancelled when the view model is cleared.
        kotlinx.coroutines.CoroutineScope scope = androidx.lifecycle.ViewModelKt.getViewModelScope(this);
        kotlinx.coroutines.CoroutineDispatcher dispatchers = kotlinx.coroutines.Dispatchers.getDefault();
        // The IO dispatcher passed to launch is the one UserFetchCoroutine actually runs on.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new UserFetchCoroutine(this, null));
    }

    public final void verifyPurchase(com.android.billingclient.api.Purchase purchase) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new VerifyPurchase(purchase, this, null));
    }

    /**
     * fallbackId and planId are forwarded unchanged to BillingPurchaseSubmitFlow together with the
     * purchase.
     */
    public final void submitPurchase(com.android.billingclient.api.Purchase purchase, String fallbackId, String planId) {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new BillingPurchaseSubmitFlow(purchase, fallbackId, planId, this, null));
    }
}
