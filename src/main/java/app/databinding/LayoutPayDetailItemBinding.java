/*
 * Holds the views of the layout_pay_detail_item layout. inflate builds the view tree, and bind
 * looks up seven children by ID and passes them to the constructor, which keeps them in public
 * final fields. inflate never lets the inflater attach the root; it adds the root to the parent
 * itself when asked, then binds. If a required child is missing, bind stops with an exception that
 * names the first ID it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/layout_pay_detail_item.xml. */
public final class LayoutPayDetailItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView contentText;
  public final TextView extraLabel;
  public final TextView extraText;
  public final TextView ratingText;
  public final TextView summaryText;
  public final TextView timeText;
  /**
   * divider and viewDivider are assigned from the same argument, so both refer to the one view
   * found at R.id.view_divider.
   */
  public final View divider;
  public final View viewDivider;

  public LayoutPayDetailItemBinding(ConstraintLayout rootView, TextView contentText, TextView extraLabel, TextView extraText, TextView ratingText, TextView summaryText, TextView timeText, View divider) {
    this.rootView = rootView;
    this.contentText = contentText;
    this.extraLabel = extraLabel;
    this.extraText = extraText;
    this.ratingText = ratingText;
    this.summaryText = summaryText;
    this.timeText = timeText;
    this.divider = divider;
    this.viewDivider = divider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutPayDetailItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPayDetailItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets it supply layout parameters. The root is added
    // afterwards only when attachToParent is true, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pay_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPayDetailItemBinding bind(View rootView) {
    int id = R.id.content_text;
    // id is overwritten before each lookup, so when a break leaves this block, id holds the first
    // ID not found. For example, a missing R.id.extra_label skips every later lookup, and that ID
    // is the one named in the exception.
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.extra_label;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.extra_text;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.rating_text;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.summary_text;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.time_text;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.view_divider;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      // Arguments follow the constructor order: the six text views, then the divider. A child of
      // another view type fails here with ClassCastException.
      return new LayoutPayDetailItemBinding((ConstraintLayout) rootView, (TextView) v0, (TextView) v1, (TextView) v2, (TextView) v3, (TextView) v4, (TextView) v5, v6);
    }
    // Reached only through a break. The resource name of the missing ID is turned into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
