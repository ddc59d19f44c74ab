/*
 * Builds the app settings screen: a layout inflated into an AppSettingsBinding whose back,
 * subscribe, clear-cache and language views share one click handler. On every resume, onResume
 * reads AppState.isPremium, stores the answer in premium and swaps the premium icon to match. The
 * subscribe click is ignored while premium is true, and otherwise it hands two FileSelectionHelper
 * callbacks to OpenFiles. Clear-cache and language each open a popup with dim, back-press and
 * keyboard options.
 */
package com.apps.expert.xzzm.view.setting

import app.util.Colors as Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.popup.BasePopup
import app.popup.DialogOptions
import app.databinding.AppSettingsBinding
import androidx.viewbinding.ViewBinding
import app.popup.ClearCachePopup
import app.popup.FileSelectionHelper
import app.popup.LanguagePopup
import app.config.AppState
import app.subscription.OpenFiles
import app.dispatch.ViewFinder as Views
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.view.PulzCommonView
import com.facebook.appevents.n_2

class ViewAppSettings : PulzCommonView<AppSettingsBinding>(), View.OnClickListener {
  /**
   * Updated only in onResume, so it reflects AppState as of the last time the screen came to the
   * foreground.
   */
  var premium = false
  override fun getImmersionView() = binding.statusBar

  override fun initData() {
  }

  override fun inflateBinding(): AppSettingsBinding {
    // id tracks the child being looked up, so a missing one is named in the thrown exception. The
    // root must be a ConstraintLayout for the cast in the return to succeed.
    val view = layoutInflater.inflate(2131558632, null, false)
    // id of the child view currently looked up, reported if it is missing
    var id = 2131362121
    val layout = Views.findChildViewById(2131362121, view) as FrameLayout?
    if (layout != null) {
      id = 2131362128
      val layout1 = Views.findChildViewById(2131362128, view) as FrameLayout?
      if (layout1 != null) {
        id = 2131362144
        val layout2 = Views.findChildViewById(2131362144, view) as FrameLayout?
        if (layout2 != null) {
          id = 2131362231
          val back = Views.findChildViewById(2131362231, view) as ImageView?
          if (back != null) {
            id = 2131362272
            val premiumIcon = Views.findChildViewById(2131362272, view) as ImageView?
            if (premiumIcon != null) {
              id = 2131362832
              val statusBar = Views.findChildViewById(2131362832, view)
              if (statusBar != null) {
                return AppSettingsBinding(view as ConstraintLayout, layout, layout1, layout2, back, premiumIcon, statusBar)
              }
            }
          }
        }
      }
    }
    // Example: if back is found but premiumIcon is missing, id still holds premiumIcon's id, and
    // its resource name ends the message.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
  }

  /**
   * No view model is used here; premium state comes from AppState in onResume instead.
   */
  override fun observeViewModel() {
  }

  override fun navigateNext() {
    binding.back.setOnClickListener(this)
    binding.subscribe.setOnClickListener(this)
    binding.clearCache.setOnClickListener(this)
    binding.language.setOnClickListener(this)
  }

  override fun onClick(view: View?) {
    if (view === binding.back) finish()
  else if (view === binding.subscribe) {
      // Already premium, so no subscription flow is started.
      if (premium) return

      // Two helpers built around this screen, with indices DEFAULT_INDEX (0) and 1, are passed to
      // OpenFiles.
      OpenFiles(
        this,
        FileSelectionHelper(this, DEFAULT_INDEX),
        FileSelectionHelper(this, 1)
      )
    } else if (view === binding.clearCache) {
      val options = DialogOptions()
      options.autoClose = true
      options.anchor = null
      options.blurBehind = false
      options.autoFocusInput = true
      options.dimColor = 0
      options.animated = true
      options.draggable = true
      options.closeOnBack = true
      options.closeOnOutsideTouch = true
      options.showDim = true
      options.avoidKeyboard = true
      options.dimColor = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
      // The clear-cache popup reports back through a FileSelectionHelper with index 3.
      val popup: BasePopup = ClearCachePopup(this,
        FileSelectionHelper(
          this,
          3
        )
      )
      popup.options = options
      popup.show()
    } else if (view === binding.language) {
      val options = DialogOptions()
      options.autoClose = true
      options.anchor = null
      options.blurBehind = false
      options.autoFocusInput = true
      options.dimColor = 0
      options.draggable = true
      options.closeOnOutsideTouch = true
      options.closeOnBack = true
      // Of the two popups in this file, this is the only one shown without animation.
      options.animated = false
      options.showDim = true
      options.avoidKeyboard = true
      options.dimColor = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
      val popup: BasePopup = LanguagePopup(this)
      popup.options = options
      popup.show()
    }
  }

  override fun onResume() {
    super.onResume()

    // Checking on every resume means a change in premium state is picked up when the user comes
    // back to this screen.
    if (AppState.isPremium()) {
      premium = true
      binding.premiumIcon.setImageResource(R.drawable.premium_ok)
    } else {
      premium = false
      binding.premiumIcon.setImageResource(R.drawable.premium_cancel)
    }
  }

  companion object {
    /**
     * Used as the index of the first FileSelectionHelper in the subscribe branch.
     */
    const val DEFAULT_INDEX = 0
  }
}
