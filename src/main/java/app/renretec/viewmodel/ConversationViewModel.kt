package app.renretec.viewmodel

import androidx.lifecycle.MutableLiveData as C_2
import androidx.lifecycle.viewModelScope
import com.apps.expert.xzzm.model.ConversationWithData
import com.apps.expert.xzzm.model.RechargeData
import com.apps.expert.xzzm.model.RoleEncyclopediaData
import com.facebook.appevents.n_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open
class ConversationViewModel : BaseViewModel() {
    @JvmField
    var page = 1
    @JvmField
    val label = n_2.e(byteArrayOf(),byteArrayOf())
    @JvmField
    val liveData = C_2<Any>()
    @JvmField
    val conversations = C_2<RoleEncyclopediaData?>()
    @JvmField
    val messages = C_2<RechargeData?>()
    @JvmField
    val errors = C_2<Any?>()
    @JvmField
    val chats = C_2<Any?>()
    @JvmField
    val notifications = C_2<Any?>()
    @JvmField
    val loading = C_2<Any?>()
    @JvmField
    val sendStatus = C_2<Any?>()
    @JvmField
    val unreadCount = C_2<Any?>()
    @JvmField
    val typing = C_2<Any?>()
    @JvmField
    val selectedChat = C_2<Any?>()
    @JvmField
    val logBuffer = StringBuilder()
    @JvmField
    val contacts = C_2<Any?>()
    @JvmField
    val profile = C_2<Any?>()
    @JvmField
    val status = C_2<Any?>()
    @JvmField
    val progress = C_2<Any?>()
    @JvmField
    val result = C_2<Any?>()
    @JvmField
    val events = C_2<Any?>()
    @JvmField
    val translationReply = C_2<Any?>()
    @JvmField
    val checkedData = C_2<Any?>()
    @JvmField
    val errorMessage = C_2<String?>()
    @JvmField
    val errorLiveData = C_2<String?>()
    @JvmField
    val messageData = errorLiveData

    val loadingState get() = errorLiveData
    val roleEncyclopedia get() = conversations
    val rechargeData get() = messages
    val conversationParams get() = notifications
    val loadFinished get() = errors
    val lastData get() = chats
    val loadError get() = errorMessage
    val loadStatus get() = typing
    val openingStatementHidden get() = unreadCount
    val swappedMessage get() = selectedChat
    val regenerateResult get() = contacts
    val editResult get() = profile
    val restoreResult get() = translationReply
    val appendResult get() = progress
    val streamResult get() = result
    val insertSummaryResult get() = checkedData
    val listData = liveData
    val statusData = errorMessage

    fun sendMessage(question: String) {
        val task = NotificationFetchCoroutine(this, question)
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = task as suspend CoroutineScope.() -> Unit)
    }
}
