/*
 * Shows role items one page at a time in a ViewPager2 with swiping turned off, so the page changes
 * only when onClick or incoming view model data calls goToNextPage. initView must run first,
 * because it creates the view model and adapter that every other method uses. setListeners sends
 * the coin, error, data and message LiveData to ResultsObserver callbacks, and initObservers makes
 * this fragment the click handler for each button and layout. loadData starts a background job for
 * the activity, and the empty and error layouts act as retry targets that reload roles.
 */
package app.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.billing.AnalyticsTracker
import app.databinding.RolePagerBinding
import app.fragment.FunctionObserver
import app.fragment.ViewBindingFragment
import app.renretec.viewmodel.ListViewModel
import app.config.AppState
import app.transformer.DepthPageTransformer
import app.billing.PingHostJob
import app.dispatch.ViewFinder as ViewLookup
import com.apps.expert.xzzm.model.PulzRoleItemData
import com.apps.expert.xzzm.view.role.ViewConversationWith
import com.apps.expert.xzzm.view.user.ViewMyFavorites
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Handles its own clicks: onClick finds the source by comparing it with the binding fields.
 */
class RolePagerFragment : ViewBindingFragment<RolePagerBinding>(), View.OnClickListener {
    /**
     * Set in initView; goToNextPage reads the size of currentList to choose what to do.
     */
    lateinit var adapter: MultiViewAdapter
    lateinit var viewModel: ListViewModel


    override fun initView() {
        viewModel = ViewModelProvider(this)[ListViewModel::class.java]
        adapter = MultiViewAdapter(2)
        // The user cannot swipe, so pages move only through setCurrentItem in goToNextPage.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = adapter
        // Keeps up to three pages on each side laid out, so nearby role pages are ready before the
        // transformer animates to them.
        binding.viewPager.offscreenPageLimit = 3
        binding.viewPager.setPageTransformer(DepthPageTransformer())

    }

    /**
     * Hides both the empty and error layouts and shows the pager and its three action buttons;
     * favoritesButton is not changed.
     */
    fun showPagerLayout() {
        binding.apply {
            emptyLayout.visibility = View.GONE
            errorLayout.visibility = View.GONE
            viewPager.visibility = View.VISIBLE
            likeButton.visibility = View.VISIBLE
            chatButton.visibility = View.VISIBLE
            nextButton.visibility = View.VISIBLE
        }
    }

    /**
     * Shows only the empty layout, which onClick treats as a retry target that reloads roles.
     */
    fun showEmptyLayout() {
        binding.apply {
            emptyLayout.visibility = View.VISIBLE
            errorLayout.visibility = View.GONE
            viewPager.visibility = View.GONE
            likeButton.visibility = View.GONE
            chatButton.visibility = View.GONE
            nextButton.visibility = View.GONE
        }
    }

    override fun setListeners() {
        // Each source gets its own ResultsObserver index, from 0 to 3, and each observer is tied
        // to the fragment's lifecycle, not its view's.
        AppState.coins.observe(this, FunctionObserver(4, ResultsObserver(this, 0)))
        viewModel.errorLiveData.observe(this, FunctionObserver(4, ResultsObserver(this, 1)))
        viewModel.dataLiveData.observe(this, FunctionObserver(4, ResultsObserver(this, 2)))
        viewModel.messageLiveData.observe(this, FunctionObserver(4, ResultsObserver(this, 3)))
    }

    override fun initObservers() {
        binding.apply {
            // Every click target goes to onClick.
            nextButton.setOnClickListener(this@RolePagerFragment)
            likeButton.setOnClickListener(this@RolePagerFragment)
            chatButton.setOnClickListener(this@RolePagerFragment)
            emptyLayout.setOnClickListener(this@RolePagerFragment)
            errorLayout.setOnClickListener(this@RolePagerFragment)
            favoritesButton.setOnClickListener(this@RolePagerFragment)
        }
    }

    override fun loadData() {
        // Returns without doing anything if the fragment is not attached to an activity.
        val activity = activity ?: return
        // The new IO scope is not tied to any lifecycle, so the job does not stop when the
        // fragment is destroyed.
        CoroutineScope(Dispatchers.IO).launch(block = PingHostJob(ConversationWithHandler(1, activity, this)))
    }

    /**
     * Replaces all adapter items with this one role, redraws the pages, then advances; null data
     * or a detached fragment leaves the pager as it is.
     */
    private fun updateUi(p: PulzRoleItemData?) {
        p ?: return
        if (getActivity() == null) return
        adapter.items.clear()
        adapter.items.add(p)
        adapter.notifyDataSetChanged()
        goToNextPage()
    }

    override fun getTitleView(): View {
        return binding.titleView
    }

