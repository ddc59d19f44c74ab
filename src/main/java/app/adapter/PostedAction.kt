package app.adapter

/**
 * Posted to a list after its error layout is tapped: starts a refresh (kind 9, the chats tab).
 */
class PostedAction(val host: HomeFragment, val kind: Int) : Runnable {

    override fun run() {
        if (host.isAdded) {
            host.binding.refreshLayout.autoRefresh()
        }
    }
}
