/*
 * Wraps the item_flexbox_filter_text layout: a lone TextView root that also serves as the text
 * field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/item_flexbox_filter_text.xml. */
public final class ItemFlexboxFilterTextBinding implements ViewBinding {
  private final TextView rootView;
  public final TextView text;

  public ItemFlexboxFilterTextBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  /**
   * Delegates to the two-argument constructor, so both fields come from the first two arguments.
   */
  public ItemFlexboxFilterTextBinding(TextView rootView, TextView text, int variant) {
    this(rootView, text);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemFlexboxFilterTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemFlexboxFilterTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_flexbox_filter_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemFlexboxFilterTextBinding bind(View rootView) {
    // Casting rootView covers both fields without an ID search, so bind can fail only with
    // ClassCastException when the root is not a TextView, never with the missing-view exception.
    return new ItemFlexboxFilterTextBinding((TextView) rootView, (TextView) rootView);
  }
}
