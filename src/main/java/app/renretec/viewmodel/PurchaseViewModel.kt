package app.renretec.viewmodel

import androidx.lifecycle.C_2
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.Purchase
import com.apps.expert.xzzm.common.network.PulzApiData
import com.apps.expert.xzzm.model.BasePulzData
import com.apps.expert.xzzm.model.ProfileData
import com.apps.expert.xzzm.model.TokensData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseViewModel : BaseViewModel() {

    val resultData = C_2<PulzApiData>()
    val errorData = C_2<PulzApiData>()
    val statusData = C_2<PulzApiData>()
    val tokenData = C_2<TokensData>()
    val profileData = C_2<ProfileData>()
    val balanceData = C_2<TokensData>()
    val syncData = C_2<BasePulzData>()

    fun verifyPurchase(productId: String, orderId: String, token: String, purchase: Purchase) {
        viewModelScope.launch(Dispatchers.IO) {
            PurchaseVerifier(purchase, productId, token, orderId, this@PurchaseViewModel).run()
        }
    }
}
