/*
 * Binds a change-password popup under a ConstraintLayout root: three EditTexts for the current,
 * new and confirmed password, an error TextView for each, a close ImageView and a submit TextView.
 * bind resolves eight ids in order, starting with the confirmation input and ending with submit,
 * and throws for the first missing one. Every EditText and error TextView is published under two
 * field names that refer to the same view.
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

/** View binding of res/layout/popup_change_password.xml. */
public final class ChangePasswordBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView closeButton;
  public final EditText passwordInput;
  /**
   * Same EditText as passwordInput, the et_current_password view.
   */
  public final EditText secondInput;
  public final TextView passwordError;
  /**
   * Same TextView as passwordError.
   */
  public final TextView secondLabel;
  public final EditText newPasswordInput;
  /**
   * Same EditText as newPasswordInput, so firstInput is the new-password field, secondInput the
   * current one and thirdInput the confirmation.
   */
  public final EditText firstInput;
  public final TextView newPasswordError;
  /**
   * Same TextView as newPasswordError, the error text for the new password.
   */
  public final TextView firstHint;
  public final EditText confirmPasswordInput;
  /**
   * Same EditText as confirmPasswordInput.
   */
  public final EditText thirdInput;
  public final TextView confirmPasswordError;
  /**
   * Same TextView as confirmPasswordError.
   */
  public final TextView thirdLabel;
  public final TextView submitButton;

  /**
   * Arguments run in bind's lookup order: the confirm input first, then current and new, the close
   * button, the three error texts in the same confirm, current, new order, and submit last.
   */
  public ChangePasswordBinding(ConstraintLayout rootView, EditText confirmPasswordInput, EditText passwordInput, EditText newPasswordInput, ImageView closeButton, TextView confirmPasswordError, TextView passwordError, TextView newPasswordError, TextView submitButton) {
    this.rootView = rootView;
    this.confirmPasswordInput = confirmPasswordInput;
    this.thirdInput = confirmPasswordInput;
    this.passwordInput = passwordInput;
    this.secondInput = passwordInput;
    this.newPasswordInput = newPasswordInput;
    this.firstInput = newPasswordInput;
    this.closeButton = closeButton;
    this.confirmPasswordError = confirmPasswordError;
    this.thirdLabel = confirmPasswordError;
    this.passwordError = passwordError;
    this.secondLabel = passwordError;
    this.newPasswordError = newPasswordError;
    this.firstHint = newPasswordError;
    this.submitButton = submitButton;
  }

  public ChangePasswordBinding(ConstraintLayout rootView, EditText confirmPasswordInput, EditText passwordInput, EditText newPasswordInput, ImageView closeButton, TextView confirmPasswordError, TextView passwordError, TextView newPasswordError, TextView submitButton, int variant) {
    this(rootView, confirmPasswordInput, passwordInput, newPasswordInput, closeButton, confirmPasswordError, passwordError, newPasswordError, submitButton);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChangePasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies only inflation layout params unless attachToParent is true, in which case it
   * must be non-null and receives the root.
   */
  public static ChangePasswordBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any missing view stops binding. With no tv_submit in the layout, all seven earlier lookups
   * succeed, id ends as tv_submit, and the thrown message names it.
   */
  public static ChangePasswordBinding bind(View rootView) {
    int id = R.id.et_confirm_password;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.et_current_password;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.et_new_password;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.iv_close;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.tv_confirm_password_error;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.tv_current_password_error;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.tv_new_password_error;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      id = R.id.tv_submit;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }
      return new ChangePasswordBinding((ConstraintLayout) rootView, (EditText) v0, (EditText) v1, (EditText) v2, (ImageView) v3, (TextView) v4, (TextView) v5, (TextView) v6, (TextView) v7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
