/*
 * Binds the views of the account layout to typed fields. inflate builds the view tree and hands it
 * to bind, which looks up each required child by ID, casts it and passes all of them to the
 * constructor. The root must be a ConstraintLayout and the three option rows FrameLayouts, or the
 * casts fail. The first missing view ends the lookup and throws a NullPointerException naming that
 * resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/activity_account.xml. */
public final class AccountBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View statusBar;
  public final ImageView back;
  public final FrameLayout credentials;
  public final FrameLayout changePassword;
  public final FrameLayout deleteAccount;

  /**
   * The argument order differs from the field order: the three rows come before back and
   * statusBar, which is the order bind finds them in.
   */
  public AccountBinding(ConstraintLayout rootView, FrameLayout credentials, FrameLayout changePassword, FrameLayout deleteAccount, ImageView back, View statusBar) {
    this.rootView = rootView;
    this.credentials = credentials;
    this.changePassword = changePassword;
    this.deleteAccount = deleteAccount;
    this.back = back;
    this.statusBar = statusBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AccountBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root itself when asked, so bind sees the same root
    // either way; attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountBinding bind(View rootView) {
    int id = R.id.credentials_layout;
    // The labelled block is left by break at the first missing view, and id then still holds that
    // view's ID for the code after the block.
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.change_password_layout;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.delete_account_layout;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.back;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.status_bar;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      // Casts happen only once every lookup has succeeded, so a view of the wrong type fails with
      // ClassCastException, not the missing-ID message.
      return new AccountBinding((ConstraintLayout) rootView, (FrameLayout) v0, (FrameLayout) v1, (FrameLayout) v2, (ImageView) v3, v4);
    }
    // Reached only through a break; getResourceName gives the package-qualified name of the first
    // ID not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
