/*
 * Binds the settings panel in pager_deny: five option rows, a sound toggle with its icon, and a
 * close button. inflate creates the layout and defers to bind. bind looks up the eight required
 * child ids in order and throws with the name of the first one missing. Otherwise it casts each
 * view and passes it to the constructor, which stores one field per view with no aliases.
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

/** View binding of res/layout/pager_deny.xml. */
public final class RoleSettingsBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * Found under the generic back id rather than an id specific to this panel.
   */
  public final ImageView closeButton;
  /**
   * soundToggle is the settings_sound FrameLayout and soundIcon is the separate
   * settings_sound_icon ImageView.
   */
  public final FrameLayout soundToggle;
  public final ImageView soundIcon;
  /**
   * optionOne to optionFive map in order to settings_option_1 through settings_option_5.
   */
  public final FrameLayout optionOne;
  public final FrameLayout optionTwo;
  public final FrameLayout optionThree;
  public final FrameLayout optionFour;
  public final FrameLayout optionFive;

  /**
   * Parameters match bind's lookup order: five options, then sound, sound icon and back. Keep the
   * two in step when adding a view.
   */
  public RoleSettingsBinding(ConstraintLayout rootView, FrameLayout optionOne, FrameLayout optionTwo, FrameLayout optionThree, FrameLayout optionFour, FrameLayout optionFive, FrameLayout soundToggle, ImageView soundIcon, ImageView closeButton) {
    this.rootView = rootView;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.optionFive = optionFive;
    this.soundToggle = soundToggle;
    this.soundIcon = soundIcon;
    this.closeButton = closeButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoleSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoleSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so inflation only borrows the parent's layout params. A
    // true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.pager_deny, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoleSettingsBinding bind(View rootView) {
    int id = R.id.settings_option_1;
    // A null lookup breaks out with id still holding the id just searched. For example, a missing
    // settings_option_3 is reported before options 4 and 5 are tried.
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.settings_option_2;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.settings_option_3;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.settings_option_4;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.settings_option_5;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.settings_sound;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.settings_sound_icon;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      id = R.id.back;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }
      // All six FrameLayout casts and both ImageView casts must match the layout, or a
      // ClassCastException is thrown.
      return new RoleSettingsBinding((ConstraintLayout) rootView, (FrameLayout) v0, (FrameLayout) v1, (FrameLayout) v2, (FrameLayout) v3, (FrameLayout) v4, (FrameLayout) v5, (ImageView) v6, (ImageView) v7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
