/*
 * Runs the main login screen. inflateBinding checks the layout's required children one at a time
 * and builds the LoginBinding. initData may show the AppLovin consent flow and creates the
 * DeviceInfoViewModel, observeViewModel subscribes to its error and country LiveData, and
 * navigateNext sends login and skip clicks to onClick. The viewModel field is set in initData and
 * read by the observers and the login click, so initData has to run before them. A main-thread
 * Handler lives as long as the screen and is emptied in onDestroy.
 */
package com.apps.expert.xzzm.view.user.login

import app.conversation.ViewActionHandler
import app.reward.RewardedAdHelper
import app.util.Colors as Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import app.databinding.LoginBinding
import com.applovin.sdk.AppLovinSdk
import com.apps.expert.xzzm.view.PulzCommonView
import com.facebook.appevents.n_2
import app.billing.AnalyticsTracker
import app.billing.SearchHistory
import app.billing.CallbackDispatcher as ViewCallback
import app.listener.InputWatcher
import app.login.LoginDialog
import app.fragment.ConstantObserverSource
import app.fragment.FunctionObserver
import app.popup.DialogOptions
import app.renretec.viewmodel.DeviceInfoViewModel
import app.dispatch.ViewFinder as ViewLookup

class ViewLogin : PulzCommonView<LoginBinding>(), View.OnClickListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Assigned in initData; reading it before then throws UninitializedPropertyAccessException, as
     * for any lateinit property.
     */
    lateinit var viewModel: DeviceInfoViewModel

    // Binds the inflated layout; throws when a required child view is missing
    override fun inflateBinding(): LoginBinding {
        val view = layoutInflater.inflate(2131558530, null, false)
        // missingId always holds the id of the child being checked, so when any lookup returns
        // null, control falls through to the throw with that id naming the missing view.
        var missingId = 2131362284
        if ((ViewLookup.findChildViewById(2131362284, view) as ImageView?) != null) {
            missingId = 2131362495
            if ((ViewLookup.findChildViewById(2131362495, view) as TextView?) != null) {
                missingId = 2131362743
                val skipView = ViewLookup.findChildViewById(2131362743, view) as TextView?
                if (skipView != null) {
                    missingId = 2131362744
                    val loginView = ViewLookup.findChildViewById(2131362744, view) as TextView?
                    if (loginView != null) {
                        missingId = 2131362832
                        val container: View? = ViewLookup.findChildViewById(2131362832, view)
                        if (container != null) {
                            // The first two children are only checked for presence; the binding
                            // gets the root, the two text views and the container. The cast throws
                            // ClassCastException if the root is not a ConstraintLayout.
                            val inflated = LoginBinding(view as ConstraintLayout, skipView, loginView, container)
                            n_2.e(byteArrayOf(), byteArrayOf())
                            return inflated
                        }
                    }
                }
            }
        }
        // getResourceName turns the missing id into its resource name, which is appended to the
        // exception message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun getImmersionView(): View {
        val current = binding
        n_2.e(byteArrayOf(), byteArrayOf())
        return current.llContainer
    }

    override fun navigateNext() {
        binding.btnLogin.setOnClickListener(this)
        binding.btnSkip.setOnClickListener(this)
    }

    override fun initData() {
        // Reads the shared rewarded ad instance
        RewardedAdHelper.rewardedAd
        n_2.e(byteArrayOf(), byteArrayOf())
        val prefKey = n_2.e(byteArrayOf(), byteArrayOf())
        n_2.e(byteArrayOf(), byteArrayOf())
        // The consent flow is shown only when the stored preference is false or absent, since
        // false is the default passed here.
        if (!SearchHistory.getPreferences().getBoolean(prefKey, false)) {
            AppLovinSdk.getInstance(this).cmpService.showCmpForExistingUser(this, InputWatcher(3))
        }
        // Uses this screen's ViewModelStore, so the same DeviceInfoViewModel instance comes back
        // across configuration changes of this screen.
        viewModel = ViewModelProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras
        )[DeviceInfoViewModel::class.java]
    }

    override fun observeViewModel() {
        val errorSource = ConstantObserverSource(20)
        val observer = FunctionObserver(19, errorSource)
        // Both observers are tied to this screen's lifecycle, so they stop getting updates once it
        // is destroyed.
        viewModel.error.observe(this, observer)
        val countryCallback = ViewCallback(this, 9)
        val countryObserver = FunctionObserver(19, countryCallback)
        viewModel.countryLiveData.observe(this, countryObserver)
    }

    override fun onClick(view: View?) {
        if (view == binding.btnLogin) {
            AnalyticsTracker.show(this)
            viewModel.storeValue("", "")
        } else if (view == binding.btnSkip) {
            val actionHandler = ViewActionHandler(this, 3)
            val dialogOptions = DialogOptions()
            dialogOptions.autoDismiss = true
            dialogOptions.blurBackground = false
            dialogOptions.anchorView = null
            dialogOptions.moveUpToKeyboard = true
            dialogOptions.backgroundColor = DEFAULT_VALUE
            dialogOptions.requestFocus = true
            dialogOptions.autoFocusEditText = true
            dialogOptions.dismissOnBackPressed = true
            dialogOptions.dismissOnTouchOutside = false
            dialogOptions.shadowBackground = true
            dialogOptions.enableDrag = true
            // This replaces the DEFAULT_VALUE assignment above, so the dialog gets the parsed
            // color.
            dialogOptions.backgroundColor =
                Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
            // The dialog's callback wraps the earlier ViewActionHandler, and its options are set
            // before show() is called.
            val loginDialog =
                LoginDialog(this, ViewActionHandler(actionHandler, 4))
            loginDialog.popupOptions = dialogOptions
            loginDialog.show()
        }
    }

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    override fun onDestroy() {
        // A null token removes every pending callback and message on this handler before the
        // screen is torn down.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
