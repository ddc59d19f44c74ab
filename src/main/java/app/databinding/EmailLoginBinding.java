/*
 * Binds the email login layout to five typed fields plus its ConstraintLayout root. inflate
 * creates the view tree and passes it to bind. bind requires all five child IDs, stops at the
 * first one missing, and reports that ID in a NullPointerException.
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

/** View binding of res/layout/activity_email_login.xml. */
public final class EmailLoginBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView btnBack;
  public final ImageView imgLogo;
  public final EditText edtEmail;
  public final EditText edtPassword;
  public final TextView btnContinue;

  /**
   * Each parameter goes into exactly one field, with no aliases. btnContinue is typed as a
   * TextView, not as a Button.
   */
  public EmailLoginBinding(ConstraintLayout rootView, ImageView btnBack, ImageView imgLogo, EditText edtEmail, EditText edtPassword, TextView btnContinue) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgLogo = imgLogo;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.btnContinue = btnContinue;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EmailLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EmailLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. If attachToParent is true, the root
    // is added to parent afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_email_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EmailLoginBinding bind(View rootView) {
    // IDs are checked in the order email_back, email_logo, email_input, email_password,
    // email_continue. Because id is updated before each lookup, it still names the failed view
    // after the break.
    int id = R.id.email_back;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.email_logo;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.email_input;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.email_password;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.email_continue;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout, and email_input and email_password must be EditTexts.
      // Otherwise these casts throw ClassCastException instead of the missing-view exception.
      return new EmailLoginBinding((ConstraintLayout) rootView, (ImageView) v0, (ImageView) v1, (EditText) v2, (EditText) v3, (TextView) v4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
