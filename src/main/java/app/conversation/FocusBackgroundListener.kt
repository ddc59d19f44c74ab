/*
 * Swaps an input field's background between the focused and normal drawables as focus changes.
 * classId 0 targets the owner's title field and any other value targets the message field. The
 * view passed in is ignored, so the owner's binding must already be set.
 */
package app.conversation

import android.view.View
import com.apps.expert.xzzm.R

class FocusBackgroundListener(val owner: InputPopup, val classId: Int): View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        with(owner) {
            when (classId) {
                0 -> {
                    if (hasFocus) {
                        binding.edittextInputTitle.setBackgroundResource(R.drawable.bg_role_et_focused)
                    } else {
                        binding.edittextInputTitle.setBackgroundResource(R.drawable.bg_role_et)
                    }
                }
                else -> {
                    if (hasFocus) {
                        binding.edittextInputMessage.setBackgroundResource(R.drawable.bg_role_et_focused)
                    } else {
                        binding.edittextInputMessage.setBackgroundResource(R.drawable.bg_role_et)
                    }
                }
            }
        }
    }
}
