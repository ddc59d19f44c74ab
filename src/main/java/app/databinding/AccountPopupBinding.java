/*
 * Binds the account popup layout. bind requires three children, a close image, a countdown text
 * and a confirm text, and throws a NullPointerException naming the first one it cannot find.
 * resendButton is not a separate view: both constructors point it at the same TextView as
 * confirmView. Text or listeners set through either field therefore affect the other.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/account_popup.xml. */
public final class AccountPopupBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView closeImage;
  public final TextView countdownText;
  public final TextView confirmView;
  public final TextView resendButton;

  public AccountPopupBinding(ConstraintLayout rootView, ImageView closeImage, TextView countdownText, TextView confirmView) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.countdownText = countdownText;
    this.confirmView = confirmView;
    // An alias of confirmView; bind looks up no separate resend view.
    this.resendButton = confirmView;
  }

  /**
   * The variant argument is ignored, so this overload builds the same binding as the four-argument
   * constructor.
   */
  public AccountPopupBinding(ConstraintLayout rootView, ImageView closeImage, TextView countdownText, TextView confirmView, int variant) {
    this(rootView, closeImage, countdownText, confirmView);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AccountPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AccountPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AccountPopupBinding bind(View rootView) {
    // The lookups run in a fixed order, close image, countdown, then confirm, so with several IDs
    // missing the error names the earliest in that order.
    int id = R.id.cross_image_view;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.first_line_view;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.blue_confirm_view;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      return new AccountPopupBinding((ConstraintLayout) rootView, (ImageView) v0, (TextView) v1, (TextView) v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
