/*
 * Binds activity_premium, a ConstraintLayout holding a back button, avatar, six benefit icons,
 * price, discount, activation and buy views. bind looks up fifteen IDs one by one and passes them
 * positionally to the constructor. The constructor stores each view and, for several, also under a
 * second field name. Any missing ID aborts with a NullPointerException carrying its resource name;
 * inflate reaches the same path after inflating the layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;
import com.apps.expert.xzzm.common.custom.GradientTextView;

/** View binding of res/layout/activity_premium.xml. */
public final class PremiumBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View viewTop;
  public final ImageView ivBack;
  public final FrameLayout topContainer;
  public final ImageView ivAvatar;
  /**
   * Each ivBenefitN and benefitIconN pair holds the same ImageView, numbered 1 to 6 to match
   * benefit_icon_1 through benefit_icon_6.
   */
  public final ImageView ivBenefit1;
  public final ImageView benefitIcon1;
  public final ImageView ivBenefit2;
  public final ImageView benefitIcon2;
  public final ImageView ivBenefit3;
  public final ImageView benefitIcon3;
  public final ImageView ivBenefit4;
  public final ImageView benefitIcon4;
  public final ImageView ivBenefit5;
  public final ImageView benefitIcon5;
  public final ImageView ivBenefit6;
  public final ImageView benefitIcon6;
  public final TextView tvPrice;
  public final TextView priceText;
  public final AppCompatTextView tvDiscount;
  public final TextView tvActivated;
  /**
   * purchasedLayout is the activated_text TextView, shared with tvActivated.
   */
  public final TextView purchasedLayout;
  public final FrameLayout flBuyContainer;
  /**
   * buyButton is the same FrameLayout as flBuyContainer, the buy_container view.
   */
  public final FrameLayout buyButton;
  public final GradientTextView tvBuy;

  /**
   * Parameter order differs from field declaration order. bind passes views in exactly this
   * parameter sequence, so adding a view means changing both together.
   */
  public PremiumBinding(ConstraintLayout rootView, FrameLayout topContainer, FrameLayout flBuyContainer, AppCompatTextView tvDiscount, ImageView ivAvatar, ImageView ivBack, ImageView ivBenefit1, ImageView ivBenefit2, ImageView ivBenefit3, ImageView ivBenefit4, ImageView ivBenefit5, ImageView ivBenefit6, TextView tvPrice, TextView tvActivated, GradientTextView tvBuy, View viewTop) {
    this.rootView = rootView;
    this.topContainer = topContainer;
    this.flBuyContainer = flBuyContainer;
    this.buyButton = flBuyContainer;
    this.tvDiscount = tvDiscount;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBenefit1 = ivBenefit1;
    this.benefitIcon1 = ivBenefit1;
    this.ivBenefit2 = ivBenefit2;
    this.benefitIcon2 = ivBenefit2;
    this.ivBenefit3 = ivBenefit3;
    this.benefitIcon3 = ivBenefit3;
    this.ivBenefit4 = ivBenefit4;
    this.benefitIcon4 = ivBenefit4;
    this.ivBenefit5 = ivBenefit5;
    this.benefitIcon5 = ivBenefit5;
    this.ivBenefit6 = ivBenefit6;
    this.benefitIcon6 = ivBenefit6;
    this.tvPrice = tvPrice;
    this.priceText = tvPrice;
    this.tvActivated = tvActivated;
    this.purchasedLayout = tvActivated;
    this.tvBuy = tvBuy;
    this.viewTop = viewTop;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static PremiumBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static PremiumBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent false passed to the inflater, the root gets parent-derived layout params
    // but is not added. addView below attaches it only when asked, and needs a non-null parent
    // then.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PremiumBinding bind(View rootView) {
    // Lookups follow the constructor's parameter order, so v0 through v14 line up with its
    // arguments. status_bar comes last and becomes viewTop, kept as a plain View with no cast.
    int id = R.id.premium_top;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.buy_container;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.discount_text;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.premium_avatar;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.back;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.benefit_icon_1;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.benefit_icon_2;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      id = R.id.benefit_icon_3;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }
      id = R.id.benefit_icon_4;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }
      id = R.id.benefit_icon_5;
      View v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }
      id = R.id.benefit_icon_6;
      View v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }
      id = R.id.price_text;
      View v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }
      id = R.id.activated_text;
      View v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }
      // buy_text must be a GradientTextView from common.custom, since the constructor receives it
      // with that type.
      id = R.id.buy_text;
      View v13 = ViewBindings.findChildViewById(rootView, id);
      if (v13 == null) {
        break missingId;
      }
      id = R.id.status_bar;
      View v14 = ViewBindings.findChildViewById(rootView, id);
      if (v14 == null) {
        break missingId;
      }
      // A child whose class does not match its cast, such as a plain TextView at discount_text,
      // fails here with a ClassCastException rather than the missing-ID error.
      return new PremiumBinding((ConstraintLayout) rootView, (FrameLayout) v0, (FrameLayout) v1, (AppCompatTextView) v2, (ImageView) v3, (ImageView) v4, (ImageView) v5, (ImageView) v6, (ImageView) v7, (ImageView) v8, (ImageView) v9, (ImageView) v10, (TextView) v11, (TextView) v12, (GradientTextView) v13, v14);
    }
    // Only reached by a break, and id is the last ID assigned. For example, it is R.id.back if the
    // first four views were found and the back view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
