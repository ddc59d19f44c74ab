/*
 * Keeps typed references to the notification_sound layout's ConstraintLayout root, its ImageView
 * and its TextView. inflate creates the root and passes it to bind, which finds both children by
 * ID and throws before any instance is built if either one is absent.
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

/** View binding of res/layout/notification_sound.xml. */
public final class NotificationSoundBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView imageView;
  public final TextView confirmButton;

  public NotificationSoundBinding(ConstraintLayout rootView, ImageView imageView, TextView confirmButton) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.confirmButton = confirmButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NotificationSoundBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NotificationSoundBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView attaches the root when asked, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.notification_sound, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotificationSoundBinding bind(View rootView) {
    int id = R.id.sound_image;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.sound_confirm;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout and sound_confirm a TextView, or these casts throw
      // ClassCastException.
      return new NotificationSoundBinding((ConstraintLayout) rootView, (ImageView) v0, (TextView) v1);
    }
    // Reached only via break, so id is the first missing ID, e.g. sound_confirm when sound_image
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
