/*
 * Binds the language_popup layout: a LinearLayout root with an ImageView found by confirm_button
 * and a RecyclerView found by recycler_view. bind looks them up in that order and throws a
 * NullPointerException naming the first absent one. The confirm_button view is stored in two
 * fields, confirmButton and closeView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/language_popup.xml. */
public final class LanguagePopupBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView confirmButton;
  /**
   * Same ImageView as confirmButton, the view with ID confirm_button.
   */
  public final ImageView closeView;
  public final RecyclerView recyclerView;

  public LanguagePopupBinding(LinearLayout rootView, ImageView confirmButton, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.closeView = confirmButton;
    this.recyclerView = recyclerView;
  }

  /**
   * Delegates to the three-argument constructor, which gives the same fields.
   */
  public LanguagePopupBinding(LinearLayout rootView, ImageView confirmButton, RecyclerView recyclerView, int variant) {
    this(rootView, confirmButton, recyclerView);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LanguagePopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LanguagePopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached; attaching it afterwards keeps root as the layout's own top
    // view rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.language_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LanguagePopupBinding bind(View rootView) {
    int id = R.id.confirm_button;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      return new LanguagePopupBinding((LinearLayout) rootView, (ImageView) v0, (RecyclerView) v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
