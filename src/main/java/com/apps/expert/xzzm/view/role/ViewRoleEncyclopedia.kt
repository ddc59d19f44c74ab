/*
 * Shows one role's encyclopedia page: inflateBinding builds the binding from child-view lookups,
 * and initData creates the view model, registers with EventBus and sets up the role and picture
 * lists. observeViewModel binds the view-model streams to observers, and navigateNext attaches
 * click listeners, reads the role and conversation ids from the intent and starts two IO jobs that
 * fill those streams. Event-bus handlers swap the background image and mark pictures unlocked,
 * switching to the completed layout once nothing is locked. onClick sends each button to closing,
 * a like submission, a text swap, a popup or another screen, and onDestroy undoes the EventBus
 * registration.
 */
package com.apps.expert.xzzm.view.role

import app.adapter.AccountConfirmAction
import app.adapter.MultiViewAdapter
import android.content.Intent
import app.util.Colors as Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.billing.AnalyticsTracker
import androidx.viewbinding.ViewBinding
import app.dispatch.ViewFinder as ViewLookup
import com.apps.expert.xzzm.common.custom.GradientTextView
import com.apps.expert.xzzm.common.data.bus.HadNewPictureBusData
import com.apps.expert.xzzm.common.data.bus.SetNewBackgroundBusData
import com.apps.expert.xzzm.model.EncyclopediaPictureData
import com.apps.expert.xzzm.model.PulzAllPictureTokensData
import com.apps.expert.xzzm.model.RoleEncyclopediaData
import com.apps.expert.xzzm.view.PulzCommonView
import com.facebook.appevents.i
import com.facebook.appevents.n_2
import com.google.android.flexbox.FlexboxLayoutManager
import app.conversation.CountPopup
import app.conversation.EncyclopediaUpdateHandler
import app.conversation.InputPopup
import app.conversation.ViewActionHandler

import app.databinding.EncyclopediaBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.fragment.ConstantObserverSource
import app.fragment.FunctionObserver
import coil3.load
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode
import app.popup.DialogOptions

import app.renretec.viewmodel.FetchEncyclopediaPageJob
import app.renretec.viewmodel.HomeViewModel2
import app.renretec.viewmodel.LoadPictureTokens
import app.renretec.viewmodel.SubmitIntParams

