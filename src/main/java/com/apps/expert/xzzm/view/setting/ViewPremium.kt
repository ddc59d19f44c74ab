/*
 * Shows the premium purchase screen: the avatar, price and discount taken from AppState, six
 * benefit icons, and a buy button that starts a billing flow. inflateBinding resolves every
 * required child view into a PremiumBinding. initData creates ErrorViewModel, fills the views from
 * AppState.userData and AppState.pulzData, and switches to an activated state for premium users.
 * observeViewModel shows toasts and ends the screen on a non-empty purchase result. onClick logs a
 * checkout, launches the purchase through BillingManager, and passes any returned Purchase to
 * viewModel.verifyPurchase together with the ingot label and material.
 */
package com.apps.expert.xzzm.view.setting

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.billing.AnalyticsTracker
import app.billing.UploadListener
import app.config.AppState
import com.android.billingclient.api.Purchase
import app.billing.PurchaseRepository
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.common.custom.GradientTextView
import com.apps.expert.xzzm.view.PulzCommonView
import com.facebook.appevents.n_2
import app.billing.BillingManager
import coil3.load
import app.databinding.PremiumBinding
import app.util.ToastHelper
import app.util.formatDecimal
import app.renretec.viewmodel.ErrorViewModel
import app.dispatch.ViewFinder

/**
 * Acts as its own click listener for the back and buy views.
 */
class ViewPremium : PulzCommonView<PremiumBinding>(), View.OnClickListener {

    /**
     * Assigned in initData; observeViewModel and the purchase callback in onClick both need it set
     * first.
     */
    lateinit var viewModel: ErrorViewModel

