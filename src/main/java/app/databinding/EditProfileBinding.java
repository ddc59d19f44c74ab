/*
 * Gives the edit-profile screen typed access to its ConstraintLayout root and eight child views.
 * An inflate method creates the tree, and bind checks the eight IDs in a fixed order. The
 * constructor then fills the public fields, and three of them are second names for a view already
 * held in another field. A missing ID stops binding with a NullPointerException that names it.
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

/** View binding of res/layout/activity_edit_profile.xml. */
public final class EditProfileBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View immersionView;
  public final ImageView backButton;
  public final ImageView avatarImage;
  public final ImageView avatar;
  public final ImageView pickAvatarButton;
  public final EditText nameInput;
  public final TextView birthdayText;
  public final TextView dobDate;
  public final TextView genderText;
  public final TextView gender;
  public final TextView userIdText;

  /**
   * The parameter order differs from the field order, and bind must pass views in exactly this
   * order. Several neighbouring parameters share a type: backButton, pickAvatarButton and
   * avatarImage are all ImageViews. Swapping two of them would still compile but would bind the
   * wrong views.
   */
  public EditProfileBinding(ConstraintLayout rootView, EditText nameInput, ImageView backButton, ImageView pickAvatarButton, ImageView avatarImage, TextView birthdayText, TextView genderText, TextView userIdText, View immersionView) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.backButton = backButton;
    this.pickAvatarButton = pickAvatarButton;
    this.avatarImage = avatarImage;
    // avatar, dobDate and gender are not separate views. They hold the same references as
    // avatarImage, birthdayText and genderText.
    this.avatar = avatarImage;
    this.birthdayText = birthdayText;
    this.dobDate = birthdayText;
    this.genderText = genderText;
    this.gender = genderText;
    this.userIdText = userIdText;
    // immersionView is typed only as View, so any widget under the status_bar ID is accepted
    // without a cast.
    this.immersionView = immersionView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EditProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EditProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but passing false lets the root take its layout params from parent.
    // The view is attached only by the following addView, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EditProfileBinding bind(View rootView) {
    // Lookups run in the order name_input, back, pick_avatar_button, avatar_image, birthday_text,
    // gender_text, user_id_text, status_bar. The first one that is missing decides the ID named in
    // the exception.
    int id = R.id.name_input;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.back;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.pick_avatar_button;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.avatar_image;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.birthday_text;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.gender_text;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.user_id_text;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      id = R.id.status_bar;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }
      // The casts throw ClassCastException if the layout's root is not a ConstraintLayout or if a
      // found view has a different type than its parameter. An example is name_input not being an
      // EditText.
      return new EditProfileBinding((ConstraintLayout) rootView, (EditText) v0, (ImageView) v1, (ImageView) v2, (ImageView) v3, (TextView) v4, (TextView) v5, (TextView) v6, v7);
    }
    // getResourceName turns the numeric ID into its resource name, so the message says which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
