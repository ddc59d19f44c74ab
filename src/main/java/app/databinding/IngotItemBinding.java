/*
 * Binds the ingot_item layout to typed fields: a ConstraintLayout root, an inner ConstraintLayout,
 * a GradientTextView and three text views. inflate builds the view tree and passes it to bind.
 * bind looks up five child IDs in a fixed order and stops at the first one that is absent,
 * reporting that ID by resource name in a NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;
import com.apps.expert.xzzm.common.custom.GradientTextView;

/** View binding of res/layout/ingot_item.xml. */
public final class IngotItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ConstraintLayout contentLayout;
  /**
   * Filled from the view with ID tv_amount.
   */
  public final TextView titleView;
  public final AppCompatTextView priceView;
  public final AppCompatTextView originalPriceView;
  public final GradientTextView discountView;

  /**
   * Parameter order follows bind's lookup order (cl_content, tv_discount, tv_original_price,
   * tv_amount, tv_price), which differs from the field declaration order, so positional callers
   * must match it.
   */
  public IngotItemBinding(ConstraintLayout rootView, ConstraintLayout contentLayout, GradientTextView discountView, AppCompatTextView originalPriceView, TextView titleView, AppCompatTextView priceView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.discountView = discountView;
    this.originalPriceView = originalPriceView;
    this.titleView = titleView;
    this.priceView = priceView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IngotItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IngotItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ingot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static IngotItemBinding bind(View rootView) {
    // id always holds the ID currently being looked up, so after a break it names exactly the
    // missing view; for example, if cl_content and tv_discount are found but tv_original_price is
    // not, the message names tv_original_price.
    int id = R.id.cl_content;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.tv_discount;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.tv_original_price;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.tv_amount;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.tv_price;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      // Each cast throws ClassCastException if the found view is not of the expected type.
      return new IngotItemBinding((ConstraintLayout) rootView, (ConstraintLayout) v0, (GradientTextView) v1, (AppCompatTextView) v2, (TextView) v3, (AppCompatTextView) v4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
