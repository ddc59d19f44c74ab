/*
 * Holds the views of layout_poster_item, whose root is itself a TextView. bind does no child
 * lookup: it casts the root and stores it both as the root and as the text field, so both refer to
 * one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/layout_poster_item.xml. */
public final class LayoutPosterItemBinding implements ViewBinding {
  private final TextView rootView;
  public final TextView text;

  public LayoutPosterItemBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  /**
   * variant is never read; this overload builds the same binding as the two-argument constructor.
   */
  public LayoutPosterItemBinding(TextView rootView, TextView text, int variant) {
    this(rootView, text);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static LayoutPosterItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutPosterItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_poster_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutPosterItemBinding bind(View rootView) {
    // A root that is not a TextView fails this cast with ClassCastException.
    return new LayoutPosterItemBinding((TextView) rootView, (TextView) rootView);
  }
}
