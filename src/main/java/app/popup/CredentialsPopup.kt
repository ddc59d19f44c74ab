/*
 * Shows a popup that collects an email and password, checks them, and passes them to onSubmit.
 * onCreate looks up six required child views in a fixed order, builds the binding from five of
 * them, and throws if any lookup returns null. It then fills in and locks the fields when
 * AppState.User has a non-empty email, and attaches the focus, text and click listeners. onClick
 * sends the close button to dismissal and the confirm button to validation, so onCreate must run
 * before any click because b is lateinit.
 */
package app.popup

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.popup.BasePopup
import app.dispatch.ViewFinder
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.view.setting.ViewAccount
import com.facebook.appevents.n_2
import app.config.AppState
import app.databinding.CredentialsBinding
import app.util.ScreenUtil
import app.util.ToastHelper

class CredentialsPopup(
    context: ViewAccount,
    val onSubmit: AccountActionHandler
) : BasePopup(context), View.OnClickListener {

    /**
     * Assigned only in onCreate after every lookup succeeds, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var b: CredentialsBinding

    override fun onCreate() {
        val root = popupImplView

        // 필수 뷰를 차례로 찾고, 없으면 해당 리소스 이름과 함께 예외를 던진다
        var missingId = 2131362086
        val emailInput = ViewFinder.findChildViewById(2131362086, root) as EditText?
        if (emailInput != null) {
            missingId = 2131362092
            val passwordInput = ViewFinder.findChildViewById(2131362092, root) as EditText?
            if (passwordInput != null) {
                missingId = 2131362231
                val closeButton = ViewFinder.findChildViewById(2131362231, root) as ImageView?
                if (closeButton != null) {
                    missingId = 2131362684
                    // This TextView and the next one are only checked for presence and are not
                    // stored in the binding.
                    if (ViewFinder.findChildViewById(2131362684, root) as TextView? != null) {
                        missingId = 2131362718
                        if (ViewFinder.findChildViewById(2131362718, root) as TextView? != null) {
                            missingId = 2131362795
                            val confirmButton = ViewFinder.findChildViewById(2131362795, root) as TextView?
                            if (confirmButton != null) {
                                b = CredentialsBinding(root as ConstraintLayout, emailInput, passwordInput, closeButton, confirmButton)

                                val cachedAccount = AppState.User
                                // With a cached account, both fields and the confirm button are
                                // disabled, so a disabled confirm button delivers no clicks and
                                // the user can only close the popup.
                                if (cachedAccount != null && cachedAccount.email.isNotEmpty()) {
                                    b.emailInput.setText(cachedAccount.email)
                                    b.passwordInput.setText(n_2.e(byteArrayOf(), byteArrayOf()))

                                    b.emailInput.isEnabled = false
                                    b.passwordInput.isEnabled = false
                                    b.confirmButton.isEnabled = false
                                }

                                b.emailInput.onFocusChangeListener = FocusListener(this, 0)
                                b.passwordInput.onFocusChangeListener = FocusListener(this, 1)

                                // A single watcher instance serves both inputs.
                                val watcher: TextWatcher = FieldWatcher(this, 1)
                                b.emailInput.addTextChangedListener(watcher)
                                b.passwordInput.addTextChangedListener(watcher)

                                b.closeButton.setOnClickListener(this)
                                b.confirmButton.setOnClickListener(this)
                                // Returning here skips the throw below, so the throw is reached
                                // only when one of the nested lookups returned null.
                                return
                            }
                        }
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun getImplLayoutId(): Int = R.layout.popup_credentials

    private fun onClickCancel(view: View?) {
        dismiss()
    }

    private fun onClickConfirm(view: View?) {
        val email: String = b.emailInput.text.toString()
        if (email.isEmpty()) {
            ToastHelper.show(context.getString(R.string.error_001))
            return
        }

        val isValid = ScreenUtil.isValidEmail(email)
        if (!isValid) {
            ToastHelper.show(context.getString(R.string.error_003))
            return
        }

        val password = b.passwordInput.text.toString()
        if (password.isEmpty()) {
            ToastHelper.show(context.getString(R.string.error_002))
            return
        }

        if (password.length < 6) {
            ToastHelper.show(context.getString(R.string.error_004))
            return
        }

        // The popup is dismissed before onSubmit receives the values.
        dismiss()
        onSubmit.invoke(email, password)
    }

    override fun onClick(v: View?) {
        // Clicks from any view other than the two buttons are ignored.
        when (v) {
            b.closeButton -> onClickCancel(v)
            b.confirmButton -> onClickConfirm(v)
        }
    }
}
