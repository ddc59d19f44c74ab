/*
 * Binds the item_intro layout, the layout inflate uses, to a FrameLayout root and one TextView
 * found by intro_text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/item_intro.xml. */
public final class LabelBinding implements ViewBinding {
  private final FrameLayout rootView;
  /**
   * Same object as rootView; bind passes the root for both.
   */
  public final FrameLayout container;
  public final TextView labelText;

  public LabelBinding(FrameLayout rootView, FrameLayout container, TextView labelText) {
    this.rootView = rootView;
    this.container = container;
    this.labelText = labelText;
  }

  /**
   * Delegates to the three-argument constructor.
   */
  public LabelBinding(FrameLayout rootView, FrameLayout container, TextView labelText, int variant) {
    this(rootView, container, labelText);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static LabelBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LabelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LabelBinding bind(View rootView) {
    // Only intro_text is searched for; container needs no lookup because it is the root, so the
    // thrown message can name only intro_text.
    int id = R.id.intro_text;
    missingId: {
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      // A root that is not a FrameLayout throws ClassCastException here, after the child lookup
      // has succeeded.
      return new LabelBinding((FrameLayout) rootView, (FrameLayout) rootView, (TextView) v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
