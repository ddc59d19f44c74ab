/*
 * Mirrors text typed into the date popup's year, month or day field into the matching label, and
 * typ picks the field: 0 is the year, 1 the month, and anything else the day. Only onTextChanged
 * does any work, while the other two callbacks run empty branches for every typ. The label text
 * depends on the current length: at full width (4 for the year, 2 for month or day) it shows the
 * text as is. Year lengths 1 and 2 get a value from n_2.e appended. Year length 3 and month or day
 * length 1 append an empty string, and empty input sets the label to a fixed n_2.e value.
 */
package app.popup

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import com.facebook.appevents.n_2

class MirrorTextWatcher(val target: EditProfilePopup, val typ: Int) : TextWatcher {
    private fun onClickCancel(p0: Editable) {}
    private fun onClickConfirm(p0: Editable) {}
    private fun onCancelled(p0: Editable) {}
    private fun onClickCancel(p0: Int, p1: Int, p2: Int, p3: CharSequence) {}
    private fun onCancelled(p0: Int, p1: Int, p2: Int, p3: CharSequence) {}
    private fun onClickConfirm(p0: Int, p1: Int, p2: Int, p3: CharSequence) {}

    // 에딧텍스트의 글이 변화할때의 Listener
    override fun afterTextChanged(s: Editable?) {
        when (typ) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }

    // 에딧텍스트의 글이 변화하기 이전 Listener
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        when (typ) {
            0 -> {}
            1 -> {}
            else -> {}
        }
    }

    // 에딧텍스트의 글이 방금 변화된 Listener
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (typ) {
            0 -> {
                if (!s.isNullOrEmpty()) {
                    // A length above 4, for example from a paste, matches no branch, so the label
                    // keeps its previous text.
                    when (s.length) {
                        1 -> (target.binding.yearLabel as TextView).text = (s.toString() + n_2.e(byteArrayOf(), byteArrayOf()))
                        2 -> (target.binding.yearLabel as TextView).text = (s.toString() + n_2.e(byteArrayOf(), byteArrayOf()))
                        3 -> (target.binding.yearLabel as TextView).text = (s.toString() + "")
                        4 -> (target.binding.yearLabel as TextView).text = s.toString()
                    }
                } else {
                    (target.binding.yearLabel as TextView).text = n_2.e(byteArrayOf(), byteArrayOf())
                }
            }

            1 -> {
                if (!s.isNullOrEmpty()) {
                    // A length above 2 matches no branch, so the month label stays as it was.
                    when (s.length) {
                        1 -> (target.binding.monthLabel as TextView).text = (s.toString() + "")
                        2 -> (target.binding.monthLabel as TextView).text = s.toString()
                    }
                } else {
                    (target.binding.monthLabel as TextView).text = n_2.e(byteArrayOf(), byteArrayOf())
                }
            }

            else -> {
                if (!s.isNullOrEmpty()) {
                    // As with the month, a length above 2 leaves the day label unchanged.
                    when (s.length) {
                        1 -> (target.binding.dayLabel as TextView).text = (s.toString() + "")
                        2 -> (target.binding.dayLabel as TextView).text = s.toString()
                    }
                } else {
                    (target.binding.dayLabel as TextView).text = n_2.e(byteArrayOf(), byteArrayOf())
                }
            }
        }
    }
}
