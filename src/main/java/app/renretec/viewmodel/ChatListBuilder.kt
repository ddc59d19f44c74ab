/*
 * Posts a page of chats to the home view model's data; on page 1 with a notification, a chat row
 * built from that notification is put first.
 */
package app.renretec.viewmodel

import com.apps.expert.xzzm.model.ChatsData
import com.apps.expert.xzzm.model.ChatsWithNotificationData
import com.facebook.appevents.n_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ChatListBuilder(private val homeViewModel: HomeViewModel, private val chatsWithNotificationData: ChatsWithNotificationData, completion: Continuation<Unit>? = null) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = build()

    fun build() {
        if (homeViewModel.page == 1) {
            if (chatsWithNotificationData.notification == null) {
                homeViewModel.data.postValue(chatsWithNotificationData.chats)
            } else {
                // On the first page the notification is placed as the top entry.
                val list = ArrayList<ChatsData>()
                list.addAll(chatsWithNotificationData.chats)
                val notification = chatsWithNotificationData.notification!!
                // The title falls back to the subtitle when empty, and an empty name falls back to
                // a fixed string.
                val displayTitle = if (notification.title.isEmpty()) notification.subtitle else notification.title
                val name = if (notification.name.isEmpty()) n_2.e(byteArrayOf(), byteArrayOf()) else notification.name
                val label = notification.label
                // Index 0 puts the row ahead of every fetched chat, and since it goes into a new
                // list, the chats list itself is left unchanged.
                list.add(0, ChatsData(0, name, "", -1, 0, 0, label, displayTitle))
                homeViewModel.data.postValue(list)
            }
        } else {
            // Later pages are posted as they are, even when a notification is present.
            homeViewModel.data.postValue(chatsWithNotificationData.chats)
        }
    }
}
