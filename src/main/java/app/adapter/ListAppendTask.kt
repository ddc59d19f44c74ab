package app.adapter

import com.apps.expert.xzzm.model.ChatsData
import com.apps.expert.xzzm.model.PulzRoleItemData

/**
 * Appends a loaded page to a list once the list has laid out: kind 11 the chats of [HomeFragment],
 * 12 the role grid of [ListFragment]. It sets the last-row margin flag again and notifies the inserted range.
 */
class ListAppendTask(val kind: Int, val owner: Any, val list: List<*>) : Runnable {

    override fun run() {
        when (kind) {
            11 -> {
                val host = owner as HomeFragment
                if (!host.isAdded) return
                host.binding.refreshLayout.finishLoadMore(0, true, false)
                val adapter = host.listAdapter
                val start = adapter.items.size
                @Suppress("UNCHECKED_CAST")
                adapter.items.addAll(list as List<ChatsData>)
                adapter.applyMargins = true
                adapter.notifyItemRangeInserted(start, list.size)
            }

            else -> {
                val host = owner as ListFragment
                if (!host.isAdded) return
                val adapter = host.adapter
                val start = adapter.items.size
                @Suppress("UNCHECKED_CAST")
                adapter.items.addAll(list as List<PulzRoleItemData>)
                adapter.loadingMore = true
                adapter.notifyItemRangeInserted(start, list.size)
            }
        }
    }
}
