package app.renretec.viewmodel

import androidx.lifecycle.C_2
import androidx.lifecycle.W_2
import com.apps.expert.xzzm.model.ConversationWithData
import q6.B_2
import x6.d_2

class ConversationViewModel : BaseViewModel() {
    val conversations = C_2<Any?>()
    val messages = C_2<Any?>()
    val errors = C_2<Any?>()
    val chats = C_2<Any?>()
    val notifications = C_2<Any?>()
    var page = 1
    val loading = C_2<Any?>()
    val sendStatus = C_2<Any?>()
    val unreadCount = C_2<Any?>()
    val typing = C_2<Any?>()
    val selectedChat = C_2<Any?>()
    val logBuffer = StringBuilder()
    val contacts = C_2<Any?>()
    val profile = C_2<Any?>()
    val status = C_2<Any?>()
    val progress = C_2<Any?>()
    val result = C_2<Any?>()
    val events = C_2<Any?>()


    fun sendMessage(reactions: Int, messages: Int, repliesImages: ConversationWithData) {
        B_2.v(W_2.d(this), d_2.b, null, TranslateConversation(reactions, messages, repliesImages, this, null), 2)
    }

    fun loadMessages(chatId: Int, encryptedData: Int, messageId: String) {
        B_2.v(W_2.d(this), d_2.b, null, EventStreamRequest(chatId, encryptedData, messageId, this, null), 2)
    }

    fun loadConversations(page: Int, pageSize: Int) {
        B_2.v(W_2.d(this), d_2.b, null, ConversationFetchCoroutine(page, pageSize, this, null), 2)
    }
}
