/*
 * A picture-carousel screen built on PulzCommonView, showing a Banner with a rectangle indicator,
 * two stacked page transformers and a gallery effect, all fed by a PulzViewModel. inflateBinding
 * builds the view binding, and initData creates the view model and adapter and configures the
 * banner. observeViewModel subscribes to the view model's LiveData fields, and navigateNext wires
 * click and page listeners, reads the intent extras and starts two background fetches. The
 * observers, click handlers and handlePurchase all touch the lateinit viewModel and adapter, so
 * initData must run before any of them, or Kotlin throws UninitializedPropertyAccessException.
 */
package com.apps.expert.xzzm.view.role

import com.youth.banner.transformer.ScaleInTransformer

import app.databinding.BannerBinding

import app.listener.TaskExecutor

import app.billing.AnalyticsTracker

import app.conversation.CountPopup
import app.conversation.EncyclopediaPictureAdapter
import app.conversation.InputPopup
import app.conversation.PicturePickerPopup
import app.conversation.PictureAction
import app.conversation.PictureEventHandler
import app.conversation.ViewActionHandler

import app.fragment.ConstantObserverSource
import app.fragment.FunctionObserver

import app.renretec.viewmodel.FetchRoleEncyclopedia
import app.renretec.viewmodel.PictureTokenFetchCoroutine
import app.renretec.viewmodel.PulzViewModel
import app.renretec.viewmodel.RechargeFetchCoroutine

import app.recharge.ui.RechargePopup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import app.util.Colors as Color
import android.view.View
import android.widget.ImageView

import com.apps.expert.xzzm.common.custom.GradientTextView
import com.apps.expert.xzzm.view.PulzCommonView
import com.youth.banner.Banner
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.transformer.RotateDownPageTransformer
import com.youth.banner.util.BannerUtils

import kotlinx.coroutines.CoroutineScope

import androidx.viewbinding.ViewBindings

import app.popup.DialogOptions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implementing View.OnClickListener lets the single onClick below serve all four views registered
 * in navigateNext.
 */
