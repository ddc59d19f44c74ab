/*
 * Turns a two-argument callback into one action on its owner. The kind picks the branch, and each
 * branch casts owner and both arguments to the types it needs, so the owner passed at construction
 * must match the kind. Branches update the edit-profile avatar, store a login value, or start a
 * view-model coroutine: on the Main dispatcher for kind 5 and on IO for kinds 0 and 1. Every
 * branch returns Unit.
 */
package app.conversation

import androidx.lifecycle.viewModelScope
import app.billing.AnalyticsTracker
import app.renretec.viewmodel.PostWithParamsCoroutine
import app.renretec.viewmodel.PulzViewModel
import app.renretec.viewmodel.SelectionDispatchTask
import app.renretec.viewmodel.SendCallbackMessage2
import coil3.load
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.view.role.ViewEncyclopediaPicture
import com.apps.expert.xzzm.view.role.ViewRoleEncyclopedia
import com.apps.expert.xzzm.view.setting.ViewEditProfile
import com.apps.expert.xzzm.view.user.login.ViewLogin
import app.databinding.EditProfileBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.util.ToastHelper

class ViewActionHandler(
    val owner: Any,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val UI = Unit

        when (kind) {
            2 -> {
                p1 as Boolean
                p2 as String
                val editProfile = owner as ViewEditProfile
                // On success, the URL is kept in avatarUrl and loaded into the avatar view through
                // Coil's load extension. On failure, only a toast is shown and the previous avatar
                // stays.
                if (p1) {
                    editProfile.avatarUrl = p2
                    val imageView = ((editProfile.binding as EditProfileBinding).avatar)
                    imageView.load(p2)
                } else {
                    ToastHelper.show(editProfile.getString(R.string.jgenbh))
                }
                return UI
            }
            5 -> {
                p1 as Boolean
                p2 as String

                val pulz = owner as PulzViewModel
                val sendCallbackMessage =
                    SelectionDispatchTask(
                        p1,
                        pulz,
                        p2,
                        null
                    )
                // Launching in viewModelScope ties the task to the view model, so it is cancelled
                // when the view model is cleared; Main makes it run on the main thread.
                pulz.viewModelScope.launch(
                    Dispatchers.Main,
                    block = sendCallbackMessage as suspend CoroutineScope.() -> Unit
                )

                return UI
            }
            4 -> {
                p1 as String
                p2 as String
                (owner as ViewActionHandler).invoke(p1, p2)
                return UI
            }
            3 -> {
                p1 as String
                p2 as String
                val viewLogin = owner as ViewLogin
                // The login screen is tracked before the two strings are handed to its view
                // model's storeValue.
                AnalyticsTracker.trackScreen(viewLogin)
                val viewModel = viewLogin.viewModel
                viewModel.storeValue(p1, p2)
                return UI
            }
            0 -> {
                p1 as String
                p2 as String
                val picture = owner as ViewEncyclopediaPicture
                AnalyticsTracker.trackScreen(picture)
                val viewModel = picture.viewModel
                // The picture screen's index is the id passed, together with both strings and the
                // view model, to the task launched on IO.
                val pictureId: Int = picture.index
                val sendCallbackMessage2 =
                    SendCallbackMessage2(
                        pictureId,
                        p1,
                        p2,
                        viewModel,
                        null
                    )
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = sendCallbackMessage2 as suspend CoroutineScope.() -> Unit
                )
                return UI
            }
            1 -> {
                p1 as String
                p2 as String
                val role = owner as ViewRoleEncyclopedia
                AnalyticsTracker.trackScreen(role)
                val viewModel = role.viewModel
                // Same shape as kind 0, but the id comes from the role screen's roleId.
                val roleId: Int = role.roleId
                val postWithParamsCoroutine =
                    PostWithParamsCoroutine(
                        roleId,
                        p1,
                        p2,
                        viewModel,
                        null
                    )
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = postWithParamsCoroutine as suspend CoroutineScope.() -> Unit
                )
                return UI
            }
            else -> return UI
        }
    }
}
