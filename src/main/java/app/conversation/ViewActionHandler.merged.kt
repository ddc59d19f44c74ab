/*
 * Dispatches a two-argument callback by kind. Kinds 0 to 5 cast owner and both arguments to fixed
 * types, then update the edit-profile avatar, store a login value or launch view-model coroutines
 * on Main or IO. Any other kind acts as a step shaped like the operation of CoroutineContext.fold:
 * it takes a running count and one context element and compares that element with the matching
 * entry of the owner SafeCollector's collectContext. A Job element must trace back to the
 * collector's own Job through ScopeCoroutine parents, or the call throws. Any other element adds
 * one when it is the same instance and gives Int.MIN_VALUE otherwise.
 */
package app.conversation

import androidx.lifecycle.viewModelScope
import app.billing.AnalyticsTracker
import app.renretec.viewmodel.PostWithParamsCoroutine
import app.renretec.viewmodel.PulzViewModel
import app.renretec.viewmodel.SelectionDispatchTask
import app.renretec.viewmodel.SendCallbackMessage2
import coil.load
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.view.role.ViewEncyclopediaPicture
import com.apps.expert.xzzm.view.role.ViewRoleEncyclopedia
import com.apps.expert.xzzm.view.setting.ViewEditProfile
import com.apps.expert.xzzm.view.user.login.ViewLogin
import databinding.EditProfileBinding
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.launch
import util.ToastHelper

class ViewActionHandler(
    val owner: Any,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * The suppressions and the opt-in let this body reach internal coroutine members:
     * collectContext, ScopeCoroutine and parentHandle.
     */
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    @OptIn(InternalCoroutinesApi::class)
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val UI = Unit

        when (kind) {
            2 -> {
                p1 as Boolean
                p2 as String
                val editProfile = owner as ViewEditProfile
                if (p1) {
                    editProfile.avatarUrl = p2
                    val imageView = ((editProfile.binding as EditProfileBinding).avatar)
                    // On failure the avatar view is left unchanged and only a toast appears.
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
                        p2
                    )
                // The task object itself is the launch block; it runs on Main and is cancelled
                // along with viewModelScope.
                pulz.viewModelScope.launch(
                    Dispatchers.Main,
                    block = sendCallbackMessage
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
                val pictureId: Int = picture.index
                val sendCallbackMessage2 =
                    SendCallbackMessage2(
                        pictureId,
                        p1,
                        p2,
                        viewModel
                    )
                // The picture screen's index is the id, and the task runs on IO.
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = sendCallbackMessage2
                )
                return UI
            }
            1 -> {
                p1 as String
                p2 as String
                val role = owner as ViewRoleEncyclopedia
                AnalyticsTracker.trackScreen(role)
                val viewModel = role.viewModel
                val roleId: Int = role.roleId
                val postWithParamsCoroutine =
                    PostWithParamsCoroutine(
                        roleId,
                        p1,
                        p2,
                        viewModel
                    )
                // Same as kind 0, but with the role id, also on IO.
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = postWithParamsCoroutine
                )
                return UI
            }
            else -> {
                // Counts context elements matching the collector's context; an emission
                // from a Job outside the collector's chain breaks the flow invariant.
                val count = p1 as Int
                // The element's key picks which entry of the collector's context to compare
                // against.
                val element = p2 as CoroutineContext.Element
                val key = element.key
                // This lookup is null when the collector's context has no element with this key.
                val collectElement = (owner as SafeCollector<*>).collectContext[key]
                val result: Int
                // A Job is judged by its parent chain rather than by identity, so ScopeCoroutine
                // layers between the emitter and the collector's Job are walked past.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var job: Job? = element as Job
                    var emissionParentJob: Job? = null
                    while (job != null) {
                        // The walk stops at the collector's Job or at the first Job that is not a
                        // ScopeCoroutine. Example: an emitting ScopeCoroutine S whose parent is
                        // the collector's Job C stops at C and passes. An emitting Job that is not
                        // a ScopeCoroutine and is not C stops at itself, and the check below
                        // throws.
                        if (job === collectJob || job !is ScopeCoroutine<*>) {
                            emissionParentJob = job
                            break
                        }
                        // At the top of the chain, parentHandle?.parent is null, which ends the
                        // loop with emissionParentJob still null; that passes only when the
                        // collector has no Job.
                        job = job.parentHandle?.parent
                    }
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionParentJob + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                        )
                    }
                    // When the collector has no Job, count is returned unchanged; otherwise the
                    // Job adds one.
                    result = if (collectJob != null) count + 1 else count
                } else {
                    // A missing or different element gives Int.MIN_VALUE. Later count + 1 steps
                    // from that value stay far below zero; for example, Int.MIN_VALUE + 3 is still
                    // negative.
                    result = if (element !== collectElement) Int.MIN_VALUE else count + 1
                }
                return result
            }
        }
    }
}
