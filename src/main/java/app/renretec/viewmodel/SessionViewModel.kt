/*
 * View model for a searchable list of PulzRoleItemData. loadData and its alias search each launch
 * a SendUserData job with the query on Dispatchers.IO. messageData is the same LiveData as
 * loadState.
 */
package app.renretec.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apps.expert.xzzm.model.PulzRoleItemData
import com.facebook.appevents.n_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SessionViewModel : BaseViewModel() {
    @JvmField
    val endpoint = n_2.e(byteArrayOf(), byteArrayOf())
    @JvmField
    var retryCount = 1
    /**
     * page has no storage of its own: it reads and writes retryCount, which starts at 1, so
     * changing either one changes both.
     */
    var page: Int
        get() = retryCount
        set(value) {
            retryCount = value
        }
    @JvmField val resultData = MutableLiveData<List<PulzRoleItemData>>()
    @JvmField val loadState = MutableLiveData<String>()
    @JvmField val messageData = loadState

    fun loadData(query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            (SendUserData(this@SessionViewModel, query, null) as suspend CoroutineScope.() -> Unit).invoke(this)
        }
    }

    fun search(query: String) = loadData(query)
}
