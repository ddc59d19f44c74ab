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
import com.gyf.immersionbar.h
import databinding.LoginBinding
import dialog.PopupDialog
import popup.CenterPopup
import app.billing.SearchHistory
import task.DelayedTask
import textutil.EditorActionHandler
import util.ScreenUtil
import util.ToastHelper

class LoginDialog(  login: ViewLogin, val onSubmit: ViewActionHandler) :CenterPopup(login),View.OnClickListener {
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_login
    }


    lateinit var binding: LoginBinding

    init {
        n_2.e(byteArrayOf(),byteArrayOf())
        n_2.e(byteArrayOf(),byteArrayOf())
        ArgbEvaluator()
        Paint()
        popupContainer = findViewById<FrameLayout>(2131362160)


    }

    override fun onCreate() {
        binding = LoginBinding.bind(popupImplView)
        // Get or create the immersion bar held by a tagged fragment for this popup's dialog
        val hostActivity: Activity? = activity
        val popupDialog: PopupDialog? = dialog
        val retriever = com.gyf.immersionbar.m_2.a
        if (hostActivity == null) {
            throw NullPointerException("activity is null")
        }
        if (popupDialog == null) {
            throw NullPointerException("dialog is null")
        }
        val tag = EditorActionHandler.builderOf(retriever.a + PopupDialog::class.java.name)
            .append(System.identityHashCode(popupDialog)).append(".tag.notOnly.")
            .toString()
        val mImmersionBarInDialog: h
        if (hostActivity is FragmentActivity) {
            val fragment = retriever.c(hostActivity.supportFragmentManager, tag)
            if (fragment.a == null) {
                fragment.a = DelayedTask(hostActivity, popupDialog)
            }
            mImmersionBarInDialog = fragment.a.bar as h
        } else {
            val fragment = retriever.b(hostActivity.fragmentManager, tag)
            if (fragment.a == null) {
                fragment.a = DelayedTask(hostActivity, popupDialog)
            }
            mImmersionBarInDialog = fragment.a.bar as h
        }
        mImmersionBarInDialog.h()
        mImmersionBarInDialog.h.c = binding.anchorView
        if (mImmersionBarInDialog.l == 0) {
            mImmersionBarInDialog.l = 3
        }
        mImmersionBarInDialog.d()

        binding.close.setOnClickListener(this)
        binding.submit.setOnClickListener(this)

        binding.account.onFocusChangeListener = FocusStyleListener(this,0)
        binding.password.onFocusChangeListener = FocusStyleListener(this,1)
        
        var last = SearchHistory.instance.getStringPref(n_2.e(byteArrayOf(),byteArrayOf()), "")
        if (last.isNotEmpty()) {
            binding.account.setText( last)
            binding.account.setSelection(binding.account.text.toString().length)
        }
    }

    override fun onClick(view: View) {
        if (view == binding.close) {
            this.dismiss()
        } else {
            if ( view == binding.submit) {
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

                onSubmit(inputData,password)

            }
        }
    }

}
