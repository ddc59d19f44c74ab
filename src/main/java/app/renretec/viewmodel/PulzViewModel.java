/*
 * Holds the LiveData fields observed by screens, and it launches the purchase submission flow.
 * Several fields refer to the same object as another field instead of holding their own.
 * errorLiveData, messageData and secondaryState are baseState, and primaryState is
 * roleEncyclopedia, so a value posted through one name is seen by observers of every alias.
 */
package app.renretec.viewmodel;

import androidx.lifecycle.MutableLiveData;
import com.apps.expert.xzzm.model.PulzAllPictureTokensData;
import com.apps.expert.xzzm.model.RechargeData;

public final class PulzViewModel extends BaseViewModel {
    public final MutableLiveData<PulzAllPictureTokensData> allPictureTokens = new MutableLiveData<>();
    public final MutableLiveData callbackMessage = new MutableLiveData();
    public final MutableLiveData checkOutData = new MutableLiveData();
    public final MutableLiveData checkedData = new MutableLiveData();
    public final MutableLiveData checkedState = new MutableLiveData();
    public final MutableLiveData loading = new MutableLiveData();
    public final MutableLiveData navigation = new MutableLiveData();
    public final MutableLiveData pictureTokens = new MutableLiveData();
    public final MutableLiveData roleData = new MutableLiveData();
    public final MutableLiveData roleEncyclopedia = new MutableLiveData();
    public final MutableLiveData template = new MutableLiveData();
    public final MutableLiveData<RechargeData> errorMessage = new MutableLiveData<>();
    public final MutableLiveData baseState = new MutableLiveData();
    /**
     * The three fields that follow are assigned baseState itself, so all four names observe and
     * post through one object.
     */
    public final MutableLiveData errorLiveData = baseState;
    public final MutableLiveData messageData = baseState;
    public final MutableLiveData secondaryState = baseState;
    /**
     * Alias of roleEncyclopedia, not a separate LiveData.
     */
    public final MutableLiveData primaryState = roleEncyclopedia;

    public final void submitPurchase(com.android.billingclient.api.Purchase purchase, String fallbackId, String planId) {
        // Runs PurchaseSubmitFlow on the IO dispatcher inside viewModelScope, so the flow is
        // cancelled when the view model is cleared. CoroutineStart.DEFAULT schedules it right away
        // without waiting for the caller.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, new PurchaseSubmitFlow(purchase, fallbackId, planId, this, null));
    }
}
