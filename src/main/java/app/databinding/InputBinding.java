/*
 * Binds the message_send_help_popup layout, the layout inflate uses, to typed fields. bind
 * resolves five child views in the order title_input, description_input, back, type_title_text,
 * submit_text, and fails with a NullPointerException naming the first absent one. The constructor
 * stores each of those views in two public fields, so both fields of a pair such as titleInput and
 * edittextInputTitle refer to one and the same view object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/message_send_help_popup.xml. */
public final class InputBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * iconView and closeButton both hold the view with ID back.
   */
  public final ImageView iconView;
  public final ImageView closeButton;
  /**
   * descTv and descriptionText both hold the view with ID type_title_text.
   */
  public final TextView descTv;
  public final TextView descriptionText;
  /**
   * titleInput and edittextInputTitle hold title_input; messageInput and edittextInputMessage hold
   * description_input.
   */
  public final EditText titleInput;
  public final EditText edittextInputTitle;
  public final EditText messageInput;
  public final EditText edittextInputMessage;
  /**
   * actionView and submitButton both hold the view with ID submit_text.
   */
  public final TextView actionView;
  public final TextView submitButton;

  /**
   * Parameter order is title, message, icon, description, action, matching bind's lookup order
   * rather than the field order.
   */
  public InputBinding(ConstraintLayout rootView, EditText titleInput, EditText messageInput, ImageView iconView, TextView descTv, TextView actionView) {
    this.rootView = rootView;
    this.titleInput = titleInput;
    this.edittextInputTitle = titleInput;
    this.messageInput = messageInput;
    this.edittextInputMessage = messageInput;
    this.iconView = iconView;
    this.closeButton = iconView;
    this.descTv = descTv;
    this.descriptionText = descTv;
    this.actionView = actionView;
    this.submitButton = actionView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static InputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static InputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root; any attaching happens in
    // the next step, and the returned binding always wraps that root.
    View root = inflater.inflate(R.layout.message_send_help_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InputBinding bind(View rootView) {
    int id = R.id.title_input;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.description_input;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.back;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.type_title_text;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.submit_text;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      return new InputBinding((ConstraintLayout) rootView, (EditText) v0, (EditText) v1, (ImageView) v2, (TextView) v3, (TextView) v4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
