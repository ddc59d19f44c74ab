/*
 * Runs one stored action chosen by kind. Kind 0 records the FragmentActivity in target with
 * AnalyticsTracker, then starts RewardRequestCoroutine work in the view-model scope of the
 * ProfileFragment in payload. Any other kind does nothing, and every call returns Unit.
 */
package app.adapter

import app.billing.AnalyticsTracker
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.renretec.viewmodel.RewardRequestCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.graphics.ImageDecoder
import java.nio.Buffer
import java.nio.ByteBuffer

// Bundles several small callbacks; kind selects the one that invoke() runs.
class ChatLoader(val kind: Int, val target: Any?, val payload: Any?) : () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // For kind 0 these casts throw ClassCastException unless target is a
                // FragmentActivity and payload is a ProfileFragment.
                AnalyticsTracker.track(target as FragmentActivity)

                val viewModel = (payload as ProfileFragment).viewModel
                // viewModelScope cancels the job when the view model is cleared, and
                // Dispatchers.IO keeps the work off the main thread.
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    CoroutineStart.DEFAULT,
                    RewardRequestCoroutine(5, viewModel, null) as suspend CoroutineScope.() -> Unit
                )

                return Unit
            }
            else -> {
                return Unit
            }
        }
    }
}
