/*
 * Shows a feedback form where the user picks a type from a two-column grid, enters a title and a
 * description, and submits them through ResultViewModel. inflateBinding looks up every required
 * child view and packs them into a FeedbackBinding. initData creates the view model, styles the
 * two section titles and attaches the adapter. observeViewModel fills the grid from the AppState
 * config and wires the toast and result observers, and navigateNext installs the click and focus
 * listeners. initData must run before observeViewModel and onClick, because both read the lateinit
 * adapter and viewModel.
 */
package com.apps.expert.xzzm.view.setting

import app.config.AppState
import app.util.Colors as Color
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.conversation.MultiViewAdapter
import app.billing.AnalyticsTracker
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.view.PulzCommonView
import com.facebook.appevents.n_2
import app.billing.BillingManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.databinding.FeedbackBinding
import app.util.TextStyler
import app.util.ToastHelper
import app.renretec.viewmodel.ResultViewModel
import app.dispatch.ViewFinder

/**
 * Acts as its own click listener, so a single onClick handles back, cancel and submit by comparing
 * the clicked view with the binding fields.
 */
class ViewFeedback : PulzCommonView<FeedbackBinding>(), View.OnClickListener {

    /**
     * Created in initData. Submit outcomes and toasts come back through its LiveData, which
     * observeViewModel observes.
     */
    lateinit var viewModel: ResultViewModel
    /**
     * Holds the feedback type tags as items and the current choice in selectedItems. It is
     * assigned in initData, before observeViewModel fills it.
     */
    lateinit var adapter: MultiViewAdapter

