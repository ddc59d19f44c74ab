/*
 * Runs a pending view update picked by updateType: 0 sends a ViewMain to its default content, and
 * any other value refreshes the conversation list of a ViewConversationWith. The view is cast to
 * match updateType, so a mismatched pair throws ClassCastException in run. For conversations, the
 * adapter is restyled and redrawn only when its style type or text size differs from the view's
 * current values, and those values are then saved.
 */
package app.adapter

import app.billing.SearchHistory
import com.apps.expert.xzzm.view.PulzCommonView
import com.apps.expert.xzzm.view.main.ViewMain
import com.apps.expert.xzzm.view.role.ViewConversationWith
import com.facebook.appevents.n_2
import com.google.gson.Gson

class ViewConversationUpdater(
    val view: PulzCommonView<*>,
    val updateType: Int
) : Runnable {
    override fun run() {
        when (updateType) {
            0 -> with(view as ViewMain) {
                routeDefaultContent()
            }

            else -> with(view as ViewConversationWith) {
                // Compares the adapter's style and size with the view's; if neither differs, the
                // whole block is skipped, with no full rebind and no preference writes.
                val hasTextStyleChanged = adapter.style.typeData != conversationTypeData.typeData
                val hasMessageCountFontSizeChanged = adapter.textSize != textSize
                if ((hasTextStyleChanged) || (hasMessageCountFontSizeChanged)) {
                    // Both textSize and the style are set before notifyDataSetChanged, so the
                    // rebind uses both new values.
                    adapter.textSize = textSize
                    adapter.setStyle(conversationTypeData)
                    adapter.notifyDataSetChanged()
                    // The style is saved as Gson JSON and the size as a float, each under its own
                    // key from n_2.e; putFloat is committed with apply, so that write reaches disk
                    // asynchronously.
                    SearchHistory.putStringPref(
                        n_2.e(byteArrayOf(), byteArrayOf()),
                        Gson().toJson(
                            conversationTypeData
                        )
                    )
                    SearchHistory.getPreferences()
                        .edit()
                        .putFloat(
                            n_2.e(
                                byteArrayOf(), byteArrayOf()
                            ), textSize
                        )
                        .apply()
                }
            }
        }
    }
}
