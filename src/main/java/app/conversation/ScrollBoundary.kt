package app.conversation

import android.view.View
import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider

/**
 * Scroll boundary of the chat list, which is drawn flipped inside a flipped refresh layout:
 * it loads more (older messages) once the list cannot scroll further towards its start.
 */
class ScrollBoundary(val kind: Int) : ScrollBoundaryDecider {

    override fun canRefresh(content: View): Boolean = false

    override fun canLoadMore(content: View): Boolean = !content.canScrollVertically(-1)
}
