/*
 * Binds the conversation font-size layout. It holds a close image, a sample list and four size
 * buttons, all resolved once by bind and then kept in final fields. Both inflate overloads inflate
 * the layout, optionally attach it, and delegate to bind. A missing child ID aborts with an
 * exception naming that ID.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/conversation_font_size.xml. */
public final class ConversationFontSizeBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * Bound from R.id.back, not from an ID called close.
   */
  public final ImageView close;
  /**
   * Bound from R.id.font_sample_list.
   */
  public final RecyclerView list;
  public final TextView size12Button;
  public final TextView size14Button;
  public final TextView size16Button;
  public final TextView size18Button;

  public ConversationFontSizeBinding(LinearLayout rootView, ImageView close, RecyclerView list, TextView size12Button, TextView size14Button, TextView size16Button, TextView size18Button) {
    this.rootView = rootView;
    this.close = close;
    this.list = list;
    this.size12Button = size12Button;
    this.size14Button = size14Button;
    this.size16Button = size16Button;
    this.size18Button = size18Button;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ConversationFontSizeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConversationFontSizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets a non-null parent supply layout params without
    // adding the view twice. The explicit addView below does the attaching, and it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.conversation_font_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConversationFontSizeBinding bind(View rootView) {
    // Six lookups run in order: back, font_sample_list, then font_12_button through
    // font_18_button. The labeled block exits at the first null, so if font_16_button is absent,
    // id still equals font_16_button when the message is built.
    int id = R.id.back;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.font_sample_list;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.font_12_button;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.font_14_button;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.font_16_button;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.font_18_button;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      // Each view is cast to its field type. A RecyclerView expected at font_sample_list but
      // declared as another type throws ClassCastException.
      return new ConversationFontSizeBinding((LinearLayout) rootView, (ImageView) v0, (RecyclerView) v1, (TextView) v2, (TextView) v3, (TextView) v4, (TextView) v5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