    /**
     * The lookups are nested, so each one runs only after the previous child was found; one
     * LinearLayout and one TextView are checked to exist but are not passed into the binding.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RolePagerBinding {
        val view = inflater.inflate(2131558509, container, false)
        // Every child view is required; the id of the first missing one is reported
        var id = 2131362134
        val nextButton = ViewLookup.findChildViewById(2131362134, view) as FrameLayout?
        if (nextButton != null) {
            id = 2131362141
            val likeButton = ViewLookup.findChildViewById(2131362141, view) as FrameLayout?
            if (likeButton != null) {
                id = 2131362156
                val chatButton = ViewLookup.findChildViewById(2131362156, view) as FrameLayout?
                if (chatButton != null) {
                    id = 2131362257
                    val favoritesButton = ViewLookup.findChildViewById(2131362257, view) as ImageView?
                    if (favoritesButton != null) {
                        id = 2131362321
                        val emptyLayout = ViewLookup.findChildViewById(2131362321, view) as LinearLayout?
                        if (emptyLayout != null) {
                            id = 2131362331
                            val errorLayout = ViewLookup.findChildViewById(2131362331, view) as LinearLayout?
                            if (errorLayout != null) {
                                id = 2131362333
                                if ((ViewLookup.findChildViewById(2131362333, view) as LinearLayout?) != null) {
                                    id = 2131362767
                                    val textView = ViewLookup.findChildViewById(2131362767, view) as AppCompatTextView?
                                    if (textView != null) {
                                        id = 2131362799
                                        if ((ViewLookup.findChildViewById(2131362799, view) as TextView?) != null) {
                                            id = 2131362832
                                            val titleView = ViewLookup.findChildViewById(2131362832, view)
                                            if (titleView != null) {
                                                id = 2131362834
                                                val viewPager = ViewLookup.findChildViewById(2131362834, view) as ViewPager2?
                                                if (viewPager != null) {
                                                    // The root is cast to ConstraintLayout, so a layout
                                                    // with any other root type throws ClassCastException
                                                    // here.
                                                    return RolePagerBinding(
                                                        view as ConstraintLayout, nextButton, likeButton,
                                                        chatButton, favoritesButton, emptyLayout, errorLayout,
                                                        textView, titleView, viewPager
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
        // Reached only when a lookup returned null; id then holds that child's id, and
        // getResourceName turns it into the resource name used in the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    /**
     * Turns next and like back on only when lastPage is 0; for example, 1 leaves both disabled. It
     * still advances while the adapter has items, and null is ignored.
     */
    private fun updateUi(lastPage: Int?) {
        lastPage ?: return
        binding.nextButton.isEnabled = lastPage == 0
        binding.likeButton.isEnabled = lastPage == 0
        if (!adapter.currentList.isNullOrEmpty()) {
            goToNextPage()
        }

    }

    /**
     * Chooses by list size: 0 does nothing; 1 with hasMore false posts ListUpdateTask; 1 with more
     * available posts loadRoles; 2 or more scrolls with animation to index 1.
     */
    fun goToNextPage() {
        if (adapter.currentList.size == 0) return

        if (adapter.currentList.size == 1 && !viewModel.hasMore) {
            // Posting runs the work later on the main thread instead of inside the current call.
            binding.viewPager.post(ListUpdateTask(this, 1))
            return
        }
        if (adapter.currentList.size == 1) {
            binding.viewPager.post { viewModel.loadRoles() }
            return
        }
        binding.viewPager.setCurrentItem(1, true)
        // PageScrollCallback receives this pager's page changes on behalf of this fragment.
        binding.viewPager.registerOnPageChangeCallback(PageScrollCallback(this))
    }

    /**
     * A null view or a view that matches no branch does nothing.
     */
    override fun onClick(v: View?) {
        if (v == binding.nextButton) {
            // Next and like stay disabled after a tap until updateUi(Int?) receives 0.
            binding.nextButton.isEnabled = false
            binding.likeButton.isEnabled = false
            goToNextPage()
        } else if (v == binding.likeButton) {
            binding.nextButton.isEnabled = false
            binding.likeButton.isEnabled = false
            if (adapter.currentList.isEmpty()) {
                return
            }
            // Like acts on item 0, while chat uses the pager's current position.
            val p = adapter.currentList[0] as PulzRoleItemData
            // A role that is already liked only advances; otherwise a loading indicator is shown
            // and the like is submitted by id.
            if (p.isLiked) {
                goToNextPage()
            } else {
                val activity = activity ?: return
                AnalyticsTracker.showLoading(activity)

                val roleId = p.id
                // Runs in the view model's scope on IO, so the call outlives the fragment's view
                // but is cancelled together with the view model.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.submitRole(roleId)
                }
            }

        } else if (v == binding.chatButton) {
            val p = activity ?: return
            val position = binding.viewPager.currentItem
            // An empty list or an out-of-range position, such as position 1 with a one-item list,
            // ends the click without doing anything.
            if (adapter.currentList.isEmpty() || position < 0 || position >= adapter.currentList.size) {
                return
            }
            val item = adapter.currentList[position] as PulzRoleItemData
            // The role id is passed to ViewConversationWith as an intent extra.
            startActivity(Intent(p, ViewConversationWith::class.java).putExtra(
                com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()), item.id))
        } else if (v == binding.emptyLayout) {
            // The empty and error layouts do the same thing: show loading, then reload roles.
            val a = activity ?: return
            AnalyticsTracker.showLoading(a)
            viewModel.loadRoles()
        } else if (v == binding.errorLayout) {
            val a = activity ?: return
            AnalyticsTracker.showLoading(a)
            viewModel.loadRoles()

        } else if (v == binding.favoritesButton) {
            val a = activity ?: return

            startActivity(Intent(a, ViewMyFavorites::class.java))
        }

    }
}
