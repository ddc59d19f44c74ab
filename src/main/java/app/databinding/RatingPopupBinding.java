/*
 * Binds rating_popup: a LinearLayout root with five star ImageViews and cancel and submit
 * TextViews. bind finds them by ID in order, iv_star1 to iv_star5, then tv_cancel and tv_submit,
 * and passes them in the same order to the constructor. The first missing ID aborts with a
 * NullPointerException naming it.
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

/** View binding of res/layout/rating_popup.xml. */
public final class RatingPopupBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * starN is the view with ID iv_starN, for N from 1 to 5, so code that walks the stars by number
   * can rely on that order.
   */
  public final ImageView star1;
  public final ImageView star2;
  public final ImageView star3;
  public final ImageView star4;
  public final ImageView star5;
  public final TextView cancel;
  /**
   * cancelButton and cancel are one TextView, as are submitButton and submit.
   */
  public final TextView cancelButton;
  public final TextView submit;
  public final TextView submitButton;

  public RatingPopupBinding(LinearLayout rootView, ImageView star1, ImageView star2, ImageView star3, ImageView star4, ImageView star5, TextView cancel, TextView submit) {
    this.rootView = rootView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.cancel = cancel;
    this.cancelButton = cancel;
    this.submit = submit;
    this.submitButton = submit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RatingPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RatingPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, with parent only supplying layout params. Attaching happens
    // by addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rating_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RatingPopupBinding bind(View rootView) {
    int id = R.id.iv_star1;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.iv_star2;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.iv_star3;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.iv_star4;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.iv_star5;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.tv_cancel;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.tv_submit;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      // The root must be a LinearLayout and each star an ImageView, or the casts here throw
      // ClassCastException.
      return new RatingPopupBinding((LinearLayout) rootView, (ImageView) v0, (ImageView) v1, (ImageView) v2, (ImageView) v3, (ImageView) v4, (TextView) v5, (TextView) v6);
    }
    // id names the view that was missing, e.g. iv_star4 when three stars were found and the fourth
    // was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
