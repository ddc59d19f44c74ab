/*
 * Builds the leaderboard binding by checking a fixed chain of child views, then sets up a
 * RankingViewModel with a list adapter and observers for its status and list data. The three top
 * slots keep role ids in firstRoleId, secondRoleId and thirdRoleId, where 0 means no role, and a
 * click only opens the encyclopedia when the id is set. Leaderboard data is fetched by launching
 * PingHostJob on Dispatchers.IO with an AffinityLeaderboardCallback. navigateNext starts the first
 * fetch and the refresh button starts later ones. initData must run before observeViewModel and
 * navigateNext, because both read the lateinit viewModel and binding-backed views.
 */
package com.apps.expert.xzzm.view.user

import app.billing.AnalyticsTracker
import app.billing.PingHostJob
import app.databinding.LeaderboardBinding
import app.fragment.ConstantObserverSource
import app.fragment.FunctionObserver
import app.adapter.MultiViewAdapter
import app.recharge.ui.AffinityLeaderboardCallback
import app.renretec.viewmodel.RankingViewModel
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.apps.expert.xzzm.view.PulzCommonView
import com.apps.expert.xzzm.view.role.ViewRoleEncyclopedia
import com.facebook.appevents.n_2
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dispatch.ViewFinder as ViewLookup

/**
 * Shows the affinity leaderboard: three top entries that open [ViewRoleEncyclopedia]
 * for their role, and a list of the further entries below.
 */
class ViewAffinityLeaderboard : PulzCommonView<LeaderboardBinding>(), View.OnClickListener {
    /**
     * A value of 0 means the slot has no role, and onClick then ignores the click. Nothing in this
     * class assigns these fields, so they keep 0 until something else writes them.
     */
    var firstRoleId = 0
    var secondRoleId = 0
    var thirdRoleId = 0
    lateinit var viewModel: RankingViewModel
    lateinit var adapter: MultiViewAdapter

