/*
 * Holds the LiveData that purchase and reward screens observe and starts the background jobs that
 * fill it. Some public fields are aliases: checkedData is the same object as tokenData, and
 * errorLiveData, errorText and errorCallback are all errorData, so a post through one name reaches
 * observers of every name. Both launch methods run on Dispatchers.IO inside viewModelScope, so
 * their work is cancelled when the view model is cleared.
 */
package app.renretec.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.apps.expert.xzzm.common.network.PulzApiData
import com.apps.expert.xzzm.model.BasePulzData
import com.apps.expert.xzzm.model.CheckOutData
import com.apps.expert.xzzm.model.PulzCheckedData
import com.apps.expert.xzzm.model.RewardData
import com.apps.expert.xzzm.model.TokensData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseViewModel : BaseViewModel() {

    @JvmField val resultData = MutableLiveData<RewardData>()
    @JvmField val errorData = MutableLiveData<String>()
    @JvmField val statusData = MutableLiveData<CheckOutData>()
    @JvmField val tokenData = MutableLiveData<PulzCheckedData>()
    @JvmField val profileData = MutableLiveData<PulzCheckedData>()
    @JvmField
    val balanceData = MutableLiveData<TokensData>()
    @JvmField
    val syncData = MutableLiveData<BasePulzData>()
    /**
     * Shares the tokenData instance rather than copying it.
     */
    @JvmField val checkedData = tokenData
    @JvmField val errorLiveData = errorData
    @JvmField val errorText = errorData
    @JvmField val errorCallback = errorData
    @JvmField val state = MutableLiveData<Any>()
    @JvmField val purchaseResult = MutableLiveData<Boolean>()
    @JvmField val refreshResult = MutableLiveData<Boolean>()

    /**
     * Returns at once, and results arrive later through the LiveData fields. The arguments reach
     * PurchaseVerifierD in a different order from this method's own parameters.
     */
    fun verifyPurchase(productId: String, orderId: String, token: String, purchase: Purchase) {
        viewModelScope.launch(Dispatchers.IO) {
            (PurchaseVerifierD(purchase, productId, token, orderId, this@PurchaseViewModel, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }

    fun loadReward() {
        // LoadRewardJob is built with 5 and this view model and is passed to launch as its
        // coroutine block rather than run here.
        viewModelScope.launch(Dispatchers.IO, block = LoadRewardJob(5, this, null) as suspend CoroutineScope.() -> Unit)
    }
}
