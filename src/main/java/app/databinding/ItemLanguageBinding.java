/*
 * Binds the item_language layout: a FrameLayout root holding an icon and two text views, found by
 * the IDs account_icon, account_title and account_subtitle. bind checks these in that order and
 * builds the binding only when all three exist; the first missing one is named in a
 * NullPointerException.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/item_language.xml. */
public final class ItemLanguageBinding implements ViewBinding {
  private final FrameLayout rootView;
  /**
   * The view with ID account_icon.
   */
  public final ImageView icon;
  public final TextView title;
  public final TextView subtitle;

  public ItemLanguageBinding(FrameLayout rootView, ImageView icon, TextView title, TextView subtitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
  }

  /**
   * Delegates to the four-argument constructor, which sets every field from its view arguments.
   */
  public ItemLanguageBinding(FrameLayout rootView, ImageView icon, TextView title, TextView subtitle, int variant) {
    this(rootView, icon, title, subtitle);
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new layout root instead of parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemLanguageBinding bind(View rootView) {
    // Lookup order is account_icon, account_title, account_subtitle; if both the title and the
    // subtitle are absent, only account_title is reported, since the block exits at the first gap.
    int id = R.id.account_icon;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.account_title;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.account_subtitle;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      return new ItemLanguageBinding((FrameLayout) rootView, (ImageView) v0, (TextView) v1, (TextView) v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
