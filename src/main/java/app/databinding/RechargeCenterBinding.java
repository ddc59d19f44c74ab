/*
 * Binds activity_recharge_center, a ConstraintLayout with back and tokens buttons, a balance icon
 * and text, an ingot RecyclerView, a check-in FrameLayout and label, and a purchase
 * ConstraintLayout. bind requires nine IDs and throws on the first missing one. The constructor
 * stores each view and gives three of them a second field name. It also separately looks up
 * check_in_group, which may be absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/activity_recharge_center.xml. */
public final class RechargeCenterBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View statusBar;
  public final ImageView backButton;
  public final ImageView tokensButton;
  public final ImageView iconImage;
  public final TextView valueText;
  public final TextView balanceText;
  public final RecyclerView ingotList;
  /**
   * ingotButton and checkInButton are the same check_in_button FrameLayout.
   */
  public final FrameLayout ingotButton;
  public final FrameLayout checkInButton;
  public final TextView labelText;
  /**
   * checkInProgress is the check_in_label TextView, shared with labelText; valueText and
   * balanceText likewise share coins_text.
   */
  public final TextView checkInProgress;
  /**
   * Filled by findViewById in the constructor rather than checked in bind, so it is null when no
   * check_in_group view exists.
   */
  public final LinearLayout checkInGroup;
  /**
   * purchaseButton is the recharge_layout view and must be a ConstraintLayout.
   */
  public final ConstraintLayout purchaseButton;

  /**
   * Parameter order, unlike field order, is the order in which bind passes views: v0
   * check_in_button through v8 status_bar.
   */
  public RechargeCenterBinding(ConstraintLayout rootView, FrameLayout ingotButton, ImageView backButton, ImageView iconImage, ImageView tokensButton, ConstraintLayout purchaseButton, RecyclerView ingotList, TextView labelText, TextView valueText, View statusBar) {
    this.rootView = rootView;
    this.ingotButton = ingotButton;
    this.checkInButton = ingotButton;
    this.backButton = backButton;
    this.iconImage = iconImage;
    this.tokensButton = tokensButton;
    this.purchaseButton = purchaseButton;
    this.ingotList = ingotList;
    this.labelText = labelText;
    this.checkInProgress = labelText;
    this.valueText = valueText;
    this.balanceText = valueText;
    this.statusBar = statusBar;
    this.checkInGroup = rootView.findViewById(R.id.check_in_group);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RechargeCenterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RechargeCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RechargeCenterBinding bind(View rootView) {
    int id = R.id.check_in_button;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.back;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.balance_icon;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.tokens_button;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      // recharge_layout is cast to ConstraintLayout for purchaseButton, so changing its type in
      // the layout breaks bind.
      id = R.id.recharge_layout;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.ingot_list;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.check_in_label;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      id = R.id.coins_text;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }
      id = R.id.status_bar;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }
      // status_bar is passed uncast as a View, so any view type is accepted there.
      return new RechargeCenterBinding((ConstraintLayout) rootView, (FrameLayout) v0, (ImageView) v1, (ImageView) v2, (ImageView) v3, (ConstraintLayout) v4, (RecyclerView) v5, (TextView) v6, (TextView) v7, v8);
    }
    // Reached only via break, with id set to the first missing ID, e.g. ingot_list if the five
    // lookups before it succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
