/*
 * Builds a bottom popup for editing three profile values and wires its inputs. Its setup method
 * looks up each required child view in a fixed order and throws with the name of the first one
 * that is missing. Once every view is found, it wraps them in a DateEntryBinding stored on the
 * popup. If rawValues is non-empty, it is split and the first three parts fill matching label and
 * input pairs. Each input then gets a MirrorTextWatcher tagged by its position, and two views get
 * DateEntryClickListener handlers, all holding this popup.
 */
package app.popup

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.dispatch.ViewFinder
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.common.custom.NoPasteEditText
import com.apps.expert.xzzm.view.setting.ViewEditProfile
import app.databinding.DateEntryBinding

class EditProfilePopup(context: ViewEditProfile, val rawValues: String, val callback: EditProfileCallback) : BottomPopup(context) {
    /**
     * Assigned only in l() after every lookup succeeds, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DateEntryBinding

    /**
     * The layout inflated into popupImplView, which l() then searches for its child views.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.half_bottom_edit_profile
    }

    /**
     * Each lookup is nested inside the success of the previous one, so reaching the binding step
     * proves that all the views are present.
     */
    override fun l() {
        val view = popupImplView
        // id always holds the view currently being looked up, so a null result falls through to
        // the throw with that view's id; for example, a missing clEditPhone leaves id equal to
        // R.id.clEditPhone.
        var id = R.id.clEditFirstName
        // The three container lookups only confirm that the views exist; they are not passed to
        // the binding.
        if ((ViewFinder.findChildView(R.id.clEditFirstName, view) as ConstraintLayout?) != null) {
            id = R.id.clEditLastName
            if ((ViewFinder.findChildView(R.id.clEditLastName, view) as ConstraintLayout?) != null) {
                id = R.id.clEditPhone
                if ((ViewFinder.findChildView(R.id.clEditPhone, view) as ConstraintLayout?) != null) {
                    id = R.id.et_edit_first_name
                    val v4 = ViewFinder.findChildView(R.id.et_edit_first_name, view) as NoPasteEditText?
                    if (v4 != null) {
                        id = R.id.et_edit_last_name
                        val etLastName = ViewFinder.findChildView(R.id.et_edit_last_name, view) as NoPasteEditText?
                        if (etLastName != null) {
                            id = R.id.et_edit_phone
                            val etPhone = ViewFinder.findChildView(R.id.et_edit_phone, view) as NoPasteEditText?
                            if (etPhone != null) {
                                id = R.id.iv_clear_first_name
                                val ivClearFirst = ViewFinder.findChildView(R.id.iv_clear_first_name, view) as ImageView?
                                if (ivClearFirst != null) {
                                    id = R.id.tv_hint_edit_first_name
                                    val tvHintEditFirstName = ViewFinder.findChildView(R.id.tv_hint_edit_first_name, view) as TextView?
                                    if (tvHintEditFirstName != null) {
                                        id = R.id.tv_hint_edit_last_name
                                        val tvHintEditLastName = ViewFinder.findChildView(R.id.tv_hint_edit_last_name, view) as TextView?
                                        if (tvHintEditLastName != null) {
                                            id = R.id.tv_hint_edit_phone
                                            val tvHintEditPhone = ViewFinder.findChildView(R.id.tv_hint_edit_phone, view) as TextView?
                                            if (tvHintEditPhone != null) {
                                                id = R.id.tv_hint_first_name
                                                val tvHintFirstName = ViewFinder.findChildView(R.id.tv_hint_first_name, view) as TextView?
                                                if (tvHintFirstName != null) {
                                                    // The root is cast to ConstraintLayout, so the
                                                    // layout's top-level view must be one; the found
                                                    // views are passed in lookup order.
                                                    this.binding = DateEntryBinding(view as ConstraintLayout, v4, etLastName, etPhone, ivClearFirst, tvHintEditFirstName, tvHintEditLastName, tvHintEditPhone, tvHintFirstName, 0)
                                                    val s = this.rawValues
                                                    // With an empty string nothing is prefilled, but the
                                                    // listeners below are still attached.
                                                    if (s.length > 0) {
                                                        // the three values are stored joined by a separator
                                                        val output = s.split(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()))

                                                        // The split result must have at least three parts,
                                                        // since indexes 0, 1 and 2 are read directly; each
                                                        // part goes to both the label and the input at its
                                                        // position.
                                                        val first = output[0]
                                                        (this.binding.firstLabel as TextView).setText(first)
                                                        (this.binding.firstInput as NoPasteEditText).setText(first)

                                                        val last = output[1]
                                                        (this.binding.secondLabel as TextView).setText(last)
                                                        (this.binding.secondInput as NoPasteEditText).setText(last)

                                                        // The third value also moves the cursor after its
                                                        // last character; for example, a ten-character value
                                                        // sets the selection to 10.
                                                        val phone = output[2]
                                                        (this.binding.thirdLabel as TextView).setText(phone)
                                                        (this.binding.thirdInput as NoPasteEditText).setText(phone)
                                                        (this.binding.thirdInput as NoPasteEditText).setSelection(phone.length)
                                                    }
                                                    (this.binding.firstInput as NoPasteEditText).addTextChangedListener(MirrorTextWatcher(this, 0))
                                                    (this.binding.secondInput as NoPasteEditText).addTextChangedListener(MirrorTextWatcher(this, 1))
                                                    (this.binding.thirdInput as NoPasteEditText).addTextChangedListener(MirrorTextWatcher(this, 2))
                                                    (this.binding.clearButton as ImageView).setOnClickListener(DateEntryClickListener(this, 0))
                                                    (this.binding.firstHint as TextView).setOnClickListener(DateEntryClickListener(this, 1))
                                                    // Returning here skips the throw below, which is
                                                    // reached only by falling out of a failed lookup.
                                                    return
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
        // a required child view is missing from the layout
        val resourceName = view.resources.getResourceName(id)
        // The message joins a string from the call with the full resource name of the missing
        // view, as returned by getResourceName.
        throw NullPointerException(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }
}
