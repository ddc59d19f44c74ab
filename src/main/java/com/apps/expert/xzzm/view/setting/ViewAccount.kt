/*
 * Builds the account settings screen: it inflates a layout into an AccountBinding and makes one
 * click handler serve its back, credentials, change-password and delete-account views, opening a
 * popup for each of the last three. initData creates a MessagesViewModel scoped to this screen,
 * and observeViewModel then attaches an observer to four of its result streams. initData must
 * therefore run first, or reading the lateinit field throws. Click dispatch is by view identity,
 * and each popup gets a handler built around this screen.
 */
package com.apps.expert.xzzm.view.setting

import app.util.Colors as Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.adapter.AccountConfirmAction
import app.popup.BasePopup
import app.popup.DialogOptions
import app.billing.CallbackDispatcher
import app.databinding.AccountBinding
import androidx.viewbinding.ViewBinding
import app.fragment.ConstantObserverSource
import app.fragment.FunctionObserver
import app.popup.AccountActionHandler
import app.popup.AccountPopup
import app.popup.ChangePasswordPopup
import app.popup.CredentialsPopup
import app.renretec.viewmodel.MessagesViewModel
import app.dispatch.ViewFinder as Views
import com.apps.expert.xzzm.view.PulzCommonView
import com.facebook.appevents.n_2

class ViewAccount : PulzCommonView<AccountBinding>(), View.OnClickListener {
  /**
   * Assigned only in initData; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var viewModel : MessagesViewModel
  override fun getImmersionView() = binding.statusBar

  override fun initData() {
    // ViewModelProvider keyed on this owner hands back the same instance across configuration
    // changes instead of a fresh one.
    viewModel = ViewModelProvider(this)[MessagesViewModel::class.java]
  }

  override fun inflateBinding(): AccountBinding {
    // Inflated with no parent and not attached. The root must be a ConstraintLayout, or the cast
    // in the return throws ClassCastException.
    val view = layoutInflater.inflate(2131558445, null, false)
    // id of the child view currently looked up, reported if it is missing
    var id = 2131362124
    // Each required child is looked up in turn, and a lookup runs only when the one before it
    // succeeded. id is advanced before each lookup, so when the chain stops it names the child
    // that was not found.
    val layout = Views.findChildViewById(2131362124, view) as FrameLayout?
    if (layout != null) {
      id = 2131362132
      val layout1 = Views.findChildViewById(2131362132, view) as FrameLayout?
      if (layout1 != null) {
        id = 2131362143
        val layout2 = Views.findChildViewById(2131362143, view) as FrameLayout?
        if (layout2 != null) {
          id = 2131362231
          val back = Views.findChildViewById(2131362231, view) as ImageView?
          if (back != null) {
            id = 2131362832
            val statusBar = Views.findChildViewById(2131362832, view)
            if (statusBar != null) {
              return AccountBinding(view as ConstraintLayout, layout, layout1, layout2, back, statusBar)
            }
          }
        }
      }
    }
    // Example: if the first two frames are found but the third is not, id still holds the third
    // lookup's id here, and its resource name is appended to the exception message.
    val resourceName = view.resources.getResourceName(id)
    throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
  }

  override fun observeViewModel() {
    // With this as lifecycle owner, results arrive only while the screen is started, and the
    // observer is removed when the screen is destroyed.
    val observer1 = FunctionObserver(10, ConstantObserverSource(11))
    viewModel.credentialsResult.observe(this, observer1)

    val observer2 = FunctionObserver(10, ConstantObserverSource(12))
    viewModel.passwordResult.observe(this, observer2)

    // Unlike the other three streams, the delete result goes to a dispatcher built around this
    // screen rather than to a constant source.
    val observer3 = FunctionObserver(10, CallbackDispatcher(this, 5))
    viewModel.deleteResult.observe(this, observer3)

    val observer4 = FunctionObserver(10, ConstantObserverSource(13))
    viewModel.mobileResult.observe(this, observer4)
  }

  override fun navigateNext() {
    // All four views share this class as their listener, and onClick tells them apart.
    binding.back.setOnClickListener(this)
    binding.credentials.setOnClickListener(this)
    binding.changePassword.setOnClickListener(this)
    binding.deleteAccount.setOnClickListener(this)
  }


  override fun onClick(view: View?) {
    // Views are compared by identity, so a null view or any other view falls through every branch
    // and does nothing.
    if (view === binding.back) finish()
  else if (view === binding.credentials) {
      // A fresh options object is built on each click, so settings made for one popup never carry
      // into another.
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
      // This replaces the 0 assigned above, so the dim colour comes from the parsed string.
      options.dimColor = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
      val helper: BasePopup = CredentialsPopup(this, AccountActionHandler(this, 1))
      helper.options = options
      helper.show()
    } else if (view === binding.changePassword) {
      val options = DialogOptions()
      options.autoClose = true
      options.anchor = null
      options.blurBehind = false
      options.autoFocusInput = true
      options.dimColor = 0
      options.animated = true
      options.draggable = true
      options.closeOnOutsideTouch = true
      options.closeOnBack = true
      options.showDim = true
      options.avoidKeyboard = true
      options.dimColor = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
      val helper: BasePopup = ChangePasswordPopup(this, AccountActionHandler(this, 0))
      helper.options = options
      helper.show()
    } else if (view === binding.deleteAccount) {
      val options = DialogOptions()
      options.autoClose = true
      options.anchor = null
      options.blurBehind = false
      options.autoFocusInput = true
      options.dimColor = 0
      options.animated = true
      options.draggable = true
      options.closeOnOutsideTouch = true
      options.closeOnBack = true
      options.showDim = true
      options.avoidKeyboard = true
      options.dimColor = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
      // Delete takes a confirm action rather than an AccountActionHandler, unlike the credentials
      // and password popups.
      val helper: BasePopup = AccountPopup(this, AccountConfirmAction(this, 2))
      helper.options = options
      helper.show()
    }
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
