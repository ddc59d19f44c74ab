/*
 * Binds the reward dialog layout's five required child views to typed fields, each exposed under
 * two names. inflate creates the layout, optionally adds it to a parent, then defers to bind. bind
 * looks the children up in a set order. It either builds the binding or throws, naming the first
 * id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/dialog_reward.xml. */
public final class RewardDialogBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * balance and balanceView hold the same tv_amount view. The other pairs work the same way:
   * infoView and costView for tv_cost, contentView and costTipView for tv_cost_tip, confirmView
   * and confirmLayout for ll_confirm, and closeView and cancelView for tv_cancel.
   */
  public final AppCompatTextView balance;
  public final AppCompatTextView balanceView;
  public final AppCompatTextView infoView;
  public final AppCompatTextView costView;
  public final TextView contentView;
  public final TextView costTipView;
  public final LinearLayout confirmView;
  public final LinearLayout confirmLayout;
  public final TextView closeView;
  public final TextView cancelView;

  /**
   * Parameters follow bind's lookup order (ll_confirm, tv_cancel, tv_amount, tv_cost,
   * tv_cost_tip), not the field declaration order. Reordering them without changing bind would
   * store views under the wrong names.
   */
  public RewardDialogBinding(LinearLayout rootView, LinearLayout confirmView, TextView closeView, AppCompatTextView balance, AppCompatTextView infoView, TextView contentView) {
    this.rootView = rootView;
    this.confirmView = confirmView;
    this.confirmLayout = confirmView;
    this.closeView = closeView;
    this.cancelView = closeView;
    this.balance = balance;
    this.balanceView = balance;
    this.infoView = infoView;
    this.costView = infoView;
    this.contentView = contentView;
    this.costTipView = contentView;
  }

  /**
   * Delegates to the six-view constructor with the same views, so the result is identical whatever
   * int is passed.
   */
  public RewardDialogBinding(LinearLayout rootView, LinearLayout confirmView, TextView closeView, AppCompatTextView balance, AppCompatTextView infoView, TextView contentView, int variant) {
    this(rootView, confirmView, closeView, balance, infoView, contentView);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RewardDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RewardDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RewardDialogBinding bind(View rootView) {
    int id = R.id.ll_confirm;
    // A break from any null lookup jumps past the return, leaving id set to the id just searched.
    // That id is turned into a resource name for the exception.
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.tv_amount;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.tv_cost;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.tv_cost_tip;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      // tv_amount and tv_cost must be AppCompatTextView instances, while the other two text views
      // need only be TextView. A mismatch throws ClassCastException here.
      return new RewardDialogBinding((LinearLayout) rootView, (LinearLayout) v0, (TextView) v1, (AppCompatTextView) v2, (AppCompatTextView) v3, (TextView) v4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
