/*
 * Shows a five-star rating popup and reports the chosen star count through onRatingSelected when
 * the user submits. bindViews finds the seven child views by id, builds RatingPopupBinding from
 * them and registers this popup as each view's click listener. onClick then updates rating and the
 * star images. rating starts at 5, so submitting without tapping a star reports 5.
 */
package app.popup

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.apps.expert.xzzm.R
import app.databinding.RatingPopupBinding
import app.dispatch.ViewFinder
import app.popup.BasePopup

/**
 * 星评弹窗
 */
class RatingPopup(
    activity: FragmentActivity,
    val onRatingSelected: (Int) -> Unit
) : BasePopup(activity), View.OnClickListener
{

    // Assigned only after all seven views are found in bindViews; reading it before then throws
    // UninitializedPropertyAccessException.
    lateinit var bindings: RatingPopupBinding

    // Passed to onRatingSelected on submit. Each star tap sets it to that star's position, so
    // after any tap it stays within 1 to 5.
    var rating = 5


    override fun getImplLayoutId(): Int
    {
        return R.layout.rating_popup
    }


    override fun getMaxWidth(): Int
    {
        return 0
    }


    // 手动绑定视图，缺少视图时抛出带资源名的异常
    override fun bindViews()
    {
        val rootView = popupImplView
        // missingId always holds the id about to be looked up. When a lookup returns null, control
        // drops out of the nesting with the id of the first missing view. For example, if iv_star3
        // is absent, the exception names iv_star3 and the later views are never searched.
        var missingId = R.id.iv_star1
        val star1 = ViewFinder.findChildViewById(R.id.iv_star1, rootView) as ImageView?
        if (star1 != null) {
            missingId = R.id.iv_star2
            val star2 = ViewFinder.findChildViewById(R.id.iv_star2, rootView) as ImageView?
            if (star2 != null) {
                missingId = R.id.iv_star3
                val star3 = ViewFinder.findChildViewById(R.id.iv_star3, rootView) as ImageView?
                if (star3 != null) {
                    missingId = R.id.iv_star4
                    val star4 = ViewFinder.findChildViewById(R.id.iv_star4, rootView) as ImageView?
                    if (star4 != null) {
                        missingId = R.id.iv_star5
                        val star5 = ViewFinder.findChildViewById(R.id.iv_star5, rootView) as ImageView?
                        if (star5 != null) {
                            missingId = R.id.tv_cancel
                            val cancel = ViewFinder.findChildViewById(R.id.tv_cancel, rootView) as TextView?
                            if (cancel != null) {
                                missingId = R.id.tv_submit
                                val submit = ViewFinder.findChildViewById(R.id.tv_submit, rootView) as TextView?
                                if (submit != null) {
                                    // The root view is cast to LinearLayout, which throws
                                    // ClassCastException if the layout root is some other type.
                                    bindings = RatingPopupBinding(rootView as LinearLayout, star1, star2, star3,
                                        star4, star5, cancel, submit)
                                    bindings.star1.setOnClickListener(this)
                                    bindings.star2.setOnClickListener(this)
                                    bindings.star3.setOnClickListener(this)
                                    bindings.star4.setOnClickListener(this)
                                    bindings.star5.setOnClickListener(this)
                                    bindings.cancel.setOnClickListener(this)
                                    bindings.submit.setOnClickListener(this)
                                    // Returning here skips the throw below, so that throw is
                                    // reached only when a lookup failed.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the missing id into its full resource name for the exception message.
        val resourceName = rootView.resources.getResourceName(missingId)
        throw NullPointerException(com.facebook.appevents.n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }


    override fun onClick(view: View?)
    {
        when (view) {
            // star1's image is never changed here; only stars 2 to 5 are switched. Tapping star N
            // turns stars 2 through N on and the rest off. For example, tapping star3 sets rating
            // to 3, turns stars 2 and 3 on, and turns 4 and 5 off.
            bindings.star1 -> {
                rating = 1
                bindings.star2.setImageResource(R.drawable.ic_star_0)
                bindings.star3.setImageResource(R.drawable.ic_star_0)
                bindings.star4.setImageResource(R.drawable.ic_star_0)
                bindings.star5.setImageResource(R.drawable.ic_star_0)
            }
            bindings.star2 -> {
                rating = 2
                bindings.star2.setImageResource(R.drawable.ic_star_on)
                bindings.star3.setImageResource(R.drawable.ic_star_0)
                bindings.star4.setImageResource(R.drawable.ic_star_0)
                bindings.star5.setImageResource(R.drawable.ic_star_0)
            }
            bindings.star3 -> {
                rating = 3
                bindings.star2.setImageResource(R.drawable.ic_star_on)
                bindings.star3.setImageResource(R.drawable.ic_star_on)
                bindings.star4.setImageResource(R.drawable.ic_star_0)
                bindings.star5.setImageResource(R.drawable.ic_star_0)
            }
            bindings.star4 -> {
                rating = 4
                bindings.star2.setImageResource(R.drawable.ic_star_on)
                bindings.star3.setImageResource(R.drawable.ic_star_on)
                bindings.star4.setImageResource(R.drawable.ic_star_on)
                bindings.star5.setImageResource(R.drawable.ic_star_0)
            }
            bindings.star5 -> {
                rating = 5
                bindings.star2.setImageResource(R.drawable.ic_star_on)
                bindings.star3.setImageResource(R.drawable.ic_star_on)
                bindings.star4.setImageResource(R.drawable.ic_star_on)
                bindings.star5.setImageResource(R.drawable.ic_star_on)
            }
            // Cancel only dismisses the popup: onRatingSelected is not called and rating keeps its
            // value.
            bindings.cancel -> {
                dismiss()
            }
            bindings.submit -> {
                // The popup is dismissed before the callback runs, and the callback gets the
                // rating from the last star tap.
                dismiss()
                onRatingSelected(rating)
            }
        }
    }
}
