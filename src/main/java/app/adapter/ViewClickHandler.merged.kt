/*
 * Dispatches clicks for several unrelated views through one listener. Type 0 runs the
 * home-fragment actions picked by the kind of AppState.pulzData, types 1 to 3 clear an input,
 * submit a form or toggle password visibility, and the remaining types hand the click to the
 * object passed as target. Each branch casts target to the type it expects, so the type given at
 * construction must match the target or the cast throws ClassCastException. Branches that depend
 * on shared state or on views check them at click time and do nothing when they are missing.
 */
package app.adapter

import android.graphics.Color
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.billing.AnalyticsTracker
import app.bootstrap.ServiceFactory
import app.dialog.DialogOptions
import app.form.ClearableInputHolder
import app.form.FormPresenter
import app.form.PasswordFieldHolder
import app.loader.DynamicLinkLoader
import app.state.AppState
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.facebook.appevents.n_2

// One listener shared by several views; type selects which action runs on target.
class ViewClickHandler(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {

        when (type) {

            0 -> {
                val fragment = target as HomeFragment2

                // No branch runs when pulzData is null or its kind matches none of the three
                // values.
                when(AppState.pulzData?.kind)
                {
                    n_2.e(
                        byteArrayOf(),
                        byteArrayOf()
                    )  -> {
                        val activity = fragment.activity ?: return
                        val label = AppState.pulzData?.defaultChild?.label ?: ""
                        // The request code comes from the default child itself, so with label "x"
                        // and a requestCode of 0 the check below returns before the overlay is
                        // shown.
                        val code = AppState.pulzData?.defaultChild?.requestCode ?: 0

                        if (label.isEmpty() || code == 0)
                            return

                        val url = AppState.pulzData?.defaultChild?.colorName ?: ""

                        if (url.isEmpty())
                            return

                        AnalyticsTracker.show(activity)

                        // ResultCallback receives the composition, dismisses the overlay and opens
                        // the animation dialog with the same label, fragment and code.
                        DynamicLinkLoader.load(activity, url)
                            .addCallback(
                                ResultCallback(
                                    activity,
                                    label,
                                    fragment,
                                    code
                                )
                            )
                    }

                    n_2.e(
                        byteArrayOf(),
                        byteArrayOf()
                    ) -> {
                        val activity = fragment.activity ?: return
                        val action = AppState.pulzData?.primaryChild?.label ?: ""

                        if (action.isEmpty())
                            return

                        // The primary and secondary children lead to different dialog factories,
                        // and the ActionHandler's last argument is 1 here and 0 in the branch
                        // below.
                        val dialog = PurchaseDialogFactory(
                            activity,
                            ActionHandler(activity, action, fragment, 1),
                            ServiceFactory(5)
                        )

                        dialog.options = DialogOptions().apply {
                            showTitle = true
                            message = null
                            showIcon = false
                            fullWidth = true
                            color = 0
                            hasShadow = true
                            hasDivider = true
                            cancelOnTouchOutside = false
                            cancellable = false
                            showButtons = true
                            animated = true
                            // This parsed color replaces the 0 assigned above, because the later
                            // assignment wins.
                            color = Color.parseColor(n_2.e(
                                byteArrayOf(),
                                byteArrayOf()
                            ))
                        }

                        dialog.show()
                    }

                    n_2.e(
                        byteArrayOf(),
                        byteArrayOf()
                    ) -> {
                        val activity = fragment.activity ?: return
                        val action = AppState.pulzData?.secondaryChild?.label ?: ""

                        if (action.isEmpty())
                            return

                        val dialog = ExternalLinkDialogFactory(
                            activity,
                            ActionHandler(activity, action, fragment, 0),
                            ServiceFactory(5)
                        )

                        dialog.options = DialogOptions().apply {
                            showTitle = true
                            message = null
                            showIcon = false
                            fullWidth = true
                            color = 0
                            hasShadow = true
                            hasDivider = true
                            cancelOnTouchOutside = false
                            cancellable = false
                            showButtons = true
                            animated = true
                            color = Color.parseColor(n_2.e(
                                byteArrayOf(),
                                byteArrayOf()
                            ))
                        }

                        dialog.show()
                    }
                }
            }

            1 -> {
                val holder = target as ClearableInputHolder
                val input = holder.input
                // A holder without an input view ignores the click; otherwise the text is emptied
                // and the holder refreshed.
                if (input != null) {
                    input.text?.clear()
                    holder.refresh()
                }
            }

            2 -> {
                val presenter = target as FormPresenter
                presenter.submit()
            }

            3 -> {
                val holder = target as PasswordFieldHolder

                val view = holder.passwordView
                if (view != null) {
                    // Changing the transformation method can move the cursor, so the selection end
                    // is saved first. For example, a cursor at 5 in a 7-character password is put
                    // back at 5 after the toggle.
                    val cursor = view.selectionEnd

                    // Masked text becomes plain, and anything else, including no transformation,
                    // becomes masked, so each click flips the state.
                    if (holder.passwordView != null && holder.passwordView!!.transformationMethod is PasswordTransformationMethod) {
                        view.transformationMethod = null
                    } else {
                        view.transformationMethod = PasswordTransformationMethod.getInstance()
                    }

                    // selectionEnd is -1 when the view has no selection, and setSelection would
                    // reject that value.
                    if (cursor >= 0) {
                        view.setSelection(cursor)
                    }

                    holder.refresh()
                }
            }

            // The clicked view itself is passed along with the native ad.
            4 -> MaxNativeAdView.b(target as MaxNativeAd, view)

            5 -> {
                val dialog = target as com.facebook.internal.O_2
                dialog.cancel()
            }

            6 -> {
                val fragment = target as com.facebook.login.i
                fragment.k()
            }

            else -> {
                // Every type above 6, and any negative type, lands in this branch and casts target
                // accordingly.
                val dialog = target as com.google.android.material.datepicker.l_2
                dialog.i()
            }
        }
    }
}
