/*
 * Binds a popup holding a close button and a list, inflated from language_popup_one. inflate
 * creates the layout and calls bind. bind needs both the back and scene_list children and throws,
 * naming whichever is missing first.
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

/** View binding of res/layout/language_popup_one.xml. */
public final class SceneListBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * Found under the back id.
   */
  public final ImageView closeButton;
  public final RecyclerView recyclerView;

  public SceneListBinding(LinearLayout rootView, ImageView closeButton, RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.recyclerView = recyclerView;
  }

  /**
   * Delegates to the three-view constructor, so the int argument does not change the result.
   */
  public SceneListBinding(LinearLayout rootView, ImageView closeButton, RecyclerView recyclerView, int variant) {
    this(rootView, closeButton, recyclerView);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SceneListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SceneListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflation only borrows the parent's layout params. The optional addView does the attach and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.language_popup_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SceneListBinding bind(View rootView) {
    int id = R.id.back;
    // If back is absent, the search stops there and scene_list is never looked up.
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.scene_list;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      return new SceneListBinding((LinearLayout) rootView, (ImageView) v0, (RecyclerView) v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
