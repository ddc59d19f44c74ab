/*
 * A bottom popup for changing a password, with current, new and confirm fields. It hands the
 * current and new password to the caller's listener once all three fields pass their checks. l()
 * looks up the layout's views, builds the binding and wires the focus stylers and click handling.
 * After that, onClick drives the rest, and the three boolean fields carry each check's outcome
 * from a submit tap to the final decision.
 */
package app.popup

import androidx.viewbinding.ViewBindings
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.view.setting.ViewAccount
import com.facebook.appevents.n_2
import app.databinding.ChangePasswordBinding

/**
 * The listener receives the current-password text first and the new-password text second; the
 * confirm field's text is not passed on.
 */
class ChangePasswordPopup(
    viewAccount: ViewAccount,
    val listener: (old: String, new: String) -> Unit
) : BottomPopup(viewAccount), View.OnClickListener {
    /**
     * Assigned only in l(), so reading it before l() has run throws Kotlin's
     * uninitialized-property exception.
     */
    lateinit var binding: ChangePasswordBinding
    /**
     * Despite its name, this flag holds the current-password length check. Each of the three flags
     * starts true but is rewritten on every submit before being read.
     */
    var isNewPasswordValid = true
    var isConfirmPasswordValid = true
    /**
     * False when the confirm field has fewer than six characters or differs from the new password.
     */
    var isPasswordMatch = true
    override fun getImplLayoutId(): Int = R.layout.popup_change_password

    override fun l() {
        // Binds the layout's views; the first missing one is reported by its resource name
        val popupImplView = getPopupImplView()
        // missingId is advanced before each lookup, so when the chain stops it still holds the id
        // of the lookup that returned null.
        var missingId = R.id.et_confirm_password
        val confirmPasswordInput = ViewBindings.findChildViewById<View>(popupImplView, R.id.et_confirm_password) as EditText?
        if (confirmPasswordInput != null) {
            missingId = R.id.et_current_password
            val passwordInput = ViewBindings.findChildViewById<View>(popupImplView, R.id.et_current_password) as EditText?
            if (passwordInput != null) {
                missingId = R.id.et_new_password
                val newPasswordInput = ViewBindings.findChildViewById<View>(popupImplView, R.id.et_new_password) as EditText?
                if (newPasswordInput != null) {
                    missingId = R.id.iv_close
                    val closeButton = ViewBindings.findChildViewById<View>(popupImplView, R.id.iv_close) as ImageView?
                    if (closeButton != null) {
                        missingId = R.id.tv_confirm_password
                        // The label TextViews are looked up only to confirm they exist; they are
                        // not kept in the binding.
                        if (ViewBindings.findChildViewById<View>(popupImplView, R.id.tv_confirm_password) as TextView? != null) {
                            missingId = R.id.tv_confirm_password_error
                            val confirmPasswordError = ViewBindings.findChildViewById<View>(popupImplView, R.id.tv_confirm_password_error) as TextView?
                            if (confirmPasswordError != null) {
                                missingId = R.id.tv_current_password
                                if (ViewBindings.findChildViewById<View>(popupImplView, R.id.tv_current_password) as TextView? != null) {
                                    missingId = R.id.tv_current_password_error
                                    val passwordError = ViewBindings.findChildViewById<View>(popupImplView, R.id.tv_current_password_error) as TextView?
                                    if (passwordError != null) {
                                        missingId = R.id.tv_new_password
                                        if (ViewBindings.findChildViewById<View>(popupImplView, R.id.tv_new_password) as TextView? != null) {
                                            missingId = R.id.tv_new_password_error
                                            val newPasswordError = ViewBindings.findChildViewById<View>(popupImplView, R.id.tv_new_password_error) as TextView?
                                            if (newPasswordError != null) {
                                                missingId = R.id.tv_submit
                                                val submitButton = ViewBindings.findChildViewById<View>(popupImplView, R.id.tv_submit) as TextView?
                                                if (submitButton != null) {
                                                    // The root is cast to ConstraintLayout, so a layout
                                                    // with a different root type fails here with a
                                                    // ClassCastException.
                                                    binding = ChangePasswordBinding(
                                                        popupImplView as ConstraintLayout,
                                                        confirmPasswordInput,
                                                        passwordInput,
                                                        newPasswordInput,
                                                        closeButton,
                                                        confirmPasswordError,
                                                        passwordError,
                                                        newPasswordError,
                                                        submitButton
                                                    )
                                                    // Each input gets its own FocusStyler, built with
                                                    // this popup and an index: 0 for current, 1 for new,
                                                    // 2 for confirm.
                                                    passwordInput.onFocusChangeListener = FocusStyler(this, 0)
                                                    binding.newPasswordInput.onFocusChangeListener = FocusStyler(this, 1)
                                                    binding.confirmPasswordInput.onFocusChangeListener = FocusStyler(this, 2)
                                                    // Click listeners are attached only after binding is
                                                    // assigned, so onClick can read binding without
                                                    // hitting an uninitialized property.
                                                    binding.closeButton.setOnClickListener(this)
                                                    binding.submitButton.setOnClickListener(this)
                                                    return
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns that id into its full
        // resource name for the exception message.
        val resourceName = popupImplView.resources.getResourceName(missingId)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onClick(view: View?) {
        // The clicked view is matched by equality against the two bound buttons; any other view
        // has no effect.
        when (view) {
            binding.closeButton -> {
                d()
            }

            binding.submitButton -> {
                // All three fields are checked on every tap, without stopping at the first
                // failure, so each error message is updated at once.
                val password = binding.passwordInput.text.toString()
                // Fewer than six characters fails: "abc12" (5) shows the invalid error, while
                // "abc123" passes.
                if (password.length < 6) {
                    binding.passwordError.visibility = View.VISIBLE
                    binding.passwordError.setText(R.string.password_invalid_error)
                    binding.passwordInput.setBackgroundResource(R.drawable.bkg_et_input_error)
                    isNewPasswordValid = false
                } else {
                    binding.passwordError.visibility = View.INVISIBLE
                    isNewPasswordValid = true
                }
                val newPassword = binding.newPasswordInput.text.toString()
                if (newPassword.length < 6) {
                    binding.newPasswordError.setText(R.string.password_invalid_error)
                    binding.newPasswordInput.setBackgroundResource(R.drawable.bkg_et_input_error)
                    binding.newPasswordError.visibility = View.VISIBLE
                    isConfirmPasswordValid = false
                } else {
                    binding.newPasswordError.visibility = View.INVISIBLE
                    isConfirmPasswordValid = true
                }
                val confirmPassword = binding.confirmPasswordInput.text.toString()
                // Length is tested before the match, so a short confirm value gets the invalid
                // message even when it equals the new password. For example, new "secret1" and
                // confirm "secret2" are both long enough and get the not-match message.
                if (confirmPassword.length < 6 || !TextUtils.equals(confirmPassword, newPassword)) {
                    if (confirmPassword.length < 6) {
                        binding.confirmPasswordError.setText(R.string.password_invalid_error)
                    } else if (!TextUtils.equals(confirmPassword, newPassword)) {
                        binding.confirmPasswordError.setText(R.string.password_not_match_error)
                    }
                    binding.confirmPasswordInput.setBackgroundResource(R.drawable.bkg_et_input_error)
                    binding.confirmPasswordError.visibility = View.VISIBLE
                    isPasswordMatch = false
                } else {
                    binding.confirmPasswordError.visibility = View.INVISIBLE
                    isPasswordMatch = true
                }
                // Any failed flag returns with nothing handed to the listener. Only when all three
                // pass does it call d() and then the listener, in that order.
                if (!isNewPasswordValid || !isConfirmPasswordValid || !isPasswordMatch) {
                    return
                } else {
                    d()
                    listener.invoke(password, newPassword)
                }
            }
        }
    }
}
