/*
 * Binds the credentials popup layout. bind fetches two text inputs, a close image and a confirm
 * text view, and stores them in final fields. The inflate overloads inflate the layout, attach it
 * when asked, and delegate to bind. The first absent ID ends binding with an exception naming it.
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

/** View binding of res/layout/popup_credentials.xml. */
public final class CredentialsBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView closeButton;
  public final EditText emailInput;
  public final EditText passwordInput;
  public final TextView confirmButton;

  public CredentialsBinding(ConstraintLayout rootView, EditText emailInput, EditText passwordInput, ImageView closeButton, TextView confirmButton) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CredentialsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CredentialsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.popup_credentials, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CredentialsBinding bind(View rootView) {
    // The lookup order is email_input, password_input, back, submit_text. back becomes closeButton
    // and submit_text becomes confirmButton. For example, with only submit_text absent, three
    // lookups succeed and the message names submit_text.
    int id = R.id.email_input;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.password_input;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.back;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.submit_text;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      // The casts require EditText views for both inputs and an ImageView at back. A mismatch
      // throws ClassCastException.
      return new CredentialsBinding((ConstraintLayout) rootView, (EditText) v0, (EditText) v1, (ImageView) v2, (TextView) v3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
