/*
 * Binds the login dialog layout. bind finds an anchor view, a close image, account and password
 * inputs, and a submit text, then keeps them with the root in final fields. Both inflate overloads
 * inflate the layout, attach it only on request, and delegate to bind. The first missing ID
 * produces an exception naming it.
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

/** View binding of res/layout/dialog_login.xml. */
public final class DialogLoginBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * Typed as a plain View, so the login_anchor element may be any view type without a cast
   * failing.
   */
  public final View anchorView;
  public final ImageView close;
  public final EditText account;
  public final EditText password;
  public final TextView submit;

  public DialogLoginBinding(ConstraintLayout rootView, View anchorView, ImageView close, EditText account, EditText password, TextView submit) {
    this.rootView = rootView;
    this.anchorView = anchorView;
    this.close = close;
    this.account = account;
    this.password = password;
    this.submit = submit;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogLoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching; the conditional addView below does it and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogLoginBinding bind(View rootView) {
    // The lookups run in the order login_anchor, login_close, login_account, login_password,
    // login_submit. For example, if only login_password is missing, id holds login_password when
    // the exception message is built.
    int id = R.id.login_anchor;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.login_close;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.login_account;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.login_password;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.login_submit;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      // v0 is passed without a cast. The others must be ImageView, EditText, EditText and TextView
      // under a ConstraintLayout root, or ClassCastException is thrown.
      return new DialogLoginBinding((ConstraintLayout) rootView, v0, (ImageView) v1, (EditText) v2, (EditText) v3, (TextView) v4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
