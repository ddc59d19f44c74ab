/*
 * Turns results delivered to a HomeFragment into UI updates, running one branch picked by the
 * selector fixed at construction. Each call casts its argument to the type its branch expects, so
 * a caller must pair selector and argument correctly or a ClassCastException follows. Branches 0
 * to 6 act only while the fragment is added. Most of them first dismiss and clear the shared
 * AnalyticsTracker.popup, then update the binding or the list adapters, or show a toast or a
 * dialog. The fallback branch either restarts loading through the view model or shows the error
 * state.
 */
package app.adapter

import app.util.Colors as Color
import androidx.lifecycle.viewModelScope
import app.billing.AnalyticsTracker
import app.navigation.Navigator
import app.popup.BasePopup
import app.popup.DialogOptions
import app.renretec.viewmodel.RankingsFetchTask
import app.config.AppState
import app.util.ToastHelper
import com.apps.expert.xzzm.model.ChatsData
import com.apps.expert.xzzm.model.PulzCallbackMessageData
import com.apps.expert.xzzm.model.PulzCheckedData
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Several callbacks share this class; the selector picks which one runs.
class ConversationUpdateHandler(
    private val fragment: HomeFragment,
    private val selector: Int
) : (Any?) -> Any? {
    /**
     * Always returns Unit, so the result is only the side effects on the fragment. The isAdded
     * checks keep updates away from a detached fragment.
     */
    override fun invoke(o: Any?): Any? {
        val host = fragment

        when (selector) {
            0 -> {
                val credits = o as Int
                if (host.isAdded) {
                    val binding = host.binding
                    // The count is formatted with US grouping, so 12345 is shown as "12,345"
                    // whatever the device locale is.
                    val nf = NumberFormat.getNumberInstance(
                        Locale.US
                    )
                    val formatted = nf.format(credits)
                    // The fragment being added does not make binding non-null; the !! throws if
                    // the binding is already gone.
                    binding!!.countText.setText(formatted)
                }
                return Unit
            }

            1 -> {
                val msg = o as String
                if (host.isAdded) {
                    // AnalyticsTracker.popup is global state. Nulling it after dismiss stops a
                    // later branch from dismissing the same popup again.
                    val popup = AnalyticsTracker.popup
                    if (popup != null) {
                        popup.dismiss()
                        AnalyticsTracker.popup = null
                    }
                    // Both the refresh and load-more indicators are stopped, whichever one was
                    // running, before the message is shown as a toast.
                    host.binding!!.refreshLayout.finishRefresh()
                    host.binding!!.refreshLayout.finishLoadMore(true)
                    ToastHelper.show(msg)
                }
                return Unit
            }

            2 -> {
                val data = o as List<Any>
                if (host.isAdded) {
                    val popup2 = AnalyticsTracker.popup
                    if (popup2 != null) {
                        popup2.dismiss()
                        AnalyticsTracker.popup = null
                    }
                    // An empty list hides the header container (View.GONE is 8) and a nonempty one
                    // shows it (View.VISIBLE is 0).
                    if (data.isEmpty()) {
                        host.binding!!.headerContainer.setVisibility(8)
                    } else {
                        host.binding!!.headerContainer.setVisibility(0)

                        val adapter2 = host.adapter
                        com.facebook.appevents.n_2.e(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                        val items2 = adapter2.items
                        // Both branches leave the adapter holding exactly the elements of data,
                        // followed by a full notifyDataSetChanged.
                        if (items2.isEmpty()) {
                            items2.addAll(data)
                            adapter2.notifyDataSetChanged()
                        } else {
                            items2.clear()
                            items2.addAll(data)
                            adapter2.notifyDataSetChanged()
                        }
                    }
                }
                return Unit
            }

            3 -> {
                val list = o as List<Any>
                if (host.isAdded) {
                    val popup4 = AnalyticsTracker.popup
                    if (popup4 != null) {
                        popup4.dismiss()
                        AnalyticsTracker.popup = null
                    }

                    // On page 1 the result replaces the list adapter's items. On any other page a
                    // nonempty result is appended later through ListAppendTask, and an empty one
                    // only ends load-more.
                    if (host.viewModel.currentPage == 1) {
                        host.binding!!.refreshLayout.finishRefresh()
                        if (list.isNotEmpty()) {

                            host.showContent()
                        } else {

                            // A first page with no items hides the list and the error view and
                            // shows the empty view instead. The adapter below is still reset, to
                            // an empty list.
                            host.binding!!.refreshLayout.setVisibility(8)
                            host.binding!!.emptyView.setVisibility(0)
                            host.binding!!.errorView.setVisibility(8)
                        }

                        val adapter = host.listAdapter
                        com.facebook.appevents.n_2.e(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                        val items = adapter.items
                        if (items.isEmpty()) {
                            items.addAll(list)
                            adapter.notifyDataSetChanged()
                        } else {
                            items.clear()
                            items.addAll(list)
                            adapter.notifyDataSetChanged()
                        }
                    } else {

                        if (list.isNotEmpty()) {

                            val adapter2 = host.listAdapter
                            val items2 = adapter2.items
                            if (items2.isNotEmpty()) {
                                // Before the next page is handed on, the current last row has
                                // applyMargins cleared and is rebound. With ten items,
                                // notifyItemChanged(9) is called.
                                adapter2.applyMargins = false
                                adapter2.notifyItemChanged(items2.lastIndex)
                            }

                            // post queues ListAppendTask on the RecyclerView's handler, so it runs
                            // after this callback and the rebind above have been issued.
                            host.binding!!.recyclerView.post(

                                ListAppendTask(11, host, list)
                            )
                        } else {

                            host.binding!!.refreshLayout.finishLoadMore(0, true, true)
                        }
                    }
                }
                return Unit
            }

            4 -> {
                val data3 = o as PulzCallbackMessageData
                if (host.isAdded) {

                    val adapter3 = host.listAdapter
                    // A callbackId of 0 skips removal. Any other id removes only the first
                    // ChatsData whose lf9162682131841f7c270cd283261a065 equals it; every item must
                    // be a ChatsData or the cast throws.
                    val callbackId = data3.ld101bb4cdadf9dc9ad516f6108acbb3b
                    if (callbackId != 0) {
                        val mutableList = adapter3.items
                        val index = mutableList.indexOfFirst {
                            (it as ChatsData).lf9162682131841f7c270cd283261a065 == callbackId
                        }
                        if (index != -1) {
                            mutableList.removeAt(index)
                            adapter3.notifyItemRemoved(index)
                            // Rebinding from index to the end refreshes the rows that shifted up.
                            // With five items and index 2, four remain and rows 2 and 3 are
                            // rebound.
                            adapter3.notifyItemRangeChanged(index, mutableList.size - index)
                        }
                    }
                    val popup = AnalyticsTracker.popup
                    if (popup != null) {
                        popup.dismiss()
                        AnalyticsTracker.popup = null
                    }
                    // The toast is shown whether or not a matching row was found.
                    ToastHelper.show(data3.l542f182cf03162f7b2f4aa7bab2630d2)
                }
                return Unit
            }

            5 -> {
                val message = o as PulzCheckedData
                if (host.isAdded) {
                    val activity = host.activity
                    if (activity != null) {
                        // The id is stored in AppState first and then passed to Navigator.open as
                        // a string. A null activity skips both.
                        AppState.setCheckedId(message.l90aabbd1a28e7989e066027c0d90ba03)
                        Navigator.open(
                            activity,
                            message.l90aabbd1a28e7989e066027c0d90ba03.toString(),
                            false
                        )
                    }
                }
                return Unit
            }

            6 -> {
                val callbackCost = o as Int
                if (host.isAdded) {
                    val activity = host.activity
                    if (activity != null) {
                        val fragmentActivity = activity
                        val amount = callbackCost
                        val fragment2 = host
                        // navigationBarColor is assigned twice, and the parseColor result set
                        // later is the value that stays.
                        val options = DialogOptions().apply {
                            autoDismiss = true
                            anchor = null
                            showBlur = false
                            requestFocus = true
                            navigationBarColor = 0
                            enableDrag = true
                            animate = true
                            cancelOnBack = true
                            cancelOnOutsideTouch = true
                            showShadow = true
                            followKeyboard = true
                            navigationBarColor = Color.parseColor(
                                com.facebook.appevents.n_2.e(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                        }
                        // ChatPopup gets a MainActionTask with selector 0. When it runs, that task
                        // shows loading and launches CallbackMessageLoader with this amount on the
                        // HomeFragment's view model.
                        val popup: BasePopup =
                            ChatPopup(fragmentActivity, MainActionTask(fragmentActivity, fragment2, amount, 0))
                        popup.options = options
                        popup.show()
                    }
                }
                return Unit
            }

            else -> {
                // Fallback for any other selector; the argument must be a Boolean.
                val isSuccess = o as Boolean
                if (isSuccess) {
                    val model = host.viewModel
                    // launch returns at once, so the currentPage reset and refresh() below run
                    // without waiting for RankingsFetchTask on the IO dispatcher.
                    model.viewModelScope.launch(
                        Dispatchers.IO,
                        block = RankingsFetchTask(model, null) as suspend CoroutineScope.() -> Unit
                    )
                    val viewModel = host.viewModel
                    viewModel.currentPage = 1
                    viewModel.refresh()
                } else {
                    // False ends the pull-to-refresh spinner and switches the fragment to its
                    // error state.
                    host.binding!!.refreshLayout.finishRefresh()
                    host.showError()
                }
                return Unit
            }
        }
    }
}
