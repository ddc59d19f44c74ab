/*
 * Binds layout_recharge_dialog, a ConstraintLayout with a first-charge FrameLayout and ImageView,
 * a close ImageView and an ingot RecyclerView. bind looks up the four IDs in order and throws a
 * NullPointerException naming the first absent one. The constructor stores each view under two
 * field names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/layout_recharge_dialog.xml. */
public final class RechargeDialogBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView closeView;
  /**
   * closeIcon and closeView are the iv_close view. The other pairs, confirmView/firstChargeLayout,
   * infoView/firstChargeIcon and contentView/ingotList, also share one view each.
   */
  public final ImageView closeIcon;
  public final FrameLayout confirmView;
  public final FrameLayout firstChargeLayout;
  public final ImageView infoView;
  public final ImageView firstChargeIcon;
  public final RecyclerView contentView;
  public final RecyclerView ingotList;

  public RechargeDialogBinding(ConstraintLayout rootView, FrameLayout confirmView, ImageView infoView, ImageView closeView, RecyclerView contentView) {
    this.rootView = rootView;
    this.confirmView = confirmView;
    this.firstChargeLayout = confirmView;
    this.infoView = infoView;
    this.firstChargeIcon = infoView;
    this.closeView = closeView;
    this.closeIcon = closeView;
    this.contentView = contentView;
    this.ingotList = contentView;
  }

  /**
   * variant is ignored; the five-argument constructor does all the work.
   */
  public RechargeDialogBinding(ConstraintLayout rootView, FrameLayout confirmView, ImageView infoView, ImageView closeView, RecyclerView contentView, int variant) {
    this(rootView, confirmView, infoView, closeView, contentView);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RechargeDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RechargeDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so parent only provides layout params. addView attaches the root on
    // request and needs parent to be non-null then.
    View root = inflater.inflate(R.layout.layout_recharge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RechargeDialogBinding bind(View rootView) {
    int id = R.id.fl_first_charge;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.iv_first_charge;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.iv_close;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.rv_ingot;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      // v0 fl_first_charge, v1 iv_first_charge, v2 iv_close and v3 rv_ingot fill confirmView,
      // infoView, closeView and contentView in that order. A mismatched type throws
      // ClassCastException here.
      return new RechargeDialogBinding((ConstraintLayout) rootView, (FrameLayout) v0, (ImageView) v1, (ImageView) v2, (RecyclerView) v3);
    }
    // id is whichever ID failed, e.g. rv_ingot when the first three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
