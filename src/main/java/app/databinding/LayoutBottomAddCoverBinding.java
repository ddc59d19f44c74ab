/*
 * Binds the layout_bottom_add_cover layout, a ConstraintLayout holding a BlurView, two ImageViews
 * and two AppCompatTextViews. inflate builds the tree and calls bind. bind resolves blur, image,
 * overlay, height and file_size in that order and throws a NullPointerException naming the first
 * missing ID; when all are found, it casts each view to its field type and calls the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;
import eightbitlab.com.blurview.BlurView;

/** View binding of res/layout/layout_bottom_add_cover.xml. */
public final class LayoutBottomAddCoverBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView image;
  public final BlurView blur;
  public final ImageView overlay;
  /**
   * A text view with ID height, not a numeric dimension.
   */
  public final AppCompatTextView height;
  public final AppCompatTextView fileSize;

  /**
   * Parameter order is blur, image, overlay, height, fileSize, matching bind's lookup order; the
   * blur view comes before image even though the fields declare image first.
   */
  public LayoutBottomAddCoverBinding(ConstraintLayout rootView, BlurView blur, ImageView image, ImageView overlay, AppCompatTextView height, AppCompatTextView fileSize) {
    this.rootView = rootView;
    this.blur = blur;
    this.image = image;
    this.overlay = overlay;
    this.height = height;
    this.fileSize = fileSize;
  }

  /**
   * Delegates to the six-view constructor.
   */
  public LayoutBottomAddCoverBinding(ConstraintLayout rootView, BlurView blur, ImageView image, ImageView overlay, AppCompatTextView height, AppCompatTextView fileSize, int variant) {
    this(rootView, blur, image, overlay, height, fileSize);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutBottomAddCoverBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutBottomAddCoverBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_add_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutBottomAddCoverBinding bind(View rootView) {
    // If overlay is absent, id has already advanced to R.id.overlay at the break, so the message
    // names overlay; blur and image were found.
    int id = R.id.blur;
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
      id = R.id.overlay;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.height;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.file_size;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      return new LayoutBottomAddCoverBinding((ConstraintLayout) rootView, (BlurView) v0, (ImageView) v1, (ImageView) v2, (AppCompatTextView) v3, (AppCompatTextView) v4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
