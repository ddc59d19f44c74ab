/*
 * Binds the failed-message item layout, with a LinearLayout root, to an ImageView and two
 * TextViews. inflate creates the tree and bind looks up the three IDs in order. The found views go
 * to the constructor, or a NullPointerException names the first missing ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/item_failed.xml. */
public final class FailedMessageBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView dateText;
  public final TextView messageText;
  public final ImageView iconView;

  /**
   * Each view is stored in one field, with no aliases.
   */
  public FailedMessageBinding(LinearLayout rootView, ImageView iconView, TextView dateText, TextView messageText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.dateText = dateText;
    this.messageText = messageText;
  }

  public FailedMessageBinding(LinearLayout rootView, ImageView iconView, TextView dateText, TextView messageText, int variant) {
    this(rootView, iconView, dateText, messageText);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FailedMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FailedMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without being attached, then added only if
    // attachToParent is true. That branch needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FailedMessageBinding bind(View rootView) {
    // Lookups run failed_retry, date_text, message_text. The failed_retry view becomes iconView
    // and must be an ImageView.
    int id = R.id.failed_retry;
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
      id = R.id.message_text;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      // The casts require a LinearLayout root and view types matching the constructor parameters,
      // otherwise ClassCastException is thrown instead of the missing-view error.
      return new FailedMessageBinding((LinearLayout) rootView, (ImageView) v0, (TextView) v1, (TextView) v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