    override fun inflateBinding(): PremiumBinding {
        val view = layoutInflater.inflate(2131558631, null, false)
        // missingId tracks the view currently being looked up, so a null result leaves it holding
        // the id of the absent view for the exception below.
        var missingId = 2131362116
        val topContainer = ViewFinder.findChildViewById(2131362116, view) as FrameLayout?
        if (topContainer != null) {
            missingId = 2131362152
            val buyContainer = ViewFinder.findChildViewById(2131362152, view) as FrameLayout?
            if (buyContainer != null) {
                missingId = 2131362169
                val discountText = ViewFinder.findChildViewById(2131362169, view) as AppCompatTextView?
                if (discountText != null) {
                    missingId = 2131362229
                    val avatarImage = ViewFinder.findChildViewById(2131362229, view) as ImageView?
                    if (avatarImage != null) {
                        missingId = 2131362230
                        // This view must exist or inflation fails, but its reference is not passed
                        // into PremiumBinding.
                        if ((ViewFinder.findChildViewById(2131362230, view) as ImageView?) != null) {
                            missingId = 2131362231
                            val backButton = ViewFinder.findChildViewById(2131362231, view) as ImageView?
                            if (backButton != null) {
                                missingId = 2131362259
                                val benefitIcon1 = ViewFinder.findChildViewById(2131362259, view) as ImageView?
                                if (benefitIcon1 != null) {
                                    missingId = 2131362260
                                    val benefitIcon2 = ViewFinder.findChildViewById(2131362260, view) as ImageView?
                                    if (benefitIcon2 != null) {
                                        missingId = 2131362261
                                        val benefitIcon3 = ViewFinder.findChildViewById(2131362261, view) as ImageView?
                                        if (benefitIcon3 != null) {
                                            missingId = 2131362262
                                            val benefitIcon4 =
                                                ViewFinder.findChildViewById(2131362262, view) as ImageView?
                                            if (benefitIcon4 != null) {
                                                missingId = 2131362263
                                                val benefitIcon5 =
                                                    ViewFinder.findChildViewById(2131362263, view) as ImageView?
                                                if (benefitIcon5 != null) {
                                                    missingId = 2131362264
                                                    val benefitIcon6 =
                                                        ViewFinder.findChildViewById(2131362264, view) as ImageView?
                                                    if (benefitIcon6 != null) {
                                                        missingId = 2131362728
                                                        val priceText =
                                                            ViewFinder.findChildViewById(2131362728, view) as TextView?
                                                        if (priceText != null) {
                                                            missingId = 2131362741
                                                            val activatedText =
                                                                ViewFinder.findChildViewById(2131362741, view) as TextView?
                                                            if (activatedText != null) {
                                                                missingId = 2131362807
                                                                val buyText = ViewFinder.findChildViewById(
                                                                    2131362807,
                                                                    view
                                                                ) as GradientTextView?
                                                                if (buyText != null) {
                                                                    missingId = 2131362832
                                                                    val topView =
                                                                        ViewFinder.findChildViewById(2131362832, view)
                                                                    if (topView != null) {
                                                                        // Reached only after all sixteen lookups succeed;
                                                                        // the root is cast to ConstraintLayout and passed
                                                                        // first, followed by fifteen child views.
                                                                        return PremiumBinding(
                                                                            view as ConstraintLayout,
                                                                            topContainer, buyContainer, discountText,
                                                                            avatarImage, backButton, benefitIcon1,
                                                                            benefitIcon2, benefitIcon3, benefitIcon4,
                                                                            benefitIcon5, benefitIcon6, priceText,
                                                                            activatedText, buyText, topView
                                                                        )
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
                        }
                    }
                }
            }
        }
        // The absent view's resource name is appended to the exception message, so the failure
        // names the layout element that could not be found.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }


    override fun initData() {
        viewModel = ViewModelProvider(this)[ErrorViewModel::class.java]

        // The avatar is loaded only when userData exists and its email field is non-empty; that
        // field's text is handed to Coil's load as the image source.
        val userData = AppState.userData
        if (userData != null && !TextUtils.isEmpty(userData.email)) {
            val avatarView = binding.ivAvatar
            val avatarUrl = userData.email
            avatarView.load(avatarUrl)
        }

        val itemData = AppState.pulzData
        if (itemData != null) {
            // Prices are held in hundredths and divided by 100.0. For example, price 499 and
            // originalPrice 999 give 4.99 and 9.99, so the discount is (9.99 - 4.99) / 9.99 * 100
            // ≈ 50.05, which formatDecimal formats into the cl string.
            val price = itemData.ingot.price / 100.0
            val originalPrice = itemData.ingot.originalPrice / 100.0
            val discount = (originalPrice - price) / originalPrice * 100.0
            binding.tvDiscount.text = getString(R.string.cl, discount.formatDecimal())
            // The Double is concatenated directly, so 4.99 shows as $4.99 and 5.0 shows as $5.0.
            binding.tvPrice.text = "$" + price
        }

        // Only an explicit premium value of true changes the layout; false or null leaves the
        // layout's own buy state in place.
        AppState.userData?.premium?.let {
            if (it) {
                // All six benefit icons switch to the av drawable.
                binding.ivBenefit1.setImageResource(R.drawable.av)
                binding.ivBenefit2.setImageResource(R.drawable.av)
                binding.ivBenefit3.setImageResource(R.drawable.av)
                binding.ivBenefit4.setImageResource(R.drawable.av)
                binding.ivBenefit5.setImageResource(R.drawable.av)
                binding.ivBenefit6.setImageResource(R.drawable.av)

                // The buy container and buy button are hidden, and the activated label is shown in
                // their place, so no new purchase can be started from this screen.
                binding.flBuyContainer.visibility = View.GONE
                binding.tvBuy.visibility = View.GONE
                binding.tvActivated.visibility = View.VISIBLE
            }
        }
    }

    override fun observeViewModel() {
        // General toast messages are shown unchanged; statusMessage below is handled the same way.
        viewModel.toastMessage.observe(this) { message ->
            ToastHelper.show(message)
        }

        // A non-empty purchaseResult is shown and then finish() ends the screen; empty values are
        // ignored.
        viewModel.purchaseResult.observe(this) { message ->
            if (message.isNotEmpty()) {
                ToastHelper.show(message)
                finish()
            }
        }

        viewModel.statusMessage.observe(this) { message ->
            ToastHelper.show(message)
        }
    }

    /**
     * Only the back and buy views get click listeners; every other view in the binding is
     * display-only here.
     */
    override fun navigateNext() {
        binding.ivBack.setOnClickListener(this)
        binding.tvBuy.setOnClickListener(this)
    }

    override fun getImmersionView(): View = binding.viewTop

    override fun onClick(view: View?) {
        if (view == binding.ivBack) {
            finish()
        } else if (view == binding.tvBuy) {
            // The ingot label serves as the purchase id. Without it, no checkout is logged and the
            // so string is shown instead.
            val id = AppState.pulzData?.ingot?.label.orEmpty()
            if (id.isNotEmpty()) {
                AnalyticsTracker.log(this)
                val productId = AppState.pulzData?.ingot?.material.orEmpty()
                // A missing ingot prices the checkout at 0.0; for example, a price of 1999 is
                // logged as 19.99.
                val price = (AppState.pulzData?.ingot?.price ?: 0) / 100.0
                PurchaseRepository.logCheckout(id, productId, price)
                // Cancel and error both close the shared AnalyticsTracker.overlay and set it to
                // null, so no stale reference stays in that field after the flow ends.
                BillingManager.launchPurchase(object : UploadListener {
                    override fun onCancel() {
                        AnalyticsTracker.overlay?.close()
                        AnalyticsTracker.overlay = null
                    }

                    override fun onError(error: String?) {
                        AnalyticsTracker.overlay?.close()
                        AnalyticsTracker.overlay = null
                        ToastHelper.show(error)
                    }

                    // Only the first element is used, and only when it is a Purchase; anything
                    // else is dropped without a message or a call to the view model.
                    override fun onFilesReceived(files: List<Any?>?) {
                        (files?.firstOrNull() as? Purchase)?.let { viewModel.verifyPurchase(it, id, productId) }
                    }

                    // Takes no action on this screen.
                    override fun onSuccess(uri: String?) {}
                }, this, id, "")
            } else {
                ToastHelper.show(getString(R.string.so))
            }
        }
    }
}
