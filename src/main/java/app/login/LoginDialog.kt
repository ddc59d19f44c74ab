/*
 * Shows a login popup that collects an account and a password, validates them and passes both to
 * onSubmit. onCreate binds the layout, sets up the status bar through ImmersionBar, routes close
 * and submit clicks to this class, attaches focus styling to both fields and prefills the account
 * from a stored preference. onClick dismisses on close; on submit it checks the inputs in a fixed
 * order and stops with a toast at the first failure.
 */
package app.login

import app.conversation.ViewActionHandler
import android.animation.ArgbEvaluator
import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.view.user.login.ViewLogin
import com.facebook.appevents.n_2
import com.gyf.immersionbar.ImmersionBar
import app.databinding.DialogLoginBinding
import app.popup.PopupDialog
import app.popup.BasePopup as CenterPopup
import app.billing.SearchHistory
import app.util.ScreenUtil
import app.util.ToastHelper

class LoginDialog(  login: ViewLogin, val onSubmit: ViewActionHandler) :CenterPopup(login),View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_login
    }


    /**
     * Assigned in onCreate; reading it earlier, including from FocusStyleListener, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogLoginBinding

    init {
        n_2.e(byteArrayOf(),byteArrayOf())
        n_2.e(byteArrayOf(),byteArrayOf())
        ArgbEvaluator()
        Paint()


    }

    override fun onCreate() {
        binding = DialogLoginBinding.bind(popupImplView)
        // Get or create the immersion bar held by a tagged fragment for this popup's dialog
        val hostActivity: Activity? = activity
        val popupDialog: PopupDialog? = dialog
        // Both are needed by ImmersionBar.with; failing early with a named NullPointerException
        // shows which one was missing.
        if (hostActivity == null) {
            throw NullPointerException("activity is null")
        }
        if (popupDialog == null) {
            throw NullPointerException("dialog is null")
        }
        val mImmersionBarInDialog: ImmersionBar = ImmersionBar.with(hostActivity, popupDialog)
        mImmersionBarInDialog.statusBarDarkFont(true)
        mImmersionBarInDialog.statusBarView(binding.anchorView)
        mImmersionBarInDialog.init()

        binding.close.setOnClickListener(this)
        binding.submit.setOnClickListener(this)

        binding.account.onFocusChangeListener = FocusStyleListener(this,0)
        binding.password.onFocusChangeListener = FocusStyleListener(this,1)
        
        var last = SearchHistory.instance.getStringPref(n_2.e(byteArrayOf(),byteArrayOf()), "")
        if (last.isNotEmpty()) {
            binding.account.setText( last)
            // Moves the cursor to the end of the prefilled text, e.g. after "abc" to index 3.
            binding.account.setSelection(binding.account.text.toString().length)
        }
    }

    override fun onClick(view: View) {
        if (view == binding.close) {
            this.dismiss()
        } else {
            if ( view == binding.submit) {
             // Checks run in this order: empty account, account format via
             // ScreenUtil.isValidAccount, empty password, then length under 6, so "12345" fails
             // only the last check.
             var inputData = binding.account.text.toString()
                if (inputData.isEmpty()){
                    ToastHelper.show(context.getString(R.string.zhndlkxf))
                    return
                }
              val isPhone =   ScreenUtil.isValidAccount(inputData)
                if (!isPhone){
                    ToastHelper.show(context.getString(R.string.zhym))
                    return
                }
                var password=  binding.password.text.toString()
                if (password.isEmpty()){
                    ToastHelper.show(context.getString(R.string.mmndlkxf))
                    return
                }
                if (password.length<6){
                    ToastHelper.show(context.getString(R.string.mmgz))
                    return
                }

                // The popup is not dismissed here; closing after a submit is left to onSubmit or
                // the close button.
                onSubmit(inputData,password)

            }
        }
    }

}
