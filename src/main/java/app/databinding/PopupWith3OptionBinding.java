/*
 * Binds popup_with_3_option, which bind resolves as three children of a LinearLayout root:
 * choice_cancel, option_amount and option_title, looked up in that order. The first ID not found
 * stops the lookup and is reported in a NullPointerException. A view of the wrong type fails
 * instead at the cast when the binding is built.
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

/** View binding of res/layout/popup_with_3_option.xml. */
public final class PopupWith3OptionBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView titleView;
  public final TextView cancelView;
  public final TextView cancelText;
  public final AppCompatTextView confirmView;
  public final AppCompatTextView actionPopupOption2;

  public PopupWith3OptionBinding(LinearLayout rootView, TextView cancelView, AppCompatTextView confirmView, TextView titleView) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    // cancelText aliases cancelView and actionPopupOption2 aliases confirmView, so each pair is
    // one view under two names.
    this.cancelText = cancelView;
    this.confirmView = confirmView;
    this.actionPopupOption2 = confirmView;
    this.titleView = titleView;
  }

  /**
   * The trailing int is dropped; construction matches the four-argument form.
   */
  public PopupWith3OptionBinding(LinearLayout rootView, TextView cancelView, AppCompatTextView confirmView, TextView titleView, int variant) {
    this(rootView, cancelView, confirmView, titleView);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopupWith3OptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PopupWith3OptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_with_3_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PopupWith3OptionBinding bind(View rootView) {
    int id = R.id.choice_cancel;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      // option_amount must be an AppCompatTextView, not just any TextView, because it is cast to
      // that type for confirmView.
      id = R.id.option_amount;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.option_title;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      // Arguments follow constructor order, which matches lookup order here: v2 (option_title)
      // goes last as titleView.
      return new PopupWith3OptionBinding((LinearLayout) rootView, (TextView) v0, (AppCompatTextView) v1, (TextView) v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
