/*
 * Adds entry points to the conversation view model that start background work on the IO dispatcher
 * in viewModelScope; three hand a prebuilt coroutine body (TranslateConversation,
 * ConversationFetchCoroutine, CallbackMessageTask) straight to launch, while loadMystery suspends
 * its caller in withContext until SettlementLoader returns. sendStatus, the String sendMessage and
 * loadPage only forward to another method.
 */
package app.renretec.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apps.expert.xzzm.model.ConversationWithData
import com.apps.expert.xzzm.model.RechargeData
import com.apps.expert.xzzm.model.RoleEncyclopediaData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ConversationViewModel2 : ConversationViewModel() {

    fun sendMessage(reactions: Int, messages: Int, repliesImages: ConversationWithData) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = TranslateConversation(reactions, messages, repliesImages, this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun sendStatus(roleId: Int, messageId: Int, item: ConversationWithData) {
        sendMessage(roleId, messageId, item)
    }

    fun sendMessage(roleId: Int, itemId: Int, text: String) {
        loadMessages(roleId, itemId, text)
    }

    fun loadMessages(chatId: Int, encryptedData: Int, messageId: String) {
        // this@ConversationViewModel2 is needed because inside the lambda this is the
        // CoroutineScope.
        viewModelScope.launch(Dispatchers.IO) { EventStreamRequest(chatId, encryptedData, messageId, this@ConversationViewModel2).run() }
    }

    fun loadConversations(page: Int, pageSize: Int) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = ConversationFetchCoroutine(page, pageSize, this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun loadPage(page: Int, pageSize: Int) {
        loadConversations(page, pageSize)
    }

    suspend fun loadMystery(roleId: Int) {
        @Suppress("UNCHECKED_CAST")
        withContext(Dispatchers.IO, SettlementLoader(roleId, this, null) as suspend CoroutineScope.() -> Any?)
    }

    fun sendHelpMessage(requestType: Int, payload: String, url: String) {
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(Dispatchers.IO, block = CallbackMessageTask(requestType, payload, url, this, null) as suspend CoroutineScope.() -> Unit)
    }
}
