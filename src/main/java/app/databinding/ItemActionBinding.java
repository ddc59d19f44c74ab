/*
 * Binds the item_opener layout, the layout inflate uses, to a ConstraintLayout root, an ImageView
 * and two TextViews. bind looks up opener_report, date_text and opener_text in that order and
 * throws a NullPointerException naming the first one not found. Otherwise it casts the three views
 * and builds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/item_opener.xml. */
public final class ItemActionBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView dateText;
  /**
   * Holds the view with ID opener_text.
   */
  public final TextView messageText;
  /**
   * Holds the view with ID opener_report.
   */
  public final ImageView iconView;

  public ItemActionBinding(ConstraintLayout rootView, ImageView iconView, TextView dateText, TextView messageText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.dateText = dateText;
    this.messageText = messageText;
  }

  /**
   * Delegates to the four-view constructor, which sets every field.
   */
  public ItemActionBinding(ConstraintLayout rootView, ImageView iconView, TextView dateText, TextView messageText, int variant) {
    this(rootView, iconView, dateText, messageText);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemActionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemActionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_opener, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemActionBinding bind(View rootView) {
    int id = R.id.opener_report;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.date_text;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.opener_text;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      return new ItemActionBinding((ConstraintLayout) rootView, (ImageView) v0, (TextView) v1, (TextView) v2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; it
    // throws Resources.NotFoundException if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
