/*
 * Shows a popup of conversation options built from the binding_household layout, with three
 * FrameLayout entries that all use this popup as their click listener. bindViews finds the entries
 * inside the popup's root view and wraps them in a binding. It hides the third entry when
 * com.facebook.appevents.i.i() returns false, and hides the second entry unless this conversation
 * is the selected one. Each click dismisses the popup first and then runs one of the three
 * callbacks passed to the constructor.
 */
package app.conversation

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.model.ConversationWithData
import app.databinding.BindingHouseholdBinding as AccountPopupBinding
import app.dispatch.ViewFinder
import app.popup.AttachPopup as BasePopupWindow
import app.conversation.ConversationActions as ActionCallback

class ConversationOptionsPopup(
    context: Context,
    private val conversation: ConversationWithData,
    private val selectedId: Int,
    private val onFirstClick: ActionCallback,
    private val onThirdClick: ActionCallback,
    private val onSecondClick: ActionCallback,
) : BasePopupWindow(context),
    View.OnClickListener {
    // 布局 | Binding
    private lateinit var optionsBinding: AccountPopupBinding

    /**
     * bindViews casts the inflated root of this layout to LinearLayout, so the layout's root must
     * be a LinearLayout.
     */
    override fun getImplLayoutId(): Int = R.layout.binding_household

    override fun bindViews() {
        val root = popupImplView
        // If any of the three ids is missing, binding throws a NullPointerException whose message
        // ends with the resource name of the absent id, so a broken layout fails as soon as the
        // popup binds.
        optionsBinding =
            AccountPopupBinding(
                root as LinearLayout,
                ViewFinder.findChildViewById(R.id.options_rename, root) as FrameLayout?
                    ?: throw NullPointerException(
                        com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) +
                            root.resources.getResourceName(R.id.options_rename),
                    ),
                ViewFinder.findChildViewById(R.id.options_delete, root) as FrameLayout?
                    ?: throw NullPointerException(
                        com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) +
                            root.resources.getResourceName(R.id.options_delete),
                    ),
                ViewFinder.findChildViewById(R.id.options_manage, root) as FrameLayout?
                    ?: throw NullPointerException(
                        com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) +
                            root.resources.getResourceName(R.id.options_manage),
                    ),
                3,
            )
        (optionsBinding.firstView as FrameLayout).setOnClickListener(this)
        (optionsBinding.thirdView as FrameLayout).setOnClickListener(
            this,
        )
        (optionsBinding.secondView as FrameLayout).setOnClickListener(
            this,
        )
        if (!com.facebook.appevents.i.i()) {
            (optionsBinding.thirdView as FrameLayout).visibility = View.GONE
        }
        // The second entry stays visible only when the ids match, for example conversationId 5
        // with selectedId 5; any other pair hides it.
        if (conversation.conversationId != selectedId) {
            (optionsBinding.secondView as FrameLayout).visibility = View.GONE
        }
    }

    /**
     * Matches the clicked view by equality against the bound entries, and a view that is none of
     * them does nothing. thirdView runs onSecondClick and secondView runs onThirdClick.
     */
    override fun onClick(v: View?) {
        when (v) {
            optionsBinding.firstView -> {
                // Dismissing before the callback means the callback runs with the popup already
                // closed.
                dismiss()
                onFirstClick.invoke()
            }
            optionsBinding.thirdView -> {
                dismiss()
                onSecondClick.invoke()
            }
            optionsBinding.secondView -> {
                dismiss()
                onThirdClick.invoke()
            }
        }
    }
}
