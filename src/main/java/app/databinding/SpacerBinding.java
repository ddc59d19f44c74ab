/*
 * Wraps the item_spacer layout. Its root FrameLayout is the only view exposed, and no child is
 * looked up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/item_spacer.xml. */
public final class SpacerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public SpacerBinding(FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SpacerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SpacerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached for layout params, then attaches through addView only when requested.
    View root = inflater.inflate(R.layout.item_spacer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SpacerBinding bind(View rootView) {
    // With no lookups, binding never fails for a missing id. It throws ClassCastException only if
    // the root is not a FrameLayout.
    return new SpacerBinding((FrameLayout) rootView);
  }
}
