/*
 * ViewModel that launches purchase verification and a user-info refresh on the IO dispatcher in
 * viewModelScope, so both jobs are cancelled when the view model is cleared. Several fields are
 * aliases of one object: basePulzData is items, tokensResult is lastUpdated, toastMessage is the
 * inherited error, and statusMessage is errorMessage. A value posted to one of them is therefore
 * observed through the other.
 */
package app.renretec.viewmodel;

public final class ErrorViewModel extends BaseViewModel {
    public final androidx.lifecycle.MutableLiveData items = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData lastUpdated = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData basePulzData = items;
    public final androidx.lifecycle.MutableLiveData<String> errorMessage = new androidx.lifecycle.MutableLiveData<>();
    public final androidx.lifecycle.MutableLiveData tokensResult = lastUpdated;
    public final androidx.lifecycle.MutableLiveData<String> toastMessage = error;
    public final androidx.lifecycle.MutableLiveData<String> statusMessage = errorMessage;
    public final androidx.lifecycle.MutableLiveData<String> purchaseResult = new androidx.lifecycle.MutableLiveData<>();

    public final void verifyPurchase(com.android.billingclient.api.Purchase purchase, String id, String productId) {
        // Each call starts a separate job, so two calls run concurrently.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, new PurchaseTokenSubmitTask(purchase, id, productId, this, null));
    }

    public final void refreshUserInfo() {
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchBaseDataTask(this, null));
    }
}
