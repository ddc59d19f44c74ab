/*
 * Holds the views of the activity_login layout. bind looks up login_email, login_guest and
 * status_bar, in that order, and passes them to the constructor by position. inflate builds the
 * tree, attaches the root itself only when asked, and binds. A missing child ends bind with a
 * NullPointerException naming its resource.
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

/** View binding of res/layout/activity_login.xml. */
public final class LoginBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View llContainer;
  public final TextView btnLogin;
  public final TextView btnSkip;

  /**
   * Fields are filled by position. bind passes the view at R.id.login_email as btnSkip, the one at
   * R.id.login_guest as btnLogin, and the status_bar view as llContainer.
   */
  public LoginBinding(ConstraintLayout rootView, TextView btnSkip, TextView btnLogin, View llContainer) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.btnLogin = btnLogin;
    this.llContainer = llContainer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoginBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoginBinding bind(View rootView) {
    int id = R.id.login_email;
    // id is updated before each lookup, so after a break it names the child that was not found.
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.login_guest;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.status_bar;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      // The status_bar child is passed uncast as a View; the other two must be TextViews or this
      // throws ClassCastException.
      return new LoginBinding((ConstraintLayout) rootView, (TextView) v0, (TextView) v1, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
