package app.popup

import android.text.Editable
import android.text.TextWatcher

/**
 * The text watcher CredentialsPopup puts on both fields (kind 1). What it changed is not known
 * from the sources, so it changes nothing; the confirm checks do the validation.
 */
class FieldWatcher(val popup: CredentialsPopup, val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}
