/*
 * Binds the layout_first_photo_card_item layout, a ConstraintLayout holding a MaterialCardView,
 * two ImageViews and a PieProgressView. Each of the four child views is kept in two public fields,
 * first/cardView, second/image, third/likeButton and fourth/pieProgress, and the two fields of a
 * pair always refer to the same object. bind looks up card_view, image, like_btn and pie_progress
 * in that order and throws a NullPointerException naming the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;
import com.apps.expert.xzzm.common.custom.PieProgressView;
import com.google.android.material.card.MaterialCardView;

/** View binding of res/layout/layout_first_photo_card_item.xml. */
public final class LayoutFirstPhotoCardItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * first and cardView hold the view with ID card_view.
   */
  public final MaterialCardView first;
  public final MaterialCardView cardView;
  public final ImageView second;
  public final ImageView image;
  /**
   * third and likeButton hold the view with ID like_btn.
   */
  public final ImageView third;
  public final ImageView likeButton;
  /**
   * fourth and pieProgress hold the view with ID pie_progress.
   */
  public final PieProgressView fourth;
  public final PieProgressView pieProgress;

  public LayoutFirstPhotoCardItemBinding(ConstraintLayout rootView, MaterialCardView first, ImageView second, ImageView third, PieProgressView fourth) {
    this.rootView = rootView;
    this.first = first;
    this.cardView = first;
    this.second = second;
    this.image = second;
    this.third = third;
    this.likeButton = third;
    this.fourth = fourth;
    this.pieProgress = fourth;
  }

  /**
   * Delegates to the five-argument constructor, which fills both fields of every pair.
   */
  public LayoutFirstPhotoCardItemBinding(ConstraintLayout rootView, MaterialCardView first, ImageView second, ImageView third, PieProgressView fourth, int variant) {
    this(rootView, first, second, third, fourth);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutFirstPhotoCardItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutFirstPhotoCardItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view by itself; attachToParent alone decides whether root is
    // added to parent.
    View root = inflater.inflate(R.layout.layout_first_photo_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutFirstPhotoCardItemBinding bind(View rootView) {
    int id = R.id.card_view;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.image;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.like_btn;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.pie_progress;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      // PieProgressView comes from the app's common custom package; a view of another class under
      // pie_progress makes this cast throw ClassCastException.
      return new LayoutFirstPhotoCardItemBinding((ConstraintLayout) rootView, (MaterialCardView) v0, (ImageView) v1, (ImageView) v2, (PieProgressView) v3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