class ViewRoleEncyclopedia : PulzCommonView<EncyclopediaBinding>(),
    View.OnClickListener {
    /**
     * Assigned in initData; as a lateinit property, any read before that throws
     * UninitializedPropertyAccessException, and observeViewModel, navigateNext and onClick all
     * read it.
     */
    lateinit var viewModel: HomeViewModel2
    /**
     * Backs pictureList; hadNewPictureData casts every item to EncyclopediaPictureData, so any
     * other item type there raises ClassCastException when a picture event arrives.
     */
    lateinit var pictureAdapter: MultiViewAdapter
    lateinit var roleAdapter: MultiViewAdapter
    /**
     * Set from the intent in navigateNext, where a missing extra gives 0; it is passed to every
     * loading and like job and forwarded to the picture and conversation screens.
     */
    var roleId = ZERO
    /**
     * Picks the second argument of SubmitIntParams on a like click: true sends 1, false sends 0.
     */
    var liked = false
    /**
     * Stays -1 when the intent carries no conversation id, and is forwarded as is to the
     * conversation screen.
     */
    var conversationId = -1
    /**
     * Each descriptionToggle click inverts it and writes text that matches the old value: true
     * leads to the subtitle, false to the lore.
     */
    var showingDescription = true

    /**
     * Returns the last view that inflateBinding looks up.
     */
    override fun getImmersionView(): View? {
        n_2.e(byteArrayOf(), byteArrayOf())
        return binding.immersionView
    }

    // Looks up every child view; a missing one fails with its resource name.
    override fun inflateBinding(): EncyclopediaBinding {
        // Inflated with no parent and attachToRoot false; the root is later cast to
        // ConstraintLayout, so the layout's top element must be one.
        val view = layoutInflater.inflate(2131558649, null, false)
        // Holds the id of the lookup in progress; every step updates it before searching, so when
        // a lookup yields null it still names the view that failed.
        var missingId = 2131361998
        // Because run is inline, return@run leaves only this block and falls through to the throw,
        // while the return near the end of the block exits inflateBinding itself.
        run {
            val completeLayout =
                ViewLookup.findChildViewById(2131361998, view) as ConstraintLayout? ?: return@run
            missingId = 2131361999
            val pendingLayout =
                ViewLookup.findChildViewById(2131361999, view) as ConstraintLayout? ?: return@run
            missingId = 2131362020
            // This result is not kept, but the lookup still runs, so a missing view here aborts
            // inflation the same way.
            ViewLookup.findChildViewById(2131362020, view) as CoordinatorLayout? ?: return@run
            missingId = 2131362139
            val frameLayout =
                ViewLookup.findChildViewById(2131362139, view) as FrameLayout? ?: return@run
            missingId = 2131362226
            ViewLookup.findChildViewById(2131362226, view) as ImageView? ?: return@run
            missingId = 2131362231
            val closeButton =
                ViewLookup.findChildViewById(2131362231, view) as ImageView? ?: return@run
            missingId = 2131362246
            val backgroundImage =
                ViewLookup.findChildViewById(2131362246, view) as ImageView? ?: return@run
            missingId = 2131362248
            val likeButton =
                ViewLookup.findChildViewById(2131362248, view) as ImageView? ?: return@run
            missingId = 2131362283
            val descriptionToggle =
                ViewLookup.findChildViewById(2131362283, view) as ImageView? ?: return@run
            missingId = 2131362286
            val iconImage =
                ViewLookup.findChildViewById(2131362286, view) as ImageView? ?: return@run
            missingId = 2131362287
            val popupButton =
                ViewLookup.findChildViewById(2131362287, view) as ImageView? ?: return@run
            missingId = 2131362312
            ViewLookup.findChildViewById(2131362312, view) as LinearLayout? ?: return@run
            missingId = 2131362337
            ViewLookup.findChildViewById(2131362337, view) as LinearLayout? ?: return@run
            missingId = 2131362428
            ViewLookup.findChildViewById(2131362428, view) as NestedScrollView? ?: return@run
            missingId = 2131362513
            val pictureList =
                ViewLookup.findChildViewById(2131362513, view) as RecyclerView? ?: return@run
            missingId = 2131362514
            val roleList =
                ViewLookup.findChildViewById(2131362514, view) as RecyclerView? ?: return@run
            missingId = 2131362680
            val textView =
                ViewLookup.findChildViewById(2131362680, view) as TextView? ?: return@run
            missingId = 2131362691
            val chatButton =
                ViewLookup.findChildViewById(2131362691, view) as TextView? ?: return@run
            missingId = 2131362692
            val chatButton2 =
                ViewLookup.findChildViewById(2131362692, view) as TextView? ?: return@run
            missingId = 2131362769
            val pictureButton =
                ViewLookup.findChildViewById(2131362769, view) as TextView? ?: return@run
            missingId = 2131362779
            val descriptionText =
                ViewLookup.findChildViewById(2131362779, view) as TextView? ?: return@run
            missingId = 2131362781
            val nameText =
                ViewLookup.findChildViewById(2131362781, view) as TextView? ?: return@run
            missingId = 2131362808
            val purchaseButton =
                ViewLookup.findChildViewById(2131362808, view) as GradientTextView? ?: return@run
            missingId = 2131362809
            val gradientText =
                ViewLookup.findChildViewById(2131362809, view) as GradientTextView? ?: return@run
            missingId = 2131362832
            val immersionView = ViewLookup.findChildViewById(2131362832, view) ?: return@run
            // Arguments are positional, so their order must match the EncyclopediaBinding
            // constructor; views that were only checked are not passed.
            val encyclopediaBinding = EncyclopediaBinding(
                view as ConstraintLayout,
                completeLayout, pendingLayout, frameLayout, closeButton, backgroundImage,
                likeButton, descriptionToggle, iconImage, popupButton, pictureList,
                roleList, textView, chatButton, chatButton2, pictureButton,
                descriptionText, nameText, purchaseButton, gradientText, immersionView
            )
            n_2.e(byteArrayOf(), byteArrayOf())
            return encyclopediaBinding
        }
        // Reached only through a return@run.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initData() {
        // Scoped to this activity, so the same HomeViewModel2 instance outlives configuration
        // changes.
        viewModel = ViewModelProvider(this).get(HomeViewModel2::class.java)
        // EventBus throws if this object is registered twice, and the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this)
        // Unless this check passes, the toggle keeps the visibility set by the layout.
        if (i.i()) {
            binding.descriptionToggle.visibility = View.VISIBLE
        }
        roleAdapter = MultiViewAdapter(1)
        binding.roleList.adapter = roleAdapter
        val roleManager = FlexboxLayoutManager(this)
        // 0 is FlexDirection.ROW, so role items are laid out horizontally.
        roleManager.setFlexDirection(0)
        binding.roleList.layoutManager = roleManager
        pictureAdapter = MultiViewAdapter(5)
        binding.pictureList.adapter = pictureAdapter
        // Two columns, so pictures fill rows of two.
        val pictureManager = GridLayoutManager(this, 2)
        binding.pictureList.layoutManager = pictureManager
    }

    /**
     * MAIN mode delivers the event on the main thread whatever thread posted it, so touching the
     * ImageView here is allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setNewBackgroundBusData(data: SetNewBackgroundBusData) {
        n_2.e(byteArrayOf(), byteArrayOf())
        val backgroundImage = binding.backgroundImage
        val imageUrl = data.imageUrl
        backgroundImage.load(imageUrl)
    }

    /**
     * With isAll every item is unlocked at once; otherwise only items whose pictureId matches are
     * unlocked. Example: items [id 3 unlocked, id 7 locked] and event id 7 mark index 1, notify
     * it, then the scan finds nothing locked and switches to the completed layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun hadNewPictureData(data: HadNewPictureBusData) {
        if (data.isAll) {
            for (index in pictureAdapter.items.indices) {
                (pictureAdapter.items.get(index) as EncyclopediaPictureData).isUnlocked = true
            }
            // A full refresh, since every row may have changed.
            pictureAdapter.notifyDataSetChanged()
            binding.completeLayout.visibility = View.VISIBLE
            binding.pendingLayout.visibility = View.GONE
        } else {
            val id = data.pictureId
            for (index in pictureAdapter.items.indices) {
                // The loop goes on after a match, so duplicate ids are all unlocked and each gets
                // its own notifyItemChanged.
                if ((pictureAdapter.items.get(index) as EncyclopediaPictureData).pictureId == id) {
                    (pictureAdapter.items.get(index) as EncyclopediaPictureData).isUnlocked = true
                    pictureAdapter.notifyItemChanged(index)
                }
            }
            // Returns at the first locked item, so the layouts switch only when all items are
            // unlocked; an empty list passes this scan too.
            for (index in pictureAdapter.items.indices) {
                if (!(pictureAdapter.items.get(index) as EncyclopediaPictureData).isUnlocked) {
                    return
                }
            }
            binding.completeLayout.visibility = View.VISIBLE
            binding.pendingLayout.visibility = View.GONE
        }
    }

    /**
     * Each stream is observed with this activity as lifecycle owner, so updates arrive only while
     * it is active and stop once it is destroyed; messages, rewards, translations and errors are
     * handled by EncyclopediaUpdateHandler bound to this screen.
     */
    override fun observeViewModel() {
        viewModel.loadState.observe(
            this,
            FunctionObserver(
                9,
                ConstantObserverSource(8)
            )
        )
        viewModel.messages.observe(
            this,
            FunctionObserver(
                9,
                EncyclopediaUpdateHandler(this, 0)
            )
        )
        viewModel.roles.observe(
            this,
            FunctionObserver(
                9,
                ConstantObserverSource(9)
            )
        )
        viewModel.rewards.observe(
            this,
            FunctionObserver(
                9,
                EncyclopediaUpdateHandler(this, 1)
            )
        )
        viewModel.conversations.observe(
            this,
            FunctionObserver(
                9,
                ConstantObserverSource(10)
            )
        )
        viewModel.translations.observe(
            this,
            FunctionObserver(
                9,
                EncyclopediaUpdateHandler(this, 2)
            )
        )
        viewModel.errors.observe(
            this,
            FunctionObserver(
                9,
                EncyclopediaUpdateHandler(this, 3)
            )
        )
    }

    /**
     * Eight views get this activity as click listener; the other text views in the binding get
     * none.
     */
    override fun navigateNext() {
        binding.closeButton.setOnClickListener(this)
        binding.likeButton.setOnClickListener(this)
        binding.descriptionToggle.setOnClickListener(this)
        binding.popupButton.setOnClickListener(this)
        binding.pictureButton.setOnClickListener(this)
        binding.chatButton.setOnClickListener(this)
        binding.chatButton2.setOnClickListener(this)
        binding.purchaseButton.setOnClickListener(this)
        AnalyticsTracker.trackScreen(this)
        // Both ids are read before the jobs below, which capture them by value when they are
        // built.
        roleId = intent?.getIntExtra(n_2.e(byteArrayOf(), byteArrayOf()), 0) ?: 0
        conversationId = intent?.getIntExtra(n_2.e(byteArrayOf(), byteArrayOf()), -1) ?: -1
        // The two jobs run on the IO dispatcher in the view model's scope with no order between
        // them, so either stream may fill first; they are cancelled when the view model is
        // cleared, not when the activity is.
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = FetchEncyclopediaPageJob(roleId, conversationId, viewModel, null) as suspend CoroutineScope.() -> Unit
        )
        viewModel.viewModelScope.launch(
            Dispatchers.IO,
            block = LoadPictureTokens(roleId, viewModel, null) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Matches the clicked view by equality against each binding field; a view not listed is
     * ignored.
     */
    override fun onClick(view: View?) {
        if (view == binding.closeButton) {
            finish()
        } else if (view == binding.likeButton) {
            AnalyticsTracker.trackScreen(this)
            // The job runs on IO; any change to the page comes back only through the observed
            // streams.
            if (liked) {
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = SubmitIntParams(roleId, 1, viewModel, null) as suspend CoroutineScope.() -> Unit
                )
            } else {
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = SubmitIntParams(
                        roleId,
                        0,
                        viewModel,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )
            }
        } else if (view == binding.descriptionToggle) {
            if (showingDescription) {
                showingDescription = false
                // If messages has no value yet, the text becomes empty instead of failing; a value
                // of another type would throw ClassCastException.
                binding.descriptionText.text =
                    (viewModel.messages.value as RoleEncyclopediaData?)?.subtitle ?: ""
            } else {
                showingDescription = true
                binding.descriptionText.text =
                    (viewModel.messages.value as RoleEncyclopediaData?)?.lore ?: ""
            }
        } else if (view == binding.popupButton) {
            // Options are built before the popup and assigned before show(), so the popup opens
            // with them.
            val options = DialogOptions().apply {
                isSheet = true
                isCenter = null
                blockOutsideClose = false
                isSwipeEnabled = true
                backgroundColor = 0
                isBottomScale = true
                isHideKeyboard = true
                isShowTopCloseButton = true
                isTouchOutsideCancellable = true
                showBottomClose = true
                isDismissible = true
                backgroundColor = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
            }
            // ViewActionHandler(this, 1) receives this screen, so the popup's result can act on
            // it.
            InputPopup(this, ViewActionHandler(this, 1)).apply {
                this.options = options
                show()
            }
        } else if (view == binding.pictureButton) {
            // Opens the picture screen for the same role id.
            startActivity(
                Intent(
                    this,
                    ViewEncyclopediaPicture::class.java
                ).putExtra(n_2.e(byteArrayOf(), byteArrayOf()), roleId)
            )
        } else if (view == binding.chatButton || view == binding.chatButton2) {
            // Both chat buttons open the same screen, passing the role id and the conversation id,
            // which may still be -1.
            startActivity(
                Intent(
                    this,
                    ViewConversationWith::class.java
                ).putExtra(n_2.e(byteArrayOf(), byteArrayOf()), roleId)
                    .putExtra(n_2.e(byteArrayOf(), byteArrayOf()), conversationId)
            )
        } else if (view == binding.purchaseButton) {
            val options = DialogOptions().apply {
                isSheet = true
                isCenter = null
                blockOutsideClose = false
                isSwipeEnabled = true
                backgroundColor = 0
                isBottomScale = true
                isHideKeyboard = true
                isShowTopCloseButton = true
                isTouchOutsideCancellable = true
                showBottomClose = true
                isDismissible = true
                backgroundColor = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
            }
            // Falls back to ZERO when translations has no value yet, so the popup always gets a
            // count.
            val tokenCount = (viewModel.translations.value as PulzAllPictureTokensData?)?.tokenCount ?: ZERO
            CountPopup(this, tokenCount, AccountConfirmAction(this, 1)).apply {
                this.options = options
                show()
            }
        }
    }

    /**
     * Unregistering before super.onDestroy stops EventBus from holding this activity and
     * delivering events to a destroyed screen.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        /**
         * Default for roleId and for the token count when no data has arrived.
         */
        const val ZERO = 0
    }
}
