/*
 * Holds typed references to the views of the image_text_popup layout: a LinearLayout root, a
 * TextView found by get_it_button and an AppCompatTextView found by coins_text. Callers either
 * inflate the layout through inflate, which then calls bind, or pass an already inflated root to
 * bind directly; both routes end in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/image_text_popup.xml. */
public final class ImageTextPopupBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final AppCompatTextView txtTextTop;
  public final TextView btnGetIt;

  public ImageTextPopupBinding(LinearLayout rootView, TextView btnGetIt, AppCompatTextView txtTextTop) {
    this.rootView = rootView;
    this.btnGetIt = btnGetIt;
    this.txtTextTop = txtTextTop;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ImageTextPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ImageTextPopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets a non-null parent still supply layout params, and
    // makes inflate return the new layout root rather than the parent.
    View root = inflater.inflate(R.layout.image_text_popup, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ImageTextPopupBinding bind(View rootView) {
    int id = R.id.get_it_button;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.coins_text;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      // Argument order is the get_it_button view and then the coins_text view, the reverse of the
      // field declarations.
      return new ImageTextPopupBinding((LinearLayout) rootView, (TextView) v0, (AppCompatTextView) v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
