/*
 * Binds the popup_with_2_option layout, resolving choice_cancel and option_confirm inside a
 * LinearLayout root. inflate builds the root and delegates to bind. bind throws a
 * NullPointerException naming the first ID it cannot find, so a binding it returns has both views
 * set.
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

/** View binding of res/layout/popup_with_2_option.xml. */
public final class PopupWith2OptionBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView cancelView;
  public final TextView cancelButton;
  public final TextView firstView;
  public final TextView confirmView;
  public final TextView confirmButton;
  public final TextView secondView;

  public PopupWith2OptionBinding(LinearLayout rootView, TextView cancelView, TextView confirmView) {
    this.rootView = rootView;
    // cancelView, cancelButton and firstView all point at one TextView, and confirmView,
    // confirmButton and secondView at the other, so any of the three names reaches the same view.
    this.cancelView = cancelView;
    this.cancelButton = cancelView;
    this.firstView = cancelView;
    this.confirmView = confirmView;
    this.confirmButton = confirmView;
    this.secondView = confirmView;
  }

  /**
   * variant is not used; the call is identical to the three-argument constructor.
   */
  public PopupWith2OptionBinding(LinearLayout rootView, TextView cancelView, TextView confirmView, int variant) {
    this(rootView, cancelView, confirmView);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupWith2OptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupWith2OptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_with_2_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupWith2OptionBinding bind(View rootView) {
    int id = R.id.choice_cancel;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      // The second lookup uses option_confirm, not the choice_confirm ID that PopupChoiceBinding
      // reads, so this layout must define option_confirm.
      id = R.id.option_confirm;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      return new PopupWith2OptionBinding((LinearLayout) rootView, (TextView) v0, (TextView) v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
