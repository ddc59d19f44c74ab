/*
 * Binds a suggestion list item: a FrameLayout root holding one required text view found by
 * suggestion_text. inflate creates the layout and passes it to bind. bind throws with that id's
 * resource name if the text view is absent.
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

/** View binding of res/layout/suggestion_item.xml. */
public final class SuggestionItemBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final TextView text;

  public SuggestionItemBinding(FrameLayout rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  /**
   * Delegates to the two-argument constructor, so the int argument does not change the result.
   */
  public SuggestionItemBinding(FrameLayout rootView, TextView text, int variant) {
    this(rootView, text);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SuggestionItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SuggestionItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent gives only layout params. addView attaches it when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SuggestionItemBinding bind(View rootView) {
    int id = R.id.suggestion_text;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a FrameLayout or the suggestion_text view is
      // not a TextView.
      return new SuggestionItemBinding((FrameLayout) rootView, (TextView) v0);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
