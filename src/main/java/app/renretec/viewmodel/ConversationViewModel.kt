/*
 * Holds the LiveData streams for a conversation screen and starts a background coroutine that
 * sends a question. Most getters below are aliases that return the same LiveData objects under
 * other names. Observing `roleEncyclopedia` and `conversations`, for example, attaches to one
 * stream. `sendMessage` hands the question to `NotificationFetchCoroutine`, which runs on the IO
 * dispatcher inside `viewModelScope`, so it is cancelled when the view model is cleared.
 */
package app.renretec.viewmodel

import androidx.lifecycle.MutableLiveData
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
    val liveData = MutableLiveData<Any>()
    @JvmField
    val conversations = MutableLiveData<RoleEncyclopediaData?>()
    @JvmField
    val messages = MutableLiveData<RechargeData?>()
    @JvmField
    val errors = MutableLiveData<Any?>()
    @JvmField
    val chats = MutableLiveData<Any?>()
    @JvmField
    val notifications = MutableLiveData<Any?>()
    @JvmField
    val loading = MutableLiveData<Any?>()
    @JvmField
    val sendStatus = MutableLiveData<Any?>()
    @JvmField
    val unreadCount = MutableLiveData<Any?>()
    @JvmField
    val typing = MutableLiveData<Any?>()
    @JvmField
    val selectedChat = MutableLiveData<Any?>()
    @JvmField
    val logBuffer = StringBuilder()
    @JvmField
    val contacts = MutableLiveData<Any?>()
    @JvmField
    val profile = MutableLiveData<Any?>()
    @JvmField
    val status = MutableLiveData<Any?>()
    @JvmField
    val progress = MutableLiveData<Any?>()
    @JvmField
    val result = MutableLiveData<Any?>()
    @JvmField
    val events = MutableLiveData<Any?>()
    @JvmField
    val translationReply = MutableLiveData<Any?>()
    @JvmField
    val checkedData = MutableLiveData<Any?>()
    @JvmField
    val errorMessage = MutableLiveData<String?>()
    @JvmField
    val errorLiveData = MutableLiveData<String?>()
    @JvmField
    val messageData = errorLiveData

    /**
     * Each getter returns an existing field rather than a new LiveData. Several names can
     * therefore share one stream, such as `loadError` and `statusData`, which both resolve to
     * `errorMessage`.
     */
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
    /**
     * Initialised once from the field, so it is the same object as `liveData`.
     */
    val listData = liveData
    val statusData = errorMessage

    fun sendMessage(question: String) {
        val task = NotificationFetchCoroutine(this, question)
        // The unchecked cast requires the task to be callable as a suspend block on
        // `CoroutineScope`; otherwise the cast throws a `ClassCastException` at this call.
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = task as suspend CoroutineScope.() -> Unit)
    }
}
