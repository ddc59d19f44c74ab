package app.adapter

import app.billing.PingHostJob
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Pull to refresh and load more of the chats tab: a refresh checks the server first
 * (ConversationUpdateHandler 7 then reloads page 1); load more asks for the next page.
 */
class HomeRefreshListener(val host: HomeFragment, val kind: Int) : OnRefreshLoadMoreListener {

    override fun onRefresh(refreshLayout: RefreshLayout) {
        CoroutineScope(Dispatchers.IO).launch(block = PingHostJob(ConversationUpdateHandler(host, 7), null))
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val viewModel = host.viewModel
        viewModel.page++
        viewModel.refresh()
    }
}
