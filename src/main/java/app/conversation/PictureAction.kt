/*
 * Performs one of four picture actions chosen by kind when invoked: kind 0 loads the picture for
 * pictureIndex, kind 1 loads a rewarded ad, kind 2 saves the shown picture and any other kind
 * launches SendCallbackMessage for it. Kinds 2 and above read the item under the banner's current
 * position and act only when it is unlocked, otherwise showing a toast. View model work is
 * launched in viewModelScope on the IO dispatcher and is logged with AnalyticsTracker first.
 */
package app.conversation

import androidx.lifecycle.viewModelScope
import app.billing.AnalyticsTracker
import app.callbacks.DelegatingCallbacks
import app.databinding.BannerBinding
import app.renretec.viewmodel.PictureLoadTask
import app.renretec.viewmodel.PictureSaveTask
import app.renretec.viewmodel.SendCallbackMessage
import app.reward.RewardedAdHelper
import app.config.AppState
import app.util.ToastHelper
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.model.EncyclopediaPictureData
import com.apps.expert.xzzm.view.role.ViewEncyclopediaPicture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PictureAction(val picture: ViewEncyclopediaPicture,
                    val kind: Int) : () -> Unit
{
    override fun invoke()
    {
        when (kind) {
            0 -> {
                AnalyticsTracker.triggerEvent(picture)
                val viewModel = picture.viewModel
                val pictureIndex = picture.pictureIndex
                // Uses the view's pictureIndex rather than the banner position, so it does not
                // depend on which item is displayed.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = PictureLoadTask(pictureIndex, viewModel, null) as suspend CoroutineScope.() -> Unit)
            }
            1 -> {
                AnalyticsTracker.triggerEvent(picture)
                // Falls back to an empty ad unit id when pulzData, childConfig or adUnitId is
                // null; DelegatingCallbacks(picture, 7) receives the results.
                RewardedAdHelper.loadRewardedAd(
                    picture,
                    AppState.pulzData?.childConfig?.adUnitId ?: "",
                    DelegatingCallbacks(picture, 7)
                )
            }
            2 -> {
                // Reading currentItem at click time makes the action follow whichever page the
                // banner shows now.
                val position = picture.binding.banner.currentItem
                // The cast throws ClassCastException if the adapter item at that position is not
                // EncyclopediaPictureData.
                val data = picture.adapter.getData(position) as EncyclopediaPictureData
                if (data.isUnlocked)
                {
                    AnalyticsTracker.triggerEvent(picture)
                    val viewModel = picture.viewModel
                    val token = data.token
                    // Only the token is passed, so the save does not depend on pictureIndex or id.
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = PictureSaveTask(token, viewModel, null) as suspend CoroutineScope.() -> Unit)
                }
                else {
                    // Locked pictures are never saved and no analytics event is sent.
                    ToastHelper.show(picture.getString(R.string.please_unlock_picture))
                }
            }
            else -> {
                val position = picture.binding.banner.currentItem
                val data = picture.adapter.getData(position) as EncyclopediaPictureData
                if (data.isUnlocked)
                {
                    AnalyticsTracker.triggerEvent(picture)
                    val viewModel = picture.viewModel
                    val pictureIndex = picture.pictureIndex
                    val id = data.id
                    val token = data.token
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = SendCallbackMessage(pictureIndex, id, token, viewModel, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                else {
                    ToastHelper.show(picture.getString(R.string.please_unlock_picture_sharing))
                }
            }
        }
    }
}
