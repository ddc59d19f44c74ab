/*
 * Routes one callback result into the picture screen. The kind given at construction picks the
 * branch, and each branch casts its single argument to the type it expects, so a kind paired with
 * the wrong argument type throws at the cast. Most branches first dismiss and clear the dialog
 * held in AnalyticsTracker.currentDialog. They then update AppState, the screen's adapter or
 * binding, post an EventBus event, open a popup, save an image or start a purchase through
 * BillingManager. Every branch returns Unit, so the result carries no data back to the caller.
 */
package app.conversation

import app.util.Colors as Color
import android.media.MediaScannerConnection
import android.provider.MediaStore
import android.view.View
import app.billing.AnalyticsTracker
import app.billing.BillingManager
import app.billing.MediaScanListener
import app.billing.PurchaseRepository
import app.recharge.ui.RewardPopup
import org.greenrobot.eventbus.EventBus
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.common.data.bus.HadNewPictureBusData
import com.apps.expert.xzzm.common.data.bus.SetNewBackgroundBusData
import com.apps.expert.xzzm.model.BasePulzChildIngotData
import com.apps.expert.xzzm.model.EncyclopediaPictureData
import com.apps.expert.xzzm.model.NewPictureData
import com.apps.expert.xzzm.model.PulzAllPictureTokensData
import com.apps.expert.xzzm.model.PulzCallbackMessageData
import com.apps.expert.xzzm.model.PulzCheckedData
import com.apps.expert.xzzm.model.PulzGetAllPictureSuccessData
import com.apps.expert.xzzm.model.RechargeData
import com.apps.expert.xzzm.model.RoleEncyclopediaData
import com.apps.expert.xzzm.model.TokensData
import com.apps.expert.xzzm.view.role.ViewEncyclopediaPicture
import com.facebook.appevents.n_2
import app.databinding.BannerBinding
import app.util.DimenUtil
import app.navigation.Navigator
import app.popup.DialogOptions
import app.config.AppState
import app.util.ScreenUtil
import app.util.ToastHelper
import java.io.File
import app.conversation.PurchaseResultListener as TaskHolder
import app.conversation.ImageTextPopup as PictureAdHelper

/**
 * kind is fixed at construction and selects the branch on every call; picture is the screen that
 * all branches read from and update.
 */
