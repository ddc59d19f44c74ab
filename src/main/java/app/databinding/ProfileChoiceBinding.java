/*
 * Binds popup_profile_choice: a ConstraintLayout root with a close ImageView, two LinearLayout
 * options and two TextViews. bind resolves five IDs in order, then hands them to the constructor
 * in that same order. The first ID it cannot find is named in the NullPointerException it throws.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/popup_profile_choice.xml. */
public final class ProfileChoiceBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView closeImage;
  /**
   * Both option fields are LinearLayouts, read from the first_option_label and second_option_label
   * IDs, so those IDs must sit on LinearLayout views.
   */
  public final LinearLayout firstOption;
  public final LinearLayout secondOption;
  /**
   * noneLabel holds the always_ask_view TextView and applyLabel the never_view TextView. The field
   * names do not follow the IDs, so check the bind mapping before changing either.
   */
  public final TextView noneLabel;
  public final TextView applyLabel;

  public ProfileChoiceBinding(ConstraintLayout rootView, ImageView closeImage, LinearLayout firstOption, LinearLayout secondOption, TextView noneLabel, TextView applyLabel) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.firstOption = firstOption;
    this.secondOption = secondOption;
    this.noneLabel = noneLabel;
    this.applyLabel = applyLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ProfileChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the root gets params from parent, then attaches it only on
    // request.
    View root = inflater.inflate(R.layout.popup_profile_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileChoiceBinding bind(View rootView) {
    int id = R.id.cross_image_view;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.first_option_label;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.second_option_label;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.always_ask_view;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.never_view;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      // Arguments keep lookup order: v0 is the close image, v1 and v2 the options, v3 noneLabel
      // and v4 applyLabel.
      return new ProfileChoiceBinding((ConstraintLayout) rootView, (ImageView) v0, (LinearLayout) v1, (LinearLayout) v2, (TextView) v3, (TextView) v4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
