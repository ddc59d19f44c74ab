/*
 * Binds a checkout screen under a ConstraintLayout root. It has seven purchase options, numbered 0
 * to 6, each made of a FrameLayout background, a value TextView, a bonus ImageView and a bonus
 * TextView. It also has a close button, total and count texts, and four action TextViews. bind
 * resolves thirty-five ids in order and throws for the first missing one; inflate inflates
 * check_out and delegates to bind. Each field holds a distinct view, and each option field has the
 * same digit as its id, so option n lives in backgroundn, valuen, bonusIconn and bonusn.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/check_out.xml. */
public final class CheckOutBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * closeButton, totalText and countText are the first three lookups in bind: check_out_close,
   * check_out_total and check_out_count.
   */
  public final ImageView closeButton;
  public final TextView totalText;
  public final TextView countText;
  /**
   * Option 0 group: background0, value0, bonusIcon0 and bonus0 come from check_out_background_0,
   * check_out_value_0, check_out_bonus_icon_0 and check_out_bonus_0.
   */
  public final FrameLayout background0;
  public final TextView value0;
  public final ImageView bonusIcon0;
  public final TextView bonus0;
  /**
   * Option 1 group, bound from the ids ending in _1 in the same background, value, bonus icon,
   * bonus order.
   */
  public final FrameLayout background1;
  public final TextView value1;
  public final ImageView bonusIcon1;
  public final TextView bonus1;
  /**
   * Option 2 group, from the _2 ids; these are v11 to v14 in bind.
   */
  public final FrameLayout background2;
  public final TextView value2;
  public final ImageView bonusIcon2;
  public final TextView bonus2;
  /**
   * Option 3 group, v15 to v18 in bind, from the _3 ids.
   */
  public final FrameLayout background3;
  public final TextView value3;
  public final ImageView bonusIcon3;
  public final TextView bonus3;
  /**
   * Option 4 group, v19 to v22 in bind.
   */
  public final FrameLayout background4;
  public final TextView value4;
  public final ImageView bonusIcon4;
  public final TextView bonus4;
  /**
   * Option 5 group, v23 to v26 in bind.
   */
  public final FrameLayout background5;
  public final TextView value5;
  public final ImageView bonusIcon5;
  public final TextView bonus5;
  /**
   * Option 6 group, the last one, v27 to v30 in bind; nothing beyond index 6 is bound.
   */
  public final FrameLayout background6;
  public final TextView value6;
  public final ImageView bonusIcon6;
  public final TextView bonus6;
  /**
   * selectZeroButton and selectOneButton come from check_out_select_zero and check_out_select_one,
   * looked up after all seven options.
   */
  public final TextView selectZeroButton;
  public final TextView selectOneButton;
  /**
   * primaryButton and secondaryButton are the last two lookups, check_out_primary and
   * check_out_secondary.
   */
  public final TextView primaryButton;
  public final TextView secondaryButton;

  /**
   * Thirty-six parameters: the root followed by the thirty-five views in bind's order, which here
   * matches the field declaration order one to one. Adding an option therefore means inserting
   * four parameters, four fields and four lookups at the same position.
   */
  public CheckOutBinding(ConstraintLayout rootView, ImageView closeButton, TextView totalText, TextView countText, FrameLayout background0, TextView value0, ImageView bonusIcon0, TextView bonus0, FrameLayout background1, TextView value1, ImageView bonusIcon1, TextView bonus1, FrameLayout background2, TextView value2, ImageView bonusIcon2, TextView bonus2, FrameLayout background3, TextView value3, ImageView bonusIcon3, TextView bonus3, FrameLayout background4, TextView value4, ImageView bonusIcon4, TextView bonus4, FrameLayout background5, TextView value5, ImageView bonusIcon5, TextView bonus5, FrameLayout background6, TextView value6, ImageView bonusIcon6, TextView bonus6, TextView selectZeroButton, TextView selectOneButton, TextView primaryButton, TextView secondaryButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.totalText = totalText;
    this.countText = countText;
    this.background0 = background0;
    this.value0 = value0;
    this.bonusIcon0 = bonusIcon0;
    this.bonus0 = bonus0;
    this.background1 = background1;
    this.value1 = value1;
    this.bonusIcon1 = bonusIcon1;
    this.bonus1 = bonus1;
    this.background2 = background2;
    this.value2 = value2;
    this.bonusIcon2 = bonusIcon2;
    this.bonus2 = bonus2;
    this.background3 = background3;
    this.value3 = value3;
    this.bonusIcon3 = bonusIcon3;
    this.bonus3 = bonus3;
    this.background4 = background4;
    this.value4 = value4;
    this.bonusIcon4 = bonusIcon4;
    this.bonus4 = bonus4;
    this.background5 = background5;
    this.value5 = value5;
    this.bonusIcon5 = bonusIcon5;
    this.bonus5 = bonus5;
    this.background6 = background6;
    this.value6 = value6;
    this.bonusIcon6 = bonusIcon6;
    this.bonus6 = bonus6;
    this.selectZeroButton = selectZeroButton;
    this.selectOneButton = selectOneButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static CheckOutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent without attaching and added only when attachToParent is
   * true, which needs a non-null parent; bind always gets the check_out root.
   */
  public static CheckOutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups proceed strictly in declaration order. For example, if check_out_bonus_icon_3 is
   * absent, v0 through v16 are found, the eighteenth lookup returns null, and the exception names
   * check_out_bonus_icon_3 without checking any later id, so each call reports only the first gap.
   */
  public static CheckOutBinding bind(View rootView) {
    int id = R.id.check_out_close;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.check_out_total;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.check_out_count;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      // Option 0 begins here; each option takes four consecutive lookups in the order background,
      // value, bonus icon, bonus.
      id = R.id.check_out_background_0;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.check_out_value_0;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.check_out_bonus_icon_0;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.check_out_bonus_0;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      id = R.id.check_out_background_1;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }
      id = R.id.check_out_value_1;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }
      id = R.id.check_out_bonus_icon_1;
      View v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }
      id = R.id.check_out_bonus_1;
      View v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }
      id = R.id.check_out_background_2;
      View v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }
      id = R.id.check_out_value_2;
      View v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }
      id = R.id.check_out_bonus_icon_2;
      View v13 = ViewBindings.findChildViewById(rootView, id);
      if (v13 == null) {
        break missingId;
      }
      id = R.id.check_out_bonus_2;
      View v14 = ViewBindings.findChildViewById(rootView, id);
      if (v14 == null) {
        break missingId;
      }
      id = R.id.check_out_background_3;
      View v15 = ViewBindings.findChildViewById(rootView, id);
      if (v15 == null) {
        break missingId;
      }
      id = R.id.check_out_value_3;
      View v16 = ViewBindings.findChildViewById(rootView, id);
      if (v16 == null) {
        break missingId;
      }
      id = R.id.check_out_bonus_icon_3;
      View v17 = ViewBindings.findChildViewById(rootView, id);
      if (v17 == null) {
        break missingId;
      }
      id = R.id.check_out_bonus_3;
      View v18 = ViewBindings.findChildViewById(rootView, id);
      if (v18 == null) {
        break missingId;
      }
      id = R.id.check_out_background_4;
      View v19 = ViewBindings.findChildViewById(rootView, id);
      if (v19 == null) {
        break missingId;
      }
      id = R.id.check_out_value_4;
      View v20 = ViewBindings.findChildViewById(rootView, id);
      if (v20 == null) {
        break missingId;
      }
      id = R.id.check_out_bonus_icon_4;
      View v21 = ViewBindings.findChildViewById(rootView, id);
      if (v21 == null) {
        break missingId;
      }
      id = R.id.check_out_bonus_4;
      View v22 = ViewBindings.findChildViewById(rootView, id);
      if (v22 == null) {
        break missingId;
      }
      id = R.id.check_out_background_5;
      View v23 = ViewBindings.findChildViewById(rootView, id);
      if (v23 == null) {
        break missingId;
      }
      id = R.id.check_out_value_5;
      View v24 = ViewBindings.findChildViewById(rootView, id);
      if (v24 == null) {
        break missingId;
      }
      id = R.id.check_out_bonus_icon_5;
      View v25 = ViewBindings.findChildViewById(rootView, id);
      if (v25 == null) {
        break missingId;
      }
      id = R.id.check_out_bonus_5;
      View v26 = ViewBindings.findChildViewById(rootView, id);
      if (v26 == null) {
        break missingId;
      }
      id = R.id.check_out_background_6;
      View v27 = ViewBindings.findChildViewById(rootView, id);
      if (v27 == null) {
        break missingId;
      }
      id = R.id.check_out_value_6;
      View v28 = ViewBindings.findChildViewById(rootView, id);
      if (v28 == null) {
        break missingId;
      }
      id = R.id.check_out_bonus_icon_6;
      View v29 = ViewBindings.findChildViewById(rootView, id);
      if (v29 == null) {
        break missingId;
      }
      id = R.id.check_out_bonus_6;
      View v30 = ViewBindings.findChildViewById(rootView, id);
      if (v30 == null) {
        break missingId;
      }
      // After the 28 option lookups (7 options times 4 views), the two selection buttons and then
      // the primary and secondary buttons are resolved.
      id = R.id.check_out_select_zero;
      View v31 = ViewBindings.findChildViewById(rootView, id);
      if (v31 == null) {
        break missingId;
      }
      id = R.id.check_out_select_one;
      View v32 = ViewBindings.findChildViewById(rootView, id);
      if (v32 == null) {
        break missingId;
      }
      id = R.id.check_out_primary;
      View v33 = ViewBindings.findChildViewById(rootView, id);
      if (v33 == null) {
        break missingId;
      }
      id = R.id.check_out_secondary;
      View v34 = ViewBindings.findChildViewById(rootView, id);
      if (v34 == null) {
        break missingId;
      }
      // Option n's four views sit at v(3+4n) to v(6+4n), so option 6 uses v27 to v30 and the four
      // action buttons fill v31 to v34. A cast throws ClassCastException if any id names a view of
      // another type.
      return new CheckOutBinding((ConstraintLayout) rootView, (ImageView) v0, (TextView) v1, (TextView) v2, (FrameLayout) v3, (TextView) v4, (ImageView) v5, (TextView) v6, (FrameLayout) v7, (TextView) v8, (ImageView) v9, (TextView) v10, (FrameLayout) v11, (TextView) v12, (ImageView) v13, (TextView) v14, (FrameLayout) v15, (TextView) v16, (ImageView) v17, (TextView) v18, (FrameLayout) v19, (TextView) v20, (ImageView) v21, (TextView) v22, (FrameLayout) v23, (TextView) v24, (ImageView) v25, (TextView) v26, (FrameLayout) v27, (TextView) v28, (ImageView) v29, (TextView) v30, (TextView) v31, (TextView) v32, (TextView) v33, (TextView) v34);
    }
    // id still holds the value set just before the failed lookup, so the name resolved here is
    // that view's own, for example one ending in id/check_out_primary when only that view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
