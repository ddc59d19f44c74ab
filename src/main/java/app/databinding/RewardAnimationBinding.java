/*
 * Holds typed references to the views of the reward animation popup, so callers reach them without
 * repeated lookups. Both inflate overloads create the layout and pass its root to bind. bind
 * resolves four required children in a fixed order and throws, naming the first id it cannot find.
 * Otherwise the constructor stores each child, three of them under two field names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/popup_reward_animation.xml. */
public final class RewardAnimationBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * secondary and closeButton are the same reward_close view, because the constructor writes one
   * argument to both fields.
   */
  public final ImageView secondary;
  public final ImageView closeButton;
  /**
   * tertiary and animationView both hold the reward_animation view. titleText is the only field
   * with no second name.
   */
  public final LottieAnimationView tertiary;
  public final LottieAnimationView animationView;
  public final TextView titleText;
  public final TextView primary;
  public final TextView confirmButton;

  /**
   * Receives the views in bind's lookup order. secondary, tertiary and primary are each stored
   * twice, so every alias pair points at a single view.
   */
  public RewardAnimationBinding(LinearLayout rootView, ImageView secondary, LottieAnimationView tertiary, TextView titleText, TextView primary) {
    this.rootView = rootView;
    this.secondary = secondary;
    this.closeButton = secondary;
    this.tertiary = tertiary;
    this.animationView = tertiary;
    this.titleText = titleText;
    this.primary = primary;
    this.confirmButton = primary;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static RewardAnimationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RewardAnimationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent is used only for layout
    // params. The addView below does the actual attach. Passing true with a null parent throws
    // NullPointerException at that call.
    View root = inflater.inflate(R.layout.popup_reward_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RewardAnimationBinding bind(View rootView) {
    int id = R.id.reward_close;
    // Each step sets id before its lookup, so when a break leaves the block, id names the view
    // that was missing. For example, if reward_title is absent, the message names reward_title and
    // reward_confirm is never searched.
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.reward_animation;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.reward_title;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.reward_confirm;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      // These casts throw ClassCastException if the layout's view types differ, for example a view
      // under reward_animation that is not a LottieAnimationView.
      return new RewardAnimationBinding((LinearLayout) rootView, (ImageView) v0, (LottieAnimationView) v1, (TextView) v2, (TextView) v3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
