/*
 * Binds the scene_view layout: the root itself plus three required text views for title, coins and
 * subtitle. bind checks the three ids in order and throws, naming the first missing one. Otherwise
 * it builds the binding with the root passed twice.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/scene_view.xml. */
public final class SceneViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * first is the root ConstraintLayout itself, the same object getRoot returns, not a child.
   */
  public final ConstraintLayout first;
  /**
   * second holds scene_title, third holds coins_text and fourth holds scene_subtitle.
   */
  public final AppCompatTextView second;
  public final TextView third;
  public final TextView fourth;

  public SceneViewBinding(ConstraintLayout rootView, ConstraintLayout first, AppCompatTextView second, TextView third, TextView fourth) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  /**
   * Delegates to the five-view constructor, so the int argument does not change the result.
   */
  public SceneViewBinding(ConstraintLayout rootView, ConstraintLayout first, AppCompatTextView second, TextView third, TextView fourth, int variant) {
    this(rootView, first, second, third, fourth);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SceneViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SceneViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is created unattached, so the parent only supplies layout params. addView then
    // attaches it when asked.
    View root = inflater.inflate(R.layout.scene_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SceneViewBinding bind(View rootView) {
    int id = R.id.scene_title;
    // Each lookup first sets id, so a break reports the missing one. For example, a missing
    // coins_text is named and scene_subtitle is not searched.
    missingId: {
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.coins_text;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.scene_subtitle;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      // rootView is cast once for rootView and again for first. scene_title must be an
      // AppCompatTextView, or the cast fails.
      return new SceneViewBinding((ConstraintLayout) rootView, (ConstraintLayout) rootView, (AppCompatTextView) v1, (TextView) v2, (TextView) v3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
