package app.renretec.viewmodel

import androidx.lifecycle.C_2
import androidx.lifecycle.viewModelScope
import com.facebook.appevents.n_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConversationViewModel : BaseViewModel() {
    var page = 1
    val label = n_2.e(byteArrayOf(),byteArrayOf())
    val liveData = C_2<Any>()

    fun sendMessage(question: String) {
        val task = NotificationFetchCoroutine(this, question)
        viewModelScope.launch(Dispatchers.IO) { task.run() }
    }
}
