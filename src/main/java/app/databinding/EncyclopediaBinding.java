/*
 * Binds the role encyclopedia screen's ConstraintLayout root to typed references for its child
 * views. bind requires twenty IDs in a fixed order and passes the found views to the constructor.
 * The constructor stores many of them under two field names and also looks up three further views
 * on its own. Those three come from rootView.findViewById and are not checked by bind, so they
 * alone can be null after a successful bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;
import com.apps.expert.xzzm.common.custom.GradientTextView;

/** View binding of res/layout/activity_role_encyclopedia.xml. */
public final class EncyclopediaBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView backgroundImage;
  public final ImageView roleImage;
  public final View immersionView;
  public final ImageView closeButton;
  public final ImageView popupButton;
  public final CoordinatorLayout coordinatorLayout;
  public final NestedScrollView scrollView;
  public final TextView nameText;
  public final TextView titleText;
  public final FrameLayout frameLayout;
  public final FrameLayout reactionLayout;
  public final ImageView likeButton;
  public final ImageView likeIcon;
  public final ImageView iconImage;
  public final ImageView reactionIcon;
  public final TextView textView;
  public final TextView countText;
  public final LinearLayout tagsLayout;
  public final RecyclerView roleList;
  public final ImageView descriptionToggle;
  public final TextView descriptionText;
  public final TextView pictureButton;
  public final ConstraintLayout completeLayout;
  public final ConstraintLayout picturesLayout;
  public final RecyclerView pictureList;
  public final ConstraintLayout pendingLayout;
  public final ConstraintLayout progressLayout;
  public final GradientTextView gradientText;
  public final GradientTextView progressText;
  public final GradientTextView purchaseButton;
  public final TextView chatButton;
  public final TextView chatButton2;

  /**
   * Nine views are held under two names each: completeLayout/picturesLayout,
   * pendingLayout/progressLayout, frameLayout/reactionLayout, backgroundImage/roleImage,
   * likeButton/likeIcon, iconImage/reactionIcon, textView/countText, nameText/titleText and
   * gradientText/progressText. Updating a view through one name affects the other.
   */
  public EncyclopediaBinding(ConstraintLayout rootView, ConstraintLayout completeLayout, ConstraintLayout pendingLayout, FrameLayout frameLayout, ImageView closeButton, ImageView backgroundImage, ImageView likeButton, ImageView descriptionToggle, ImageView iconImage, ImageView popupButton, RecyclerView pictureList, RecyclerView roleList, TextView textView, TextView chatButton, TextView chatButton2, TextView pictureButton, TextView descriptionText, TextView nameText, GradientTextView purchaseButton, GradientTextView gradientText, View immersionView) {
    this.rootView = rootView;
    this.completeLayout = completeLayout;
    this.picturesLayout = completeLayout;
    this.pendingLayout = pendingLayout;
    this.progressLayout = pendingLayout;
    this.frameLayout = frameLayout;
    this.reactionLayout = frameLayout;
    this.closeButton = closeButton;
    this.backgroundImage = backgroundImage;
    this.roleImage = backgroundImage;
    this.likeButton = likeButton;
    this.likeIcon = likeButton;
    this.descriptionToggle = descriptionToggle;
    this.iconImage = iconImage;
    this.reactionIcon = iconImage;
    this.popupButton = popupButton;
    this.pictureList = pictureList;
    this.roleList = roleList;
    this.textView = textView;
    this.countText = textView;
    this.chatButton = chatButton;
    this.chatButton2 = chatButton2;
    this.pictureButton = pictureButton;
    this.descriptionText = descriptionText;
    this.nameText = nameText;
    this.titleText = nameText;
    this.purchaseButton = purchaseButton;
    this.gradientText = gradientText;
    this.progressText = gradientText;
    this.immersionView = immersionView;
    // findViewById returns null when no descendant has the ID. coordinatorLayout, scrollView and
    // tagsLayout therefore hold null if the layout lacks coordinator, list_container or
    // tags_layout, and callers must check before use. These lookups also run when the constructor
    // is called directly rather than through bind.
    this.coordinatorLayout = rootView.findViewById(R.id.coordinator);
    this.scrollView = rootView.findViewById(R.id.list_container);
    this.tagsLayout = rootView.findViewById(R.id.tags_layout);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static EncyclopediaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EncyclopediaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but not attached here. With
    // attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_role_encyclopedia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EncyclopediaBinding bind(View rootView) {
    // The lookup order fixes which ID is reported: the first missing one in this sequence ends the
    // block. id keeps that value for the error message.
    int id = R.id.pictures_layout;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.progress_layout;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.reaction_layout;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.back;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.background_image;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.like_button;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.description_toggle;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      id = R.id.reaction_icon;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }
      // The view with ID report_button is what ends up in popupButton.
      id = R.id.report_button;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }
      id = R.id.pictures_list;
      View v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }
      // tags_list is a RecyclerView and is stored as roleList. tagsLayout is a separate
      // LinearLayout found by the constructor under tags_layout.
      id = R.id.tags_list;
      View v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }
      id = R.id.count_text;
      View v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }
      id = R.id.chat_button;
      View v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }
      // chat_button_alt fills chatButton2, the second of the two chat TextViews.
      id = R.id.chat_button_alt;
      View v13 = ViewBindings.findChildViewById(rootView, id);
      if (v13 == null) {
        break missingId;
      }
      // pictures_title is stored as pictureButton, a TextView.
      id = R.id.pictures_title;
      View v14 = ViewBindings.findChildViewById(rootView, id);
      if (v14 == null) {
        break missingId;
      }
      id = R.id.description_text;
      View v15 = ViewBindings.findChildViewById(rootView, id);
      if (v15 == null) {
        break missingId;
      }
      id = R.id.name_text;
      View v16 = ViewBindings.findChildViewById(rootView, id);
      if (v16 == null) {
        break missingId;
      }
      // purchase_button and progress_text must be GradientTextView instances, or the cast in the
      // constructor call throws ClassCastException.
      id = R.id.purchase_button;
      View v17 = ViewBindings.findChildViewById(rootView, id);
      if (v17 == null) {
        break missingId;
      }
      id = R.id.progress_text;
      View v18 = ViewBindings.findChildViewById(rootView, id);
      if (v18 == null) {
        break missingId;
      }
      // status_bar is the last required ID. It is passed as a plain View into immersionView.
      id = R.id.status_bar;
      View v19 = ViewBindings.findChildViewById(rootView, id);
      if (v19 == null) {
        break missingId;
      }
      // The arguments must follow the constructor's parameter order exactly. Long runs of
      // ImageView and TextView parameters mean a swap would compile yet bind the wrong views.
      return new EncyclopediaBinding((ConstraintLayout) rootView, (ConstraintLayout) v0, (ConstraintLayout) v1, (FrameLayout) v2, (ImageView) v3, (ImageView) v4, (ImageView) v5, (ImageView) v6, (ImageView) v7, (ImageView) v8, (RecyclerView) v9, (RecyclerView) v10, (TextView) v11, (TextView) v12, (TextView) v13, (TextView) v14, (TextView) v15, (TextView) v16, (GradientTextView) v17, (GradientTextView) v18, v19);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
