/*
 * Holds the views of the lightest_doll layout. bind finds the children at picture_save,
 * picture_background and back, in that order, and passes them to the constructor as firstOption,
 * secondOption and closeImage. inflate builds the tree, attaches the root itself only when asked,
 * and binds. A missing child ends bind with a NullPointerException naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/lightest_doll.xml. */
public final class LightestDollBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * Holds the view found at R.id.back. It is kept as a plain View, so any view type is accepted
   * there.
   */
  public final View closeImage;
  public final FrameLayout firstOption;
  public final FrameLayout secondOption;

  public LightestDollBinding(ConstraintLayout rootView, FrameLayout firstOption, FrameLayout secondOption, View closeImage) {
    this.rootView = rootView;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.closeImage = closeImage;
  }

  /**
   * variant is ignored; the binding is the same as with the four-argument constructor.
   */
  public LightestDollBinding(ConstraintLayout rootView, FrameLayout firstOption, FrameLayout secondOption, View closeImage, int variant) {
    this(rootView, firstOption, secondOption, closeImage);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LightestDollBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LightestDollBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.lightest_doll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LightestDollBinding bind(View rootView) {
    int id = R.id.picture_save;
    // id always holds the ID being searched, so a break reports exactly the child that was absent.
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.picture_background;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.back;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      // Only the two option containers are cast, to FrameLayout; a child of another type throws
      // ClassCastException.
      return new LightestDollBinding((ConstraintLayout) rootView, (FrameLayout) v0, (FrameLayout) v1, v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
