/*
 * Holds the views of the layout_user_consume_item layout. bind looks up four text views in the
 * order category, date_text, presentation_text, ticket, and passes them to the constructor. The
 * constructor stores each view under two public names. inflate builds the tree, attaches the root
 * to the parent itself only when asked, and then binds. The first missing child ends bind with a
 * NullPointerException that names its resource.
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

/** View binding of res/layout/layout_user_consume_item.xml. */
public final class LayoutUserConsumeItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * Fields come in pairs that share one view: first/category, second/dateText,
   * third/presentationText, fourth/ticket.
   */
  public final TextView first;
  public final TextView category;
  public final TextView second;
  public final TextView dateText;
  public final TextView third;
  public final TextView presentationText;
  public final TextView fourth;
  public final TextView ticket;

  public LayoutUserConsumeItemBinding(ConstraintLayout rootView, TextView first, TextView second, TextView third, TextView fourth) {
    this.rootView = rootView;
    this.first = first;
    this.category = first;
    this.second = second;
    this.dateText = second;
    this.third = third;
    this.presentationText = third;
    this.fourth = fourth;
    this.ticket = fourth;
  }

  /**
   * variant is ignored; this overload only delegates to the four-view constructor.
   */
  public LayoutUserConsumeItemBinding(ConstraintLayout rootView, TextView first, TextView second, TextView third, TextView fourth, int variant) {
    this(rootView, first, second, third, fourth);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutUserConsumeItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutUserConsumeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a null parent is accepted when attachToParent is false, but a
    // true flag calls addView on the parent.
    View root = inflater.inflate(R.layout.layout_user_consume_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutUserConsumeItemBinding bind(View rootView) {
    int id = R.id.category;
    // Each step stores its ID in id before searching, so the break leaves the name of the missing
    // view available for the message below.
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
      id = R.id.presentation_text;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.ticket;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      // Casts follow lookup order. A child that is not a TextView throws ClassCastException
      // instead of the missing-view exception.
      return new LayoutUserConsumeItemBinding((ConstraintLayout) rootView, (TextView) v0, (TextView) v1, (TextView) v2, (TextView) v3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
