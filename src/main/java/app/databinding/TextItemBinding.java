/*
 * Binds the text_item layout, whose root is itself the only TextView. That view is exposed both
 * through getRoot and as text.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/text_item.xml. */
public final class TextItemBinding implements ViewBinding {
  private final TextView rootView;
  /**
   * The same object as rootView.
   */
  public final TextView text;

  public TextItemBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  /**
   * Delegates to the two-argument constructor, so the int argument does not change the result.
   */
  public TextItemBinding(TextView rootView, TextView text, int variant) {
    this(rootView, text);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static TextItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TextItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TextItemBinding bind(View rootView) {
    // There is no child lookup: the root is cast once and stored in both fields. A root that is
    // not a TextView throws ClassCastException.
    return new TextItemBinding((TextView) rootView, (TextView) rootView);
  }
}
