/*
 * Applies results for a role encyclopedia screen to a ViewRoleEncyclopedia, acting as a
 * one-argument function whose branch is fixed by the kind given at construction. Kind 0 fills the
 * screen from RoleEncyclopediaData, kind 1 applies a like-toggle result, and kind 2 shows unlock
 * progress from PulzAllPictureTokensData. Any other kind marks every picture unlocked after a bulk
 * unlock. Every branch except kind 2 closes and clears the shared LoadingManager.loadingPopup
 * before it touches the view, and all branches return Unit. The handler writes into the view's
 * binding, its adapters and its liked and showingDescription fields, so it must be invoked on the
 * thread that owns those views.
 */
package app.conversation

import android.view.View

import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.common.data.bus.HadNewPictureBusData
import com.apps.expert.xzzm.model.EncyclopediaPictureData
import com.apps.expert.xzzm.model.PulzAllPictureTokensData
import com.apps.expert.xzzm.model.PulzGetAllPictureSuccessData
import com.apps.expert.xzzm.model.RoleEncyclopediaData
import com.apps.expert.xzzm.view.role.ViewRoleEncyclopedia
import org.greenrobot.eventbus.EventBus
import coil3.load
import app.billing.AnalyticsTracker
import app.billing.AnalyticsTracker as LoadingManager
import app.config.AppState
import app.util.ToastHelper
import app.util.DisplayUtil

internal class EncyclopediaUpdateHandler(
    private val view: ViewRoleEncyclopedia,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Casts data to the type that kind expects, so data of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(data: Any?): Any? =
        when (kind) {
            0 -> {
                data as RoleEncyclopediaData?
                val loadingPopup = LoadingManager.loadingPopup
                // Closes the shared popup and sets it to null, so a later load does not find a
                // stale reference.
                if (loadingPopup != null) {
                    loadingPopup.close()
                    LoadingManager.loadingPopup = null
                }
                // This null check comes after the popup is closed, so a null result still
                // dismisses the loading popup before it throws NullPointerException.
                data!!
                val binding = view.binding
                val imageView = binding.roleImage
                val url = data.origin
                imageView.load(url)
                view.liked = data.liked
                if (!data.liked) {
                    binding.likeIcon.setImageResource(R.drawable.ic_view_role_encyclopedia_like)
                } else {
                    binding.likeIcon.setImageResource(R.drawable.ic_view_role_encyclopedia_liked)
                }
                binding.titleText.text = data.title
                // reactionType 1 shows the like icon, 2 shows the dislike icon, and any other
                // value hides the reaction row.
                when (data.reactionType) {
                    1 -> {
                        binding.reactionLayout.visibility = View.VISIBLE
                        binding.reactionIcon.setImageResource(R.drawable.ic_like)
                    }
                    2 -> {
                        binding.reactionLayout.visibility = View.VISIBLE
                        binding.reactionIcon.setImageResource(R.drawable.ic_dislike)
                    }
                    else -> {
                        binding.reactionLayout.visibility = View.GONE
                    }
                }
                binding.countText.text =
                    data.count.toString()
                // showingDescription records which text is shown: the description when it is
                // non-empty, otherwise the summary.
                if (data.description.isNotEmpty()) {
                    view.showingDescription = true
                    binding.descriptionText.text = data.description
                } else {
                    view.showingDescription = false
                    binding.descriptionText.text = data.summary
                }
                // Empty tags only hide the row; nothing here sets it visible again.
                if (data.tags.isEmpty()) {
                    binding.tagsLayout.visibility = View.GONE
                } else {
                    val tagAdapter = view.roleAdapter
                    val tags = data.tags
                    // Fills the tag list only once, skipping empty entries
                    if (tags.isNotEmpty()) {
                        val nonEmptyTags = ArrayList<String>()
                        val items = tagAdapter.items
                        if (items.isEmpty()) {
                            for (tag in tags) {
                                if (tag.isNotEmpty()) {
                                    nonEmptyTags.add(tag)
                                }
                            }
                            items.addAll(nonEmptyTags)
                            tagAdapter.notifyDataSetChanged()
                        }
                    }
                }
                if (data.pictures.isEmpty()) {
                    binding.picturesLayout.visibility = View.GONE
                } else {
                    val pictureAdapter = view.pictureAdapter
                    val pictures = data.pictures
                    val items = pictureAdapter.items
                    // Both branches leave the adapter holding exactly the new pictures. A
                    // non-empty list is cleared first, so a reload replaces the old pictures
                    // rather than appending to them.
                    if (items.isNotEmpty()) {
                        items.clear()
                        items.addAll(pictures)
                        pictureAdapter.notifyDataSetChanged()
                    } else {
                        items.addAll(pictures)
                        pictureAdapter.notifyDataSetChanged()
                    }
                }
                Unit
            }
            1 -> {
                val result = data as Int?
                val loadingPopup = LoadingManager.loadingPopup
                if (loadingPopup != null) {
                    loadingPopup.close()
                    LoadingManager.loadingPopup = null
                }
                // Any result other than 1, including null, counts as a successful like, and 1
                // means the like was cancelled. For example, result 0 shows the liked icon and
                // sets liked to true.
                if (result == null || result != 1) {
                    view.binding.likeIcon.setImageResource(
                        R.drawable.ic_view_role_encyclopedia_liked,
                    )
                    view.liked = true
                    ToastHelper.show(R.string.text_like_successful)
                } else {
                    view.binding.likeIcon.setImageResource(
                        R.drawable.ic_view_role_encyclopedia_like,
                    )
                    view.liked = false
                    ToastHelper.show(R.string.text_cancel_like_successful)
                }
                Unit
            }
            2 -> {
                data as PulzAllPictureTokensData
                // Runs unless both counts are zero. With totalCount 10 and remainingCount 4,
                // progress is (10 - 4) / 10 * 100 = 60.0, which is formatted by
                // DisplayUtil.formatDecimal and shown with a trailing percent sign.
                if (data.totalCount != 0 || data.remainingCount != 0) {
                    view.binding.completeLayout.visibility = View.GONE
                    view.binding.progressLayout.visibility = View.VISIBLE
                    val progress =
                        (data.totalCount - data.remainingCount).toFloat() / data.totalCount * 100.0
                    view.binding.progressText.text =
                        com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) +
                            DisplayUtil.formatDecimal(progress) + "%"
                }
                Unit
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here.
                data as PulzGetAllPictureSuccessData
                val loadingPopup = LoadingManager.loadingPopup
                if (loadingPopup != null) {
                    loadingPopup.close()
                    LoadingManager.loadingPopup = null
                }
                // Stores in AppState the token count that came back with the bulk unlock.
                AppState.updateTokens(data.tokens)
                // Every adapter item must be EncyclopediaPictureData, or the cast throws
                // ClassCastException.
                view.pictureAdapter.items.forEach {
                    (it as EncyclopediaPictureData).unlocked = true
                }
                view.pictureAdapter.notifyDataSetChanged()
                // Posts HadNewPictureBusData with force set to true to subscribers of the default
                // EventBus.
                EventBus.getDefault().post(
                    HadNewPictureBusData(
                        force = true,
                    ),
                )
                // Swaps the progress row for the completion row, the reverse of what kind 2 does.
                view.binding.completeLayout.visibility = View.VISIBLE
                view.binding.progressLayout.visibility = View.GONE
                Unit
            }
        }
}