    override fun inflateBinding(): FeedbackBinding {
        val view = layoutInflater.inflate(2131558513, null, false)
        // missingId is set just before each lookup, so when a lookup returns null it already holds
        // that view's id and control falls through the nested checks to the throw below.
        var missingId = 2131362087
        val titleInput = ViewFinder.findChildViewById(2131362087, view) as EditText?
        if (titleInput != null) {
            missingId = 2131362094
            val descriptionInput = ViewFinder.findChildViewById(2131362094, view) as EditText?
            if (descriptionInput != null) {
                missingId = 2131362138
                val container = ViewFinder.findChildViewById(2131362138, view) as FrameLayout?
                if (container != null) {
                    missingId = 2131362231
                    val backButton = ViewFinder.findChildViewById(2131362231, view) as ImageView?
                    if (backButton != null) {
                        missingId = 2131362430
                        val scrollView = ViewFinder.findChildViewById(2131362430, view) as NestedScrollView?
                        if (scrollView != null) {
                            missingId = 2131362506
                            val typeList = ViewFinder.findChildViewById(2131362506, view) as RecyclerView?
                            if (typeList != null) {
                                missingId = 2131362732
                                val typeTitleText = ViewFinder.findChildViewById(2131362732, view) as TextView?
                                if (typeTitleText != null) {
                                    missingId = 2131362761
                                    val cancelText = ViewFinder.findChildViewById(2131362761, view) as TextView?
                                    if (cancelText != null) {
                                        missingId = 2131362795
                                        val submitText = ViewFinder.findChildViewById(2131362795, view) as TextView?
                                        if (submitText != null) {
                                            missingId = 2131362817
                                            val descriptionTitleText =
                                                ViewFinder.findChildViewById(2131362817, view) as TextView?
                                            if (descriptionTitleText != null) {
                                                missingId = 2131362832
                                                val topView = ViewFinder.findChildViewById(2131362832, view)
                                                if (topView != null) {
                                                    // Reached only when all eleven child lookups
                                                    // succeed; the root is cast to ConstraintLayout, so
                                                    // a root of another type throws ClassCastException.
                                                    return FeedbackBinding(
                                                        view as ConstraintLayout, titleInput, descriptionInput,
                                                        container, backButton, scrollView, typeList, typeTitleText,
                                                        cancelText, submitText, descriptionTitleText, topView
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
        // Converts the id of the first absent view into its resource name, which ends the
        // exception message so the failure names the missing layout element.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }


    override fun initData() {
        viewModel = ViewModelProvider(this)[ResultViewModel::class.java]

        // The type title is assembled from the gi string, a space and the k_6e string, with bold
        // and a parsed colour set along the way, and apply() writes the result to tvTypeTitle.
        val typeTitleStyler = TextStyler.with(binding.tvTypeTitle)
        typeTitleStyler.append(getString(R.string.gi))
        typeTitleStyler.bold = true
        typeTitleStyler.append(" ")
        typeTitleStyler.append(getString(R.string.k_6e))
        typeTitleStyler.color = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
        typeTitleStyler.apply()

        // Same sequence as the type title, but using the ik string and targeting
        // tvDescriptionTitle.
        val descriptionTitleStyler = TextStyler.with(binding.tvDescriptionTitle)
        descriptionTitleStyler.append(getString(R.string.ik))
        descriptionTitleStyler.bold = true
        descriptionTitleStyler.append(" ")
        descriptionTitleStyler.append(getString(R.string.k_6e))
        descriptionTitleStyler.color = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
        descriptionTitleStyler.apply()

        adapter = MultiViewAdapter()
        binding.rvTypes.adapter = adapter
        // Two columns, so the tags are laid out in pairs; for example, five tags fill three rows
        // and the last row holds one.
        val gridLayoutManager = GridLayoutManager(this, 2)
        binding.rvTypes.layoutManager = gridLayoutManager
    }

    override fun observeViewModel() {
        // A missing pulzData, config or valueTags collapses to an empty string, which leaves the
        // grid untouched.
        val resource = AppState.pulzData?.config?.valueTags ?: ""
        if (resource.isNotEmpty()) {
            // The tags string is split on a separator, and the resulting pieces become the adapter
            // items in their original order.
            val accIds = resource.split(n_2.e(byteArrayOf(), byteArrayOf()))
            if (accIds.isNotEmpty()) {
                val items = adapter.items
                val selectedItems = adapter.selectedItems
                // The first entry is preselected whenever the list is (re)filled
                if (items.isEmpty()) {
                    if (accIds.isNotEmpty()) {
                        // selectedItems is keyed by position, so key 0 maps to the first tag; with
                        // tags [A, B, C] the map becomes {0=A}, and onClick later sends the value
                        // of this first entry.
                        selectedItems[0] = accIds[0]
                    }
                    items.addAll(accIds)
                    adapter.notifyDataSetChanged()
                } else {
                    // On a refill both collections are cleared first, so old tags and an old
                    // selection do not survive; for example, items [A, B] refilled with tags [C]
                    // end as items [C] and selection {0=C}.
                    items.clear()
                    selectedItems.clear()
                    if (accIds.isNotEmpty()) {
                        selectedItems[0] = accIds[0]
                    }
                    items.addAll(accIds)
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // Every toast message from the view model is shown unchanged.
        viewModel.toastMessage.observe(this) { message ->
            ToastHelper.show(message)
        }

        // Empty messages are ignored. A non-empty message is shown and then finish() is called, so
        // this message is what closes the form after a submit.
        viewModel.feedbackResult.observe(this) { message ->
            if (message.isNotEmpty()) {
                ToastHelper.show(message)
                finish()
            }
        }
    }

    override fun navigateNext() {
        binding.ivBack.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
        binding.tvCancel.setOnClickListener(this)

        // Each time the title field gains focus, the activity is passed to AnalyticsTracker.log;
        // losing focus logs nothing.
        binding.etTitle.onFocusChangeListener = android.view.View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                AnalyticsTracker.log(this@ViewFeedback)
            }
        }
        // Same focus logging as the title field, applied to the description field.
        binding.etDescription.onFocusChangeListener = android.view.View.OnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                AnalyticsTracker.log(this@ViewFeedback)
            }
        }
    }

    /**
     * Hands binding.viewTop to the base class as the view it asks for.
     */
    override fun getImmersionView(): View = binding.viewTop

    override fun onClick(view: View?) {
        // Back and cancel behave the same way: both call finish() without submitting anything.
        if (view == binding.ivBack || view == binding.tvCancel) {
            finish()
        } else if (view == binding.tvSubmit) {
            AnalyticsTracker.log(this)
            val selectedItems = adapter.selectedItems
            // The type sent is the value of the first map entry, or an empty string when nothing
            // is selected; for example, {0=A} sends A.
            val accId = if (selectedItems.isNotEmpty()) selectedItems.entries.first().value else ""
            // Both fields are trimmed, so "  hi " is sent as "hi", and a field holding only spaces
            // is sent as an empty string.
            val title = binding.etTitle.text.toString().trim()
            val descr = binding.etDescription.text.toString().trim()
            val resultViewModel = viewModel
            // submitFeedback runs on the IO dispatcher inside viewModelScope, so the work is tied
            // to the view model's lifetime rather than to this click and is cancelled when the
            // view model is cleared.
            resultViewModel.viewModelScope.launch(Dispatchers.IO) {
                resultViewModel.submitFeedback(accId, title, descr)
            }
        }
    }
}
