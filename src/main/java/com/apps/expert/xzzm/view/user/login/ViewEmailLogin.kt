/*
 * Shows the email login screen: inflateBinding builds the EmailLoginBinding from a layout
 * resource, observeViewModel makes this screen the click listener for the back and continue
 * buttons and puts a separate FocusChangeHandler on the email and password fields, and onClick
 * finishes the screen when back is pressed.
 */
package com.apps.expert.xzzm.view.user.login

import android.view.View
import androidx.viewbinding.ViewBinding
import app.databinding.EmailLoginBinding
import com.apps.expert.xzzm.view.PulzCommonView
import com.facebook.appevents.n_2
import app.login.FocusChangeHandler

class ViewEmailLogin : PulzCommonView<EmailLoginBinding>(), View.OnClickListener {

    override fun observeViewModel() {
        binding.btnBack.setOnClickListener(this)
        binding.btnContinue.setOnClickListener(this)
        // Both handlers are built with this screen, and the integer argument is the only
        // difference between them.
        val emailFocusHandler = FocusChangeHandler(this, 0)
        binding.edtEmail.onFocusChangeListener = emailFocusHandler
        val passwordFocusHandler = FocusChangeHandler(this, 1)
        binding.edtPassword.onFocusChangeListener = passwordFocusHandler
    }

    override fun inflateBinding(): EmailLoginBinding {
        val inflated = EmailLoginBinding.bind(layoutInflater.inflate(2131558506, null, false))
        n_2.e(byteArrayOf(), byteArrayOf())
        return inflated
    }

    override fun getImmersionView(): View {
        val current = binding
        n_2.e(byteArrayOf(), byteArrayOf())
        return current.imgLogo
    }

    override fun navigateNext() {

    }

    override fun initData() {

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onClick(view: View?) {
        // Views are compared by identity with the bound buttons, so clicks from any other view are
        // ignored.
        if (view == binding.btnBack) finish()
        else if (view == binding.btnContinue) {

        }
    }
}
