package app.adapter

import com.apps.expert.xzzm.view.main.ViewMain

/**
 * The start-up notice ViewMain shows when the server's config names a version (modal for version 2).
 * Its layout and text did not survive in the sources, so it shows nothing and closes as soon as it
 * is placed; its options' dismiss action then carries the start-up on (ViewConversationUpdater 0).
 */
class ConversationDialogFactory(val host: ViewMain) : app.popup.BasePopup(host) {

    override fun onShow() {
        post { dismiss() }
    }
}
