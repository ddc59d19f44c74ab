/*
 * Binds the joint-con dialog layout. It holds an option row, a cancel text, two gradient text
 * views and a description text, which bind finds by ID. The constructor stores these five views
 * under nine public final fields, four of them in name pairs. inflate optionally attaches the root
 * before binding. A missing ID ends binding with an exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;
import com.apps.expert.xzzm.common.custom.GradientTextView;

/** View binding of res/layout/dialog_joint_con.xml. */
public final class DialogJointConBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView messageText;
  public final TextView descriptionView;
  public final GradientTextView balanceView;
  public final GradientTextView balanceText;
  public final LinearLayout confirmLayout;
  public final GradientTextView costText;
  public final GradientTextView amountView;
  public final TextView cancelText;
  public final TextView cancelView;

  /**
   * cancelText and cancelView, balanceView and balanceText, costText and amountView, and
   * messageText and descriptionView each refer to one view. Updating either name of a pair changes
   * the same view.
   */
  public DialogJointConBinding(LinearLayout rootView, LinearLayout confirmLayout, TextView cancelText, GradientTextView balanceView, GradientTextView costText, TextView messageText) {
    this.rootView = rootView;
    this.confirmLayout = confirmLayout;
    this.cancelText = cancelText;
    this.cancelView = cancelText;
    this.balanceView = balanceView;
    this.balanceText = balanceView;
    this.costText = costText;
    this.amountView = costText;
    this.messageText = messageText;
    this.descriptionView = messageText;
  }

  public DialogJointConBinding(LinearLayout rootView, LinearLayout confirmLayout, TextView cancelText, GradientTextView balanceView, GradientTextView costText, TextView messageText, int variant) {
    this(rootView, confirmLayout, cancelText, balanceView, costText, messageText);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DialogJointConBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogJointConBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and attached below only on request. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.dialog_joint_con, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogJointConBinding bind(View rootView) {
    // The order is option_buttons, choice_cancel, coins_text, option_amount, option_description.
    // These map to confirmLayout, cancelText, balanceView, costText and messageText. A break
    // leaves id on the first ID that returned null.
    int id = R.id.option_buttons;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.choice_cancel;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.coins_text;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.option_amount;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.option_description;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      // coins_text and option_amount must be GradientTextView, option_buttons a LinearLayout, and
      // the root a LinearLayout. A different type throws ClassCastException rather than the
      // missing-view exception.
      return new DialogJointConBinding((LinearLayout) rootView, (LinearLayout) v0, (TextView) v1, (GradientTextView) v2, (GradientTextView) v3, (TextView) v4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
