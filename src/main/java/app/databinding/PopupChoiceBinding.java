/*
 * Binds the popup_choice layout: a LinearLayout root with two TextViews found by ID, each exposed
 * under two public field names. inflate creates the root and passes it to bind. bind resolves both
 * children in order and throws on the first one missing, before any instance is built.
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

/** View binding of res/layout/popup_choice.xml. */
public final class PopupChoiceBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView cancelButton;
  public final TextView firstView;
  public final TextView confirmButton;
  public final TextView secondView;

  public PopupChoiceBinding(LinearLayout rootView, TextView cancelButton, TextView confirmButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    // firstView and cancelButton are the same TextView, as are secondView and confirmButton below,
    // so changing the view through one field changes what the other shows.
    this.firstView = cancelButton;
    this.confirmButton = confirmButton;
    this.secondView = confirmButton;
  }

  /**
   * The variant argument is ignored; this overload builds the same binding as the three-argument
   * constructor.
   */
  public PopupChoiceBinding(LinearLayout rootView, TextView cancelButton, TextView confirmButton, int variant) {
    this(rootView, cancelButton, confirmButton);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupChoiceBinding bind(View rootView) {
    int id = R.id.choice_cancel;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.choice_confirm;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      return new PopupChoiceBinding((LinearLayout) rootView, (TextView) v0, (TextView) v1);
    }
    // id holds whichever lookup failed: choice_cancel if the first was absent, otherwise
    // choice_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
