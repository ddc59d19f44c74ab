package app.renretec.viewmodel

import androidx.lifecycle.C_2
import androidx.lifecycle.viewModelScope
import com.facebook.appevents.n_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SessionViewModel : BaseViewModel() {
    val endpoint = n_2.e(byteArrayOf(), byteArrayOf())
    var retryCount = 1
    val resultData = C_2<String>()

    fun loadData(query: String) {
        viewModelScope.launch(Dispatchers.IO) {
            SendUserData(this@SessionViewModel, query).run()
        }
    }
}
