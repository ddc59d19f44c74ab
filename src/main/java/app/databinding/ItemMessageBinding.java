/*
 * Binds the item_message layout, a LinearLayout with three text views and three image views. bind
 * resolves message_date, message_user, message_reply, message_regenerate, message_edit and
 * message_report in that order. It casts the first three to TextView and the last three to
 * ImageView, and stops with a NullPointerException naming the first ID it cannot find.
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

/** View binding of res/layout/item_message.xml. */
public final class ItemMessageBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView dateText;
  /**
   * Holds the view with ID message_user.
   */
  public final TextView messageText;
  /**
   * Holds the view with ID message_reply.
   */
  public final TextView replyText;
  /**
   * primaryButton, secondaryButton and extraButton hold message_regenerate, message_edit and
   * message_report, in that order.
   */
  public final ImageView primaryButton;
  public final ImageView secondaryButton;
  public final ImageView extraButton;

  /**
   * Arguments follow the field order, which here matches bind's lookup order.
   */
  public ItemMessageBinding(LinearLayout rootView, TextView dateText, TextView messageText, TextView replyText, ImageView primaryButton, ImageView secondaryButton, ImageView extraButton) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.messageText = messageText;
    this.replyText = replyText;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.extraButton = extraButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemMessageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMessageBinding bind(View rootView) {
    int id = R.id.message_date;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.message_user;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.message_reply;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.message_regenerate;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.message_edit;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.message_report;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      // A view found under an ID but of another class makes its cast throw ClassCastException
      // rather than the missing-view NullPointerException.
      return new ItemMessageBinding((LinearLayout) rootView, (TextView) v0, (TextView) v1, (TextView) v2, (ImageView) v3, (ImageView) v4, (ImageView) v5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
