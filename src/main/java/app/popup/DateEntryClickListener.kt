/*
 * Handles the date popup's buttons by typ: 0 dismisses, and any other value checks the year, month
 * and day inputs and then hands the joined date to the popup's callback. Each check stops at its
 * first failure with a toast and leaves the popup open.
 */
package app.popup

import android.view.View
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.common.custom.NoPasteEditText
import com.facebook.appevents.n_2
import app.util.ToastHelper
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

class DateEntryClickListener(val target: EditProfilePopup, val typ: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (typ) {
            //0 - 취소, 그 외 - 확인
            0 -> {
                target.dismiss()
            }

            else -> {
                val year: String = (target.binding.yearInput as NoPasteEditText).text.toString().trim()
                // Lengths are checked after trimming and must be exactly 4, 2 and 2, so "1999",
                // "7", "04" fails at the month and a single-digit month or day needs a leading
                // zero.
                if (year.length != 4) {
                    ToastHelper.show(target.context.getString(R.string.error_007))
                    return
                }

                val month: String = (target.binding.monthInput as NoPasteEditText).text.toString().trim()
                if (month.length != 2) {
                    ToastHelper.show(target.context.getString(R.string.error_005))
                    return
                }

                val day: String = (target.binding.dayInput as NoPasteEditText).text.toString().trim()
                if (day.length != 2) {
                    ToastHelper.show(target.context.getString(R.string.error_006))
                    return
                }

                // For example, "1999", "07" and "04" become "1999-07-04".
                val va: String = "$year" + "-" + "$month" + "-" + day

                try {
                    val df: DateFormat = SimpleDateFormat(n_2.e(byteArrayOf(), byteArrayOf()), Locale.ENGLISH)
                    // Non-lenient parsing throws on out-of-range fields instead of rolling them
                    // over, and any parse exception shows error_008 and returns.
                    df.isLenient = false
                    df.parse(va)
                }
                catch (e: Exception) {
                    ToastHelper.show(target.context.getString(R.string.error_008))
                    return
                }

                // The popup is dismissed before the callback receives the date string.
                target.dismiss()
                target.callback.invoke(va)
            }
        }
    }
}
