/*
 * Runs a five-second countdown on an AccountPopup's views, updating the remaining-seconds text
 * once per second. When it ends, it hides that text and re-enables the resend button with primary
 * styling. host.binding is read on every callback.
 */
package app.popup

import app.util.Colors as Color
import android.os.CountDownTimer
import android.view.View
import com.apps.expert.xzzm.R
import com.facebook.appevents.n_2

class ResendCountdownTimer(val host: AccountPopup) : CountDownTimer(5000, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Division rounds down, so adding 1 gives the second being counted: 4,999 ms gives 5 and
        // 999 ms gives 1. Results outside 1 to 5, such as 6 from exactly 5,000 ms, change nothing.
        val remainingSeconds = (millisUntilFinished / 1000) + 1
        when (remainingSeconds) {
            5L -> {
                host.binding.countdownText.setText(host.context.getString(R.string.seconds_5_remaining))
            }

            4L -> {
                host.binding.countdownText.setText(host.context.getString(R.string.seconds_4_remaining))
            }

            3L -> {
                host.binding.countdownText.setText(host.context.getString(R.string.seconds_3_remaining))
            }

            2L -> {
                host.binding.countdownText.setText(host.context.getString(R.string.seconds_2_remaining))
            }

            1L -> {
                host.binding.countdownText.setText(host.context.getString(R.string.seconds_1_remaining))
            }
        }
    }

    override fun onFinish() {
        host.binding.apply {
            countdownText.visibility = View.INVISIBLE
            resendButton.isEnabled = true
            resendButton.setTextColor(Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf())))
            resendButton.setBackgroundResource(R.drawable.rec_bkg_btn_primary)
        }
    }
}
