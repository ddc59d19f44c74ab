/*
 * Wraps the item_audio_option_text layout. Its root is itself the single TextView, so getRoot and
 * the text field return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/item_audio_option_text.xml. */
public final class ItemAudioOptionTextBinding implements ViewBinding {
  private final TextView rootView;
  public final TextView text;

  public ItemAudioOptionTextBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  /**
   * Delegates to the two-argument constructor, which sets both fields.
   */
  public ItemAudioOptionTextBinding(TextView rootView, TextView text, int variant) {
    this(rootView, text);
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }

  public static ItemAudioOptionTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAudioOptionTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_audio_option_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAudioOptionTextBinding bind(View rootView) {
    // No child lookup is done: the root is cast to TextView and passed as both arguments, so a
    // root of any other type throws ClassCastException, and no missing-ID exception can occur.
    return new ItemAudioOptionTextBinding((TextView) rootView, (TextView) rootView);
  }
}