class PictureEventHandler(
    val picture: ViewEncyclopediaPicture,
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg1: Any?): Any? {
        val UI = Unit

        // Kinds are matched by value; any kind not listed, including negative values, falls to the
        // final branch, which requires a String argument.
        when (kind) {
            1 -> {
                arg1 as RechargeData
                // Dismissing and then nulling the shared field means a later branch finds null and
                // does not dismiss the same dialog again; this step repeats in most branches
                // below.
                val dialog = AnalyticsTracker.currentDialog
                if (dialog != null) {
                    dialog.dismiss()
                    AnalyticsTracker.currentDialog = null
                }
                // Kind 1 uses the cast only to check the argument's type; no field of the
                // RechargeData is read.
                picture.handlePurchase()
                return UI

            }
            5 -> {
                arg1 as PulzAllPictureTokensData
                // When both counts are zero the progress view is left exactly as it was.
                if (arg1.totalTokens != 0 || arg1.remainingTokens != 0) {
                    ((picture.binding as BannerBinding).progress).visibility =
                        View.VISIBLE
                    // Spent share is (total - remaining) / total * 100; for example, total 200 and
                    // remaining 50 give 150 / 200 * 100 = 75.0, which DimenUtil formats before the
                    // percent sign is appended.
                    val yzdlData: Int = (arg1.totalTokens - arg1.remainingTokens)
                    val percent = ((yzdlData.toFloat() / arg1.totalTokens.toFloat()) * 100f.toDouble())
                    ((picture.binding as BannerBinding).percentText).text =
                        n_2.e(byteArrayOf(), byteArrayOf()) + DimenUtil.format(percent) + "%"
                }
                return UI
            }
            8 -> {
                arg1 as PulzGetAllPictureSuccessData
                val dialog = AnalyticsTracker.currentDialog
                if (dialog != null) {
                    dialog.dismiss()
                    AnalyticsTracker.currentDialog = null
                }
                // The selection is written to AppState before the adapter is updated and the event
                // is posted, so subscribers to HadNewPictureBusData can already read it.
                AppState.setSelectedPicture(arg1.pictureId)
                picture.adapter.markAllSeen()
                EventBus.getDefault()
                    .post(
                    HadNewPictureBusData(
                        0,
                        true
                    )
                )
                return UI
            }
            0 -> {
                arg1 as NewPictureData
                val dialog = AnalyticsTracker.currentDialog
                if (dialog != null) {
                    dialog.dismiss()
                    AnalyticsTracker.currentDialog = null
                }
                // For a picture that is not owned, nothing happens after the dialog is dismissed.
                if (arg1.isOwned) {
                    // rating is stored as the token count. AppState receives pictureId, while the
                    // adapter, the bus event and the URL lookup all use pictureIndex.
                    AppState.setTokenCount(arg1.rating)
                    AppState.setSelectedPicture(arg1.pictureId)
                    picture.adapter.markSeenById(arg1.pictureIndex)
                    EventBus.getDefault()
                        .post(
                        HadNewPictureBusData(
                            arg1.pictureIndex
                        )
                    )
                    val str = picture.adapter.getImageUrlById(arg1.pictureIndex)
                    // An empty URL skips only the popup, so the picture is still marked seen and
                    // announced on the bus.
                    if (str.isNotEmpty()) {
                        val dialogOptions = DialogOptions()
                        dialogOptions.cancelable = true
                        dialogOptions.message = null
                        dialogOptions.hasShadow = false
                        dialogOptions.showCloseButton = true
                        dialogOptions.dismissOnTouch = true
                        dialogOptions.textColor = 0
                        dialogOptions.isTop = true
                        dialogOptions.centered = true
                        dialogOptions.outsideTouchable = false
                        dialogOptions.focusable = true
                        dialogOptions.animated = true
                        // This assignment replaces the 0 set above, so the popup uses the parsed
                        // color.
                        dialogOptions.textColor = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
                        val helper = PictureAdHelper(picture, str)
                        helper.options = dialogOptions
                        helper.show()
                    }
                }
                return UI
            }
            2 -> {
                arg1 as String
                val dialog = AnalyticsTracker.currentDialog
                if (dialog != null) {
                    dialog.dismiss()
                    AnalyticsTracker.currentDialog = null
                }
                try {
                    // The title comes from the path. For example, "/a/b/pic.jpg" gives "pic.jpg",
                    // and a path with no separator is used whole. A path that ScreenUtil.isEmpty
                    // accepts gets an empty title.
                    MediaStore.Images.Media.insertImage(
                        picture.contentResolver,
                        arg1,
                        (if (ScreenUtil.isEmpty(arg1)) {
                            ""
                        } else {
                            val lastIndex = arg1.lastIndexOf(File.separator)
                            if (lastIndex == -1) {
                                arg1
                            } else {
                                arg1.substring(lastIndex + 1)
                            }
                        }),
                        null
                    )
                    // After the insert, the original path is also passed to the media scanner,
                    // with MediaScanListener as its completion callback.
                    MediaScannerConnection.scanFile(picture, arrayOf(arg1), null, MediaScanListener(picture))
                } catch (th: Exception) {
                    // Any exception from the insert or the scan is only printed, so the toast
                    // below is shown whether or not the save worked.
                    th.printStackTrace()
                }
                ToastHelper.show(picture.getString(R.string.buffer_begin))
                return UI
            }
            3 -> {
                arg1 as PulzCheckedData
                val dialog = AnalyticsTracker.currentDialog
                if (dialog != null) {
                    dialog.dismiss()
                    AnalyticsTracker.currentDialog = null
                }
                // Kinds 3 and 4 both select the picture and navigate with the amount as text. They
                // differ in the final flag (false here, true in kind 4), and only kind 3 closes
                // the current dialog.
                AppState.setSelectedPicture(arg1.pictureId)
                Navigator.navigateTo(picture,
                    arg1.amount.toString(),
                    false
                )
                return UI
            }
            7 -> {
                arg1 as EncyclopediaPictureData
                // The reward popup is offered only for pictures that are not owned; owned ones
                // return with no change to the screen.
                if (!arg1.isOwned) {
                    val height = arg1.height
                    val roleId = arg1.pictureId
                    val dialogOptions2 = DialogOptions()
                    dialogOptions2.cancelable = true
                    dialogOptions2.message = null
                    dialogOptions2.outsideTouchable = true
                    dialogOptions2.hasShadow = false
                    dialogOptions2.showCloseButton = true
                    dialogOptions2.dismissOnTouch = true
                    dialogOptions2.textColor = 0
                    dialogOptions2.isTop = true
                    dialogOptions2.centered = true
                    dialogOptions2.focusable = true
                    dialogOptions2.animated = true
                    dialogOptions2.textColor = Color.parseColor(n_2.e(byteArrayOf(), byteArrayOf()))
                    // The popup receives the picture's height and a RoleViewAction built from the
                    // screen, the picture id and the value 2.
                    val rewardPopup = RewardPopup(picture, height, RoleViewAction(picture, roleId, 2))
                    rewardPopup.options = dialogOptions2
                    rewardPopup.show()
                }
                return UI
            }
            4 -> {
                arg1 as TokensData
                AppState.setSelectedPicture(arg1.pictureId)
                Navigator.navigateTo(picture,
                    arg1.amount.toString(),
                    true
                )
                return UI
            }
            9 -> {
                arg1 as PulzCallbackMessageData
                val dialog = AnalyticsTracker.currentDialog
                if (dialog != null) {
                    dialog.dismiss()
                    AnalyticsTracker.currentDialog = null
                }
                ToastHelper.show(picture.getString(R.string.haode_gouisbh))
                EventBus.getDefault()
                    .post(
                    SetNewBackgroundBusData(arg1.background)
                )
                return UI
            }
            6 -> {
                arg1 as BasePulzChildIngotData
                // The screen is tracked and the purchase logged before billing starts. rate is
                // divided by 100, so a rate of 499 is logged as 4.99.
                AnalyticsTracker.trackScreen(picture)
                PurchaseRepository.logPurchase(
                    arg1.label,
                    arg1.material,
                    arg1.rate / 100.0f.toDouble()
                )
                val task =
                    TaskHolder(
                        picture,
                        arg1.label,
                        arg1.material,
                        10
                    )
                // The task built above carries the same label and material and is handed to
                // launchPurchase together with the screen and the label.
                BillingManager.launchPurchase(
                    task,
                    picture,
                    arg1.label,
                    ""
                )
                return UI
            }
            10 -> {
                arg1 as RoleEncyclopediaData
                val dialog = AnalyticsTracker.currentDialog
                if (dialog != null) {
                    dialog.dismiss()
                    AnalyticsTracker.currentDialog = null
                }
                // The adapter receives the new pages first, so the banner has items to move to.
                picture.adapter.setDatas(arg1.pages)
                // The banner moves only when categoryId is nonzero and in range. For example,
                // categoryId 3 with 5 pages selects item 3, while with 3 pages the banner stays
                // where the adapter left it.
                if (picture.categoryId != 0 && arg1.pages.size > picture.categoryId) {
                    ((picture.binding as BannerBinding).banner).currentItem =
                        picture.categoryId
                }
                return UI
            }
            else -> {
                // Same steps as kind 1, except that here the argument must be a String.
                arg1 as String
                val dialog = AnalyticsTracker.currentDialog
                if (dialog != null) {
                    dialog.dismiss()
                    AnalyticsTracker.currentDialog = null
                }
                picture.handlePurchase()
                return UI
            }
        }
    }
}
