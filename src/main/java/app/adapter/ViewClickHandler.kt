/*
 * Routes a click on the home fragment to one of three actions, chosen by the kind of
 * AppState.pulzData. One loads an animation from a link and hands it to ResultCallback, and the
 * others open a purchase dialog or an external-link dialog wired to an ActionHandler. Each action
 * first checks that the fragment is still attached and that the values it needs are present, and
 * returns silently if not. All values are read from the shared AppState when the click happens, so
 * they reflect whatever state was set last.
 */
package app.adapter

import app.util.Colors as Color
import android.view.View
import app.billing.AnalyticsTracker
import app.bootstrap.ServiceFactory
import app.popup.DialogOptions
import app.loader.DynamicLinkLoader
import app.config.AppState
import com.facebook.appevents.n_2
import android.text.method.PasswordTransformationMethod

// One listener shared by several views; type selects which action runs on target.
class ViewClickHandler(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {

        // Only type 0 has a branch, so any other type matches nothing and the click is ignored.
        when (type) {

            0 -> {
                // The cast throws ClassCastException if target is not a HomeFragment2.
                val fragment = target as HomeFragment2

                // The first matching branch runs, and a null pulzData or an unmatched kind runs
                // none.
                when(AppState.pulzData?.kind)
                {
                    n_2.e(
                        byteArrayOf(),
                        byteArrayOf()
                    )  -> {
                        val activity = fragment.activity ?: return
                        // The label becomes ResultCallback's message and the ingot quantity its
                        // request code; missing values fall back to "" or 0, which the check below
                        // catches.
                        val label = AppState.pulzData?.defaultChild?.label ?: ""
                        val code = AppState.pulzData?.ingot?.quantity ?: 0

                        // Both checks run before anything is shown, so with label "x" and a
                        // quantity of 0 the click ends here without opening the overlay.
                        if (label.isEmpty() || code == 0)
                            return

                        val url = AppState.pulzData?.defaultChild?.colorName ?: ""

                        if (url.isEmpty())
                            return

                        // The overlay stays up while the link loads, and ResultCallback dismisses
                        // it once the composition arrives.
                        AnalyticsTracker.show(activity)

                        DynamicLinkLoader.load(activity, url)
                            .addListener(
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

                        // The primary child's label feeds an ActionHandler whose last argument is
                        // 1, while the branch below uses 0 with an ExternalLinkDialogFactory.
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
        }
    }
}
