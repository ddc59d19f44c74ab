/*
 * Holds the views of the activity_leaderboard layout. bind looks up fourteen children by ID: the
 * three place layouts, the coordinator, three avatars, back, error_layout, list_container, three
 * name views and status_bar. It stops at the first one it cannot find and throws an exception with
 * that resource name. The constructor then publishes most views under two field names each, so,
 * for example, firstPlaceLayout and firstPlace are one ConstraintLayout. inflate builds the tree,
 * adds the root to the parent only when asked, and binds it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/activity_leaderboard.xml. */
public final class LeaderboardBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * Set from the view found at R.id.status_bar. It is kept as a plain View, so that child is never
   * cast.
   */
  public final View immersionView;
  public final ImageView backButton;
  public final LinearLayout refreshButton;
  /**
   * refreshButton and errorView are the same LinearLayout, the one found at R.id.error_layout.
   */
  public final LinearLayout errorView;
  /**
   * coordinatorLayout and contentView share the CoordinatorLayout found at R.id.coordinator.
   */
  public final CoordinatorLayout coordinatorLayout;
  public final CoordinatorLayout contentView;
  /**
   * Each place has two field names for its layout, e.g. secondPlaceLayout and secondPlace both
   * hold the view at R.id.second_place_layout.
   */
  public final ConstraintLayout secondPlaceLayout;
  public final ConstraintLayout secondPlace;
  /**
   * secondImage and secondAvatar, like the first and third pairs, point to the ImageView found at
   * the matching *_avatar ID.
   */
  public final ImageView secondImage;
  public final ImageView secondAvatar;
  /**
   * secondText and secondName, like the first and third pairs, share the AppCompatTextView at the
   * matching *_name ID.
   */
  public final AppCompatTextView secondText;
  public final AppCompatTextView secondName;
  public final ConstraintLayout firstPlaceLayout;
  public final ConstraintLayout firstPlace;
  public final ImageView firstImage;
  public final ImageView firstAvatar;
  public final AppCompatTextView firstText;
  public final AppCompatTextView firstName;
  public final ConstraintLayout thirdPlaceLayout;
  public final ConstraintLayout thirdPlace;
  public final ImageView thirdImage;
  public final ImageView thirdAvatar;
  public final AppCompatTextView thirdText;
  public final AppCompatTextView thirdName;
  /**
   * Bound from R.id.list_container, the only RecyclerView in the layout lookups.
   */
  public final RecyclerView recyclerView;

  /**
   * Parameter order differs from field declaration order and must match the argument order used in
   * bind; swapping two same-typed parameters would silently bind the wrong views.
   */
  public LeaderboardBinding(ConstraintLayout rootView, ConstraintLayout firstPlaceLayout, ConstraintLayout secondPlaceLayout, ConstraintLayout thirdPlaceLayout, CoordinatorLayout coordinatorLayout, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView backButton, LinearLayout refreshButton, RecyclerView recyclerView, AppCompatTextView firstText, AppCompatTextView secondText, AppCompatTextView thirdText, View immersionView) {
    this.rootView = rootView;
    this.firstPlaceLayout = firstPlaceLayout;
    this.firstPlace = firstPlaceLayout;
    this.secondPlaceLayout = secondPlaceLayout;
    this.secondPlace = secondPlaceLayout;
    this.thirdPlaceLayout = thirdPlaceLayout;
    this.thirdPlace = thirdPlaceLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.contentView = coordinatorLayout;
    this.firstImage = firstImage;
    this.firstAvatar = firstImage;
    this.secondImage = secondImage;
    this.secondAvatar = secondImage;
    this.thirdImage = thirdImage;
    this.thirdAvatar = thirdImage;
    this.backButton = backButton;
    this.refreshButton = refreshButton;
    this.errorView = refreshButton;
    this.recyclerView = recyclerView;
    this.firstText = firstText;
    this.firstName = firstText;
    this.secondText = secondText;
    this.secondName = secondText;
    this.thirdText = thirdText;
    this.thirdName = thirdText;
    this.immersionView = immersionView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LeaderboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LeaderboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root joins it only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_leaderboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LeaderboardBinding bind(View rootView) {
    int id = R.id.first_place_layout;
    // id is reassigned before each of the fourteen lookups, so after a break it names the first
    // missing child. For example, if the three place layouts are found but R.id.coordinator is
    // not, R.id.coordinator is reported and no later lookup runs.
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.second_place_layout;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.third_place_layout;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.coordinator;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      // The three avatars are looked up in place order, which is also the order of the three
      // ImageView parameters that follow the coordinator.
      id = R.id.first_avatar;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.second_avatar;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.third_avatar;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      id = R.id.back;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }
      id = R.id.error_layout;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }
      id = R.id.list_container;
      View v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }
      id = R.id.first_name;
      View v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }
      id = R.id.second_name;
      View v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }
      id = R.id.third_name;
      View v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }
      id = R.id.status_bar;
      View v13 = ViewBindings.findChildViewById(rootView, id);
      if (v13 == null) {
        break missingId;
      }
      // Casts follow lookup order: v0 to v2 are place layouts, v3 is the coordinator, v4 to v7 are
      // images, v8 is the error layout, v9 is the list, v10 to v12 are names and v13 is the status
      // bar. A child of another type throws ClassCastException.
      return new LeaderboardBinding((ConstraintLayout) rootView, (ConstraintLayout) v0, (ConstraintLayout) v1, (ConstraintLayout) v2, (CoordinatorLayout) v3, (ImageView) v4, (ImageView) v5, (ImageView) v6, (ImageView) v7, (LinearLayout) v8, (RecyclerView) v9, (AppCompatTextView) v10, (AppCompatTextView) v11, (AppCompatTextView) v12, v13);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
