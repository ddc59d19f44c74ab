/*
 * A bottom popup that shows how much space a cache folder under the app's cache directory takes
 * and lets the user ask for it to be cleared. l() binds the views, measures the folder, writes the
 * size into a styled label and may disable the clear button. onClick either just calls d() or
 * calls d() and then the caller's argument-free listener; the popup itself deletes no files.
 */
package app.popup

import androidx.viewbinding.ViewBindings
import android.content.res.Resources
import app.util.Colors as Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.view.setting.ViewAppSettings
import com.facebook.appevents.n_2
import java.io.File
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import app.billing.MediaConstants
import app.util.AppContextHolder
import app.databinding.ClearCachePopupBinding
import app.util.TextStyler

class ClearCachePopup(
    viewAppSettings: ViewAppSettings,
    val listener: () -> Unit,
) : BottomPopup(viewAppSettings), View.OnClickListener {
    lateinit var binding: ClearCachePopupBinding
    override fun getImplLayoutId(): Int = R.layout.clear_cache_popup

    override fun l() {
        // Binds the layout's views; the first missing one is reported by its resource name
        val popupImplView = getPopupImplView()
        var missingId = R.id.iv_close
        val closeButton = ViewBindings.findChildViewById<View>(popupImplView, R.id.iv_close) as ImageView?
        if (closeButton != null) {
            missingId = R.id.tv_cache_size
            val cacheSizeText = ViewBindings.findChildViewById<View>(popupImplView, R.id.tv_cache_size) as TextView?
            if (cacheSizeText != null) {
                missingId = R.id.tv_clear
                val clearButton = ViewBindings.findChildViewById<View>(popupImplView, R.id.tv_clear) as TextView?
                if (clearButton != null) {
                    missingId = R.id.tv_desc
                    if (ViewBindings.findChildViewById<View>(popupImplView, R.id.tv_desc) as TextView? != null) {
                        // The root is cast to ConstraintLayout; tv_desc is only checked for
                        // presence and is not kept in the binding.
                        binding = ClearCachePopupBinding(
                            popupImplView as ConstraintLayout,
                            closeButton,
                            cacheSizeText,
                            clearButton
                        )
                        // Size of the cache folder in MB, a missing folder counting as empty
                        val cacheDir = AppContextHolder.getApp().cacheDir
                        val file = File(cacheDir, MediaConstants.cacheDirName)
                        // walkTopDown visits every nested file, so files in subfolders are counted
                        // too. A plain file at that path counts by its own length, and anything
                        // else yields -1.
                        val length = if (file.isDirectory) {
                            file.walkTopDown().filter { it.isFile }.sumOf { it.length() }
                        } else if (file.exists() && file.isFile) {
                            file.length()
                        } else {
                            -1L
                        }
                        // Zero or negative lengths are clamped to 0 before dividing by 1,048,576
                        // bytes per MB: 5,242,880 bytes gives 5.0, and -1 gives 0.0.
                        val sizeInMb = (if (length <= 0L) 0L else length) / 1.048576E06
                        // Locale.US symbols keep the decimal separator a period whatever the
                        // device locale is.
                        val cacheSize = DecimalFormat(
                            n_2.e(byteArrayOf(), byteArrayOf()),
                            DecimalFormatSymbols(Locale.US)
                        ).format(sizeInMb)
                        // When the formatted size equals a fixed decoded string, the clear button
                        // is disabled and given the inactive capsule background and a parsed text
                        // color.
                        if (cacheSize == n_2.e(byteArrayOf(), byteArrayOf())) {
                            binding.clearButton.isEnabled = false
                            binding.clearButton.setBackgroundResource(R.drawable.capsule_btn_in_active)
                            val buttonTextColor = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
                            binding.clearButton.setTextColor(buttonTextColor)
                        }
                        // The size text is appended first. Font size and bold are then set on the
                        // styler, and a space and a decoded suffix are appended before build() is
                        // called.
                        val styler = TextStyler.of(binding.cacheSizeText)
                        styler.append(cacheSize)
                        // Converts 36 sp to pixels, adding 0.5 before truncating so the value
                        // rounds: a scaledDensity of 3.0 gives 108.5, hence 108.
                        styler.fontSize = (36 * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
                        styler.bold = true
                        styler.append(" ")
                        styler.append(n_2.e(byteArrayOf(), byteArrayOf()))
                        styler.build()
                        binding.closeButton.setOnClickListener(this)
                        binding.clearButton.setOnClickListener(this)
                        return
                    }
                }
            }
        }
        val resourceName = popupImplView.resources.getResourceName(missingId)
        val message = n_2.e(byteArrayOf(), byteArrayOf()) + resourceName
        throw NullPointerException(message)
    }

    override fun onClick(view: View?) {
        // A close tap only calls d(); a clear tap calls d() and then the listener.
        when (view) {
            binding.closeButton -> {
                d()
            }

            binding.clearButton -> {
                d()
                listener.invoke()
            }
        }
    }
}