class ViewEncyclopediaPicture : PulzCommonView<BannerBinding>(), View.OnClickListener {
    /**
     * Set from an intent extra in navigateNext, falling back to 0 when the intent or the extra is
     * missing, and passed to both fetch coroutines launched there.
     */
    var index = DEFAULT_VALUE
    /**
     * Assigned only in initData; reading it earlier throws.
     */
    lateinit var viewModel: PulzViewModel
    lateinit var adapter: EncyclopediaPictureAdapter
    /**
     * Read from an intent extra in navigateNext, with 0 when the intent or extra is absent.
     */
    var categoryId = DEFAULT_VALUE
    /**
     * Read-only view that always returns the current value of index.
     */
    val pictureIndex: Int
        get() = index
    /**
     * Inflates the layout without a parent, then looks up the nine child views. The root is cast
     * to ConstraintLayout, which throws ClassCastException if the layout root is another type.
     */
    override fun inflateBinding(): BannerBinding {
        val view = layoutInflater.inflate(2131558507, null, false)
        // Binds each child view; the first one missing is reported by its resource name.
        var missingId = 2131361918
        val banner = ViewBindings.findChildViewById<Banner<*, *>>(view, 2131361918)
        if (banner != null) {
            missingId = 2131362002
            val layout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131362002)
            if (layout != null) {
                missingId = 2131362204
                val indicator = ViewBindings.findChildViewById<RectangleIndicator>(view, 2131362204)
                if (indicator != null) {
                    missingId = 2131362231
                    val backButton = ViewBindings.findChildViewById<ImageView>(view, 2131362231)
                    if (backButton != null) {
                        missingId = 2131362275
                        val optionOne = ViewBindings.findChildViewById<ImageView>(view, 2131362275)
                        if (optionOne != null) {
                            missingId = 2131362276
                            val optionTwo = ViewBindings.findChildViewById<ImageView>(view, 2131362276)
                            if (optionTwo != null) {
                                missingId = 2131362809
                                val titleText = ViewBindings.findChildViewById<GradientTextView>(view, 2131362809)
                                if (titleText != null) {
                                    missingId = 2131362832
                                    val immersionView = ViewBindings.findChildViewById<View>(view, 2131362832)
                                    if (immersionView != null) {
                                        // Reached only when all nine lookups succeed; every other
                                        // path falls through to the throw below.
                                        return BannerBinding(
                                            view as ConstraintLayout, banner, layout, indicator, backButton,
                                            optionOne, optionTwo, titleText, immersionView
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if the id is not a known resource,
        // which would replace the NullPointerException below.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(
            com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) + resourceName
        )
    }

    override fun initData() {
        // ViewModelProvider(this) scopes the view model to this screen's ViewModelStore, so
        // repeated get calls on the same store return the same instance.
        viewModel = ViewModelProvider(this).get(PulzViewModel::class.java)
        // The adapter starts with an empty list, so the banner has no pages at this point.
        adapter =
            EncyclopediaPictureAdapter(
                arrayListOf(),
                PictureEventHandler(
                    this,
                    7
                )
            )
        binding.banner
            .setAdapter(this.adapter)
        binding.banner.setIndicator(binding.indicator, false)
        // Selected indicator bars are 35dp wide and the others 20dp, spaced 5dp apart and 3dp
        // tall; dp2px converts each dp value to pixels for the current screen density.
        binding.banner.setIndicatorSelectedWidth(BannerUtils.dp2px(35f))
        binding.banner.setIndicatorNormalWidth(BannerUtils.dp2px(20f))
        binding.banner.setIndicatorSpace(BannerUtils.dp2px(5f))
        binding.banner.setIndicatorNormalColor(
            Color.parseColor(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()))
        )
        binding.banner.setIndicatorSelectedColor(
            Color.parseColor(
                com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf())
            )
        )
        binding.banner.setIndicatorGravity(1)
        binding.banner.setIndicatorHeight(BannerUtils.dp2px(3f))
        // Both transformers are added rather than one replacing the other, so each page scroll
        // runs the rotate-down and scale-in effects together, in the order they were added.
        val transform = RotateDownPageTransformer()
        binding.banner.addPageTransformer(transform)
        val transformer = ScaleInTransformer()
        binding.banner.addPageTransformer(transformer)
        // The second argument reuses DEFAULT_VALUE, so it is 0.
        binding.banner.setBannerGalleryEffect(
            14, DEFAULT_VALUE
        )
    }

    /**
     * Every LiveData here is observed with this screen as lifecycle owner, so callbacks run only
     * while it is active and are removed when it is destroyed. Each callback is a FunctionObserver
     * built with 8. Most wrap a PictureEventHandler bound to this screen with a distinct integer,
     * while baseState and checkOutData wrap a ConstantObserverSource that holds no reference to
     * the screen.
     */
    override fun observeViewModel() {
        viewModel.baseState.observe(
            this,
            FunctionObserver(
                8,
                ConstantObserverSource(
                    7
                )
            )
        )
        viewModel.checkedData.observe(
            this,
            FunctionObserver(
                8,
                PictureEventHandler(
                    this,
                    10
                )
            )
        )
        viewModel.pictureTokens.observe(
            this,
            FunctionObserver(
                8,
                PictureEventHandler(
                    this,
                    11
                )
            )
        )
        viewModel.roleData.observe(
            this,
            FunctionObserver(
                8,
                PictureEventHandler(
                    this,
                    0
                )
            )
        )
        // errorMessage is also read directly by handlePurchase, which chooses between the recharge
        // popup and a fetch depending on whether it holds a value.
        viewModel.errorMessage.observe(
            this,
            FunctionObserver(
                8,
                PictureEventHandler(
                    this,
                    1
                )
            )
        )
        viewModel.checkOutData.observe(
            this,
            FunctionObserver(
                8,
                ConstantObserverSource(
                    6
                )
            )
        )
        viewModel.roleEncyclopedia.observe(
            this,
            FunctionObserver(
                8,
                PictureEventHandler(
                    this,
                    2
                )
            )
        )
        viewModel.callbackMessage.observe(
            this,
            FunctionObserver(
                8,
                PictureEventHandler(
                    this,
                    3
                )
            )
        )
        viewModel.loading.observe(
            this,
            FunctionObserver(
                8,
                PictureEventHandler(
                    this,
                    4
                )
            )
        )
        // allPictureTokens is also read in onClick, where its tokenCount is passed to CountPopup.
        viewModel.allPictureTokens.observe(
            this,
            FunctionObserver(
                8,
                PictureEventHandler(
                    this,
                    5
                )
            )
        )
        viewModel.navigation.observe(
            this,
            FunctionObserver(
                8,
                PictureEventHandler(
                    this,
                    8
                )
            )
        )
        viewModel.checkedState.observe(
            this,
            FunctionObserver(
                8,
                PictureEventHandler(
                    this,
                    9
                )
            )
        )
    }

    /**
     * Hands the base class the view bound from the layout's last looked-up child.
     */
    override fun getImmersionView(): View {
        return binding.immersionView
    }
    /**
     * The extras are read before the launches because both coroutines capture index at launch
     * time; reversing the order would start the fetches with 0. The two fetches run independently
     * on Dispatchers.IO with no ordering between them, and viewModelScope cancels them when the
     * view model is cleared.
     */
    override fun navigateNext() {
        binding.banner.addOnPageChangeListener(TaskExecutor(this, 8))
        binding.backButton.setOnClickListener(this)
        binding.optionOne.setOnClickListener(this)
        binding.optionTwo.setOnClickListener(this)
        binding.layout.setOnClickListener(this)
        AnalyticsTracker.trackPage(this)
        // The safe call together with the elvis operator yields 0 both when intent is null and
        // when the extra is missing.
        index = intent
            ?.getIntExtra(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()), DEFAULT_VALUE) ?: DEFAULT_VALUE
        categoryId = intent
            ?.getIntExtra(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()), DEFAULT_VALUE) ?: DEFAULT_VALUE
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = FetchRoleEncyclopedia(index, -1, viewModel, null) as suspend CoroutineScope.() -> Unit
        )
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = PictureTokenFetchCoroutine(index, viewModel, null) as suspend CoroutineScope.() -> Unit
        )
    }
    /**
     * Shows RechargePopup when errorMessage holds a value; otherwise it records the page with
     * AnalyticsTracker and launches a recharge fetch. The run branch executes only when
     * errorMessage.value is null, because the let block ends with the non-null popup returned by
     * apply.
     */
    fun handlePurchase() {
        viewModel.errorMessage.value?.let { data ->
            val options = DialogOptions().apply {
                c = true
                e = null
                f = false
                h = true
                j = 0
                k = true
                l = true
                a = true
                b = true
                d = true
                i = true
                j = Color.parseColor(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()))
            }
            RechargePopup(
                this,
                data,
                PictureEventHandler(
                    this,
                    6
                ),
                PictureAction(
                    this,
                    1
                )
            ).apply {
                this.a = options
                n()
            }
        } ?: run {
            AnalyticsTracker.trackPage(this)
            viewModel.viewModelScope.launch(
                Dispatchers.IO,
                block = RechargeFetchCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit
            )
        }
    }

    /**
     * The when expression compares v by equality against each bound view; a null v or any other
     * view matches no branch, and nothing happens.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.backButton -> {
                // Closes this screen and returns to the previous one.
                finish()
            }

            binding.optionOne -> {
                val options = DialogOptions().apply {
                    c = true
                    e = null
                    f = false
                    h = true
                    j = 0
                    k = true
                    l = true
                    b = true
                    a = true
                    d = true
                    i = true
                    j = Color.parseColor(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()))
                }
                PicturePickerPopup(
                    this,
                    PictureAction(
                        this,
                        2
                    ),
                    PictureAction(
                        this,
                        3
                    )
                ).apply {
                    this.a = options
                    n()
                }
            }

            binding.optionTwo -> {
                val options = DialogOptions().apply {
                    c = true
                    e = null
                    f = false
                    h = true
                    j = 0
                    k = true
                    l = true
                    b = true
                    a = true
                    d = true
                    i = true
                    j = Color.parseColor(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()))
                }
                InputPopup(
                    this,
                    ViewActionHandler(
                        this,
                        0
                    )
                ).apply {
                    this.a = options
                    n()
                }
            }

            binding.layout -> {
                val options = DialogOptions().apply {
                    c = true
                    e = null
                    f = false
                    h = true
                    j = 0
                    k = true
                    l = true
                    b = true
                    a = true
                    d = true
                    i = true
                    j = Color.parseColor(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()))
                }
                // The popup receives the current token count, or 0 when allPictureTokens has no
                // value yet.
                CountPopup(
                    this,
                    viewModel.allPictureTokens.value?.tokenCount
                        ?: 0,
                    PictureAction(
                        this,
                        0
                    )
                ).apply {
                    this.a = options
                    n()
                }
            }
        }
    }
    /**
     * DEFAULT_VALUE supplies 0 as the fallback for both intent extras and as the second
     * gallery-effect argument.
     */
    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
