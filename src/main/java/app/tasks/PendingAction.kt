package app.tasks

import app.popup.LanguagePopup

/**
 * Runs after a popup is dismissed. Kind 14: a language was chosen in [LanguagePopup] (its code is
 * already stored), so the screen behind it is recreated in that language.
 */
class PendingAction(val kind: Int, val data: Any?, val target: Any?) : Runnable {

    override fun run() {
        when (kind) {
            14 -> (target as LanguagePopup).activity?.recreate()
        }
    }
}