    /**
     * Looks up each child in a fixed order, updating missingId before each step. The first lookup
     * that returns null leaves the chain with missingId naming that view. Several views, such as
     * the three card views at the start, are only checked for presence and are not passed to
     * LeaderboardBinding. They still must exist in the layout, or inflation fails.
     */
    override fun inflateBinding(): LeaderboardBinding {
        val view = layoutInflater.inflate(2131558447, null, false)
        // Resource id of the view currently looked up, reported if it is missing
        var missingId = 2131361949
        // Only checked for presence. The card view itself is not kept.
        if ((ViewLookup.findChildView(2131361949, view) as MaterialCardView?) != null) {
            missingId = 2131361950
            if ((ViewLookup.findChildView(2131361950, view) as MaterialCardView?) != null) {
                missingId = 2131361951
                if ((ViewLookup.findChildView(2131361951, view) as MaterialCardView?) != null) {
                    missingId = 2131361995
                    val firstPlaceLayout = ViewLookup.findChildView(2131361995, view) as ConstraintLayout?
                    if (firstPlaceLayout != null) {
                        missingId = 2131361996
                        val secondPlaceLayout = ViewLookup.findChildView(2131361996, view) as ConstraintLayout?
                        if (secondPlaceLayout != null) {
                            missingId = 2131361997
                            val thirdPlaceLayout = ViewLookup.findChildView(2131361997, view) as ConstraintLayout?
                            if (thirdPlaceLayout != null) {
                                missingId = 2131362020
                                val coordinatorLayout = ViewLookup.findChildView(2131362020, view) as CoordinatorLayout?
                                if (coordinatorLayout != null) {
                                    missingId = 2131362219
                                    val firstImage = ViewLookup.findChildView(2131362219, view) as ImageView?
                                    if (firstImage != null) {
                                        missingId = 2131362220
                                        // Checked for presence only. The image is not passed to
                                        // the binding.
                                        if ((ViewLookup.findChildView(2131362220, view) as ImageView?) != null) {
                                            missingId = 2131362221
                                            val secondImage = ViewLookup.findChildView(2131362221, view) as ImageView?
                                            if (secondImage != null) {
                                                missingId = 2131362222
                                                // Same as above: this image must exist, but it is
                                                // not stored.
                                                if ((ViewLookup.findChildView(2131362222, view) as ImageView?) != null) {
                                                    missingId = 2131362224
                                                    val thirdImage = ViewLookup.findChildView(2131362224, view) as ImageView?
                                                    if (thirdImage != null) {
                                                        missingId = 2131362225
                                                        // Presence check only. The image after the third
                                                        // image is not kept.
                                                        if ((ViewLookup.findChildView(2131362225, view) as ImageView?) != null) {
                                                            missingId = 2131362231
                                                            val backButton = ViewLookup.findChildView(2131362231, view) as ImageView?
                                                            if (backButton != null) {
                                                                missingId = 2131362331
                                                                val refreshButton = ViewLookup.findChildView(
                                                                    2131362331,
                                                                    view
                                                                ) as LinearLayout?
                                                                if (refreshButton != null) {
                                                                    missingId = 2131362337
                                                                    // This LinearLayout must exist, but only the refresh
                                                                    // button layout is passed to the binding.
                                                                    if ((ViewLookup.findChildView(2131362337, view) as LinearLayout?) != null) {
                                                                        missingId = 2131362428
                                                                        val recyclerView = ViewLookup.findChildView(
                                                                            2131362428,
                                                                            view
                                                                        ) as RecyclerView?
                                                                        if (recyclerView != null) {
                                                                            missingId = 2131362753
                                                                            val firstText = ViewLookup.findChildView(
                                                                                2131362753,
                                                                                view
                                                                            ) as AppCompatTextView?
                                                                            if (firstText != null) {
                                                                                missingId = 2131362754
                                                                                val secondText = ViewLookup.findChildView(
                                                                                    2131362754,
                                                                                    view
                                                                                ) as AppCompatTextView?
                                                                                if (secondText != null) {
                                                                                    missingId = 2131362755
                                                                                    val thirdText = ViewLookup.findChildView(
                                                                                        2131362755,
                                                                                        view
                                                                                    ) as AppCompatTextView?
                                                                                    if (thirdText != null) {
                                                                                        missingId = 2131362832
                                                                                        // Not cast, so any View type satisfies this last
                                                                                        // check.
                                                                                        val immersionView = ViewLookup.findChildView(2131362832, view)
                                                                                        if (immersionView != null) {
                                                                                            // Arguments are positional: root, the three place
                                                                                            // layouts, the coordinator, three images, back
                                                                                            // button, refresh button, list and three texts, then
                                                                                            // the immersion view. Reordering them would silently
                                                                                            // bind the wrong views when the types match.
                                                                                            val inflated = LeaderboardBinding(
                                                                                                view as ConstraintLayout,
                                                                                                firstPlaceLayout, secondPlaceLayout, thirdPlaceLayout, coordinatorLayout,
                                                                                                firstImage, secondImage, thirdImage, backButton, refreshButton,
                                                                                                recyclerView, firstText, secondText, thirdText, immersionView
                                                                                            )
                                                                                            return inflated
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed. The missing view's resource name goes into the
        // exception message after a prefix from n_2.e.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun initData() {
        // Scoped to this activity through ViewModelProvider, so the instance survives
        // configuration changes.
        viewModel = ViewModelProvider(this)[RankingViewModel::class.java]
        adapter = MultiViewAdapter(7)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    /**
     * Gives the base class the view used for immersive layout.
     */
    override fun getImmersionView(): View {
        return binding.immersionView
    }

    override fun observeViewModel() {
        // The status observer wraps ConstantObserverSource, which receives no reference to this
        // activity. Only the list observer is given this activity through
        // AffinityLeaderboardCallback.
        viewModel.statusData.observe(this, FunctionObserver(14, ConstantObserverSource(17)))
        viewModel.listData.observe(this, FunctionObserver(14, AffinityLeaderboardCallback(this, 1)))
    }

    /**
     * Registers listeners for the back button, the three top slots and the refresh button, then
     * starts the first fetch.
     */
    override fun navigateNext() {
        binding.backButton.setOnClickListener(this)
        binding.firstPlaceLayout.setOnClickListener(this)
        binding.secondPlaceLayout.setOnClickListener(this)
        binding.thirdPlaceLayout.setOnClickListener(this)
        binding.refreshButton.setOnClickListener(this)

        AnalyticsTracker.track(this)
        // The first load uses the callback with second argument 2, while the refresh button uses
        // 0. These are the only differences between the two fetch paths.
        val callback = AffinityLeaderboardCallback(this, 2)
        // A new CoroutineScope is built on each call and is not tied to the activity lifecycle.
        // The job is therefore not cancelled by finish and keeps running unless PingHostJob ends
        // on its own.
        CoroutineScope(Dispatchers.IO).launch(block = PingHostJob(callback, null))
    }

    /**
     * The back button closes the screen, the three top slots open the encyclopedia for their role,
     * and the refresh button starts a new fetch.
     */
    override fun onClick(view: View) {
        if (view == binding.backButton) {
            finish()
        } else if (view == binding.firstPlaceLayout) {
            // Guards against the unset value 0, so clicking an empty slot does nothing.
            if (firstRoleId != 0) {
                // Opens ViewRoleEncyclopedia with the role id stored under a key returned by
                // n_2.e. All three slots use the same key expression.
                startActivity(
                    Intent(
                        this,
                        ViewRoleEncyclopedia::class.java
                    ).putExtra(
                        n_2.e(byteArrayOf(), byteArrayOf()), firstRoleId
                    )
                )
            }
        } else if (view == binding.secondPlaceLayout) {
            if (secondRoleId != 0) {
                startActivity(
                    Intent(
                        this,
                        ViewRoleEncyclopedia::class.java
                    ).putExtra(
                        n_2.e(byteArrayOf(), byteArrayOf()), secondRoleId
                    )
                )
            }
        } else if (view == binding.thirdPlaceLayout) {
            if (thirdRoleId != 0) {
                startActivity(
                    Intent(
                        this,
                        ViewRoleEncyclopedia::class.java
                    ).putExtra(
                        n_2.e(byteArrayOf(), byteArrayOf()), thirdRoleId
                    )
                )
            }
        } else if (view == binding.refreshButton) {
            // Each click launches another IO coroutine in a fresh scope, so quick repeated clicks
            // run several fetches at the same time. Each fetch reports to its own callback
            // instance with second argument 0.
            AnalyticsTracker.track(this)
            val callback = AffinityLeaderboardCallback(this, 0)
            CoroutineScope(Dispatchers.IO).launch(block = PingHostJob(callback, null))
        }
    }
}
