/*
 * Builds a recharge dialog on BasePopup. initPopupContent checks the layout's child views, creates
 * the binding, and sets up a three-column grid of IngotAdapter cells filled from the RechargeData
 * list. When a first-charge privilege string is present and the recharge values allow it, two more
 * views are shown. The item callback goes to the adapter unchanged, while the two clickable views
 * route to onClick, which dismisses the popup and, for the confirm view only, then runs onConfirm.
 * binding and adapter are lateinit and assigned only on the successful path of initPopupContent,
 * so onClick depends on that method having completed.
 */
package app.recharge.ui

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.RechargeDialogBinding
import app.dispatch.ViewFinder
import app.popup.BasePopup
import app.config.AppState
import com.apps.expert.xzzm.R
import com.apps.expert.xzzm.model.RechargeData
import com.apps.expert.xzzm.view.PulzCommonView
import com.facebook.appevents.n_2

class RechargePopup(
    context: PulzCommonView<*>, val recharge: RechargeData,
    val onItemSelected : (Any?) -> Any?,
    val onConfirm: () -> Unit
) : BasePopup(context), View.OnClickListener {
    lateinit var binding: RechargeDialogBinding
    /**
     * Exposes the same onItemSelected lambda under another name; there is no wrapping.
     */
    val onIngotSelected: (Any?) -> Any?
        get() = onItemSelected
    /**
     * Created in initPopupContent; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: IngotAdapter

    override fun getImplLayoutId(): Int {
        return R.layout.layout_recharge_dialog
    }

    override fun getMaxWidth(): Int {
        return 0
    }

    override fun initPopupContent() {
        val implView = popupImplView
        // Looks up every child view; the first one missing is reported by its resource name
        var missingId = R.id.fl_first_charge
        val firstChargeLayout = ViewFinder.findChildView(R.id.fl_first_charge, implView) as FrameLayout?
        if (firstChargeLayout != null) {
            missingId = R.id.iv_first_charge
            val firstChargeIcon = ViewFinder.findChildView(R.id.iv_first_charge, implView) as ImageView?
            if (firstChargeIcon != null) {
                missingId = R.id.iv_close
                val closeIcon = ViewFinder.findChildView(R.id.iv_close, implView) as ImageView?
                if (closeIcon != null) {
                    missingId = R.id.rv_ingot
                    val ingotList = ViewFinder.findChildView(R.id.rv_ingot, implView) as RecyclerView?
                    if (ingotList != null) {
                        missingId = R.id.tv_hint
                        // tv_hint, tv_subtitle and tv_title are only checked for existence; none
                        // of them is kept in the binding.
                        if ((ViewFinder.findChildView(R.id.tv_hint, implView) as TextView?) != null) {
                            missingId = R.id.tv_subtitle
                            if ((ViewFinder.findChildView(R.id.tv_subtitle, implView) as TextView?) != null) {
                                missingId = R.id.tv_title
                                if ((ViewFinder.findChildView(R.id.tv_title, implView) as TextView?) != null) {
                                    binding = RechargeDialogBinding(implView as ConstraintLayout, firstChargeLayout, firstChargeIcon, closeIcon, ingotList)

                                    // Three cells per row.
                                    ingotList.layoutManager = GridLayoutManager(context, 3)
                                    adapter = IngotAdapter(onItemSelected)
                                    (binding.contentView as RecyclerView).adapter = adapter

                                    // Loaded once here; nothing in this class refreshes the
                                    // adapter's list afterwards.
                                    adapter.setItems(recharge.ld653b37cd0a67b224407be2180e16fdb)

                                    // A null anywhere along the chain falls back to "", which
                                    // fails the check below and leaves both views in their
                                    // inflated visibility.
                                    val firstChargePrivilege = AppState.pulzData
                                        ?.l01362dc4346a714b3d9c07a3987f64a0
                                        ?.l4deebcd27728b3b4ed352b79e0a6442c
                                        ?: ""
                                    // Both conditions must hold: a non-empty privilege string and
                                    // la422123b960de8f85b8987572bd38ffc strictly below
                                    // l752f5247df7cfdeb0a53e8b95eb85ec0. Equal values leave the
                                    // views unchanged.
                                    if (firstChargePrivilege.isNotEmpty()
                                        && recharge.la422123b960de8f85b8987572bd38ffc < recharge.l752f5247df7cfdeb0a53e8b95eb85ec0
                                    ) {
                                        (binding.confirmView as FrameLayout).visibility = View.VISIBLE
                                        (binding.infoView as ImageView).visibility = View.VISIBLE
                                    }
                                    (binding.confirmView as FrameLayout).setOnClickListener(this)
                                    (binding.closeView as ImageView).setOnClickListener(this)
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // As in the adapter, the exception names the first child view that was not found.
        val resourceName = implView.resources.getResourceName(missingId)
        throw NullPointerException(n_2.e(byteArrayOf(), byteArrayOf()) + resourceName)
    }

    override fun onClick(v: View?) {
        // Compares the clicked view with the bound views; any other view falls through both
        // branches and is ignored.
        if (v == binding.confirmView as FrameLayout) {
            dismiss()

            // onConfirm runs only after dismiss has been called.
            onConfirm.invoke()
        } else if (v == binding.closeView as ImageView) {
            dismiss()
        }
    }

}
