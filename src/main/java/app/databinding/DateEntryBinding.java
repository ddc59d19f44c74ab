/*
 * Binds an edit-profile bottom-sheet layout. It has three input fields, one clear image and four
 * text views. bind fetches these eight views in a fixed order, and the constructor stores them
 * under fifteen public final fields. Every view except the clear image has two names. inflate
 * optionally attaches the root before binding. A missing ID stops binding with an exception naming
 * it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;
import com.apps.expert.xzzm.common.custom.NoPasteEditText;

/** View binding of res/layout/half_bottom_edit_profile.xml. */
public final class DateEntryBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView clearButton;
  public final TextView firstLabel;
  public final TextView yearLabel;
  /**
   * NoPasteEditText is a project view type. The three input fields must be declared with it in the
   * layout, or the casts in bind fail.
   */
  public final NoPasteEditText firstInput;
  public final NoPasteEditText yearInput;
  public final TextView secondLabel;
  public final TextView monthLabel;
  public final NoPasteEditText secondInput;
  public final NoPasteEditText monthInput;
  public final TextView thirdLabel;
  public final TextView dayLabel;
  public final NoPasteEditText thirdInput;
  public final NoPasteEditText dayInput;
  public final TextView firstHint;
  public final TextView confirmButton;

  /**
   * Each alias pair is given the same argument: firstInput and yearInput, secondInput and
   * monthInput, thirdInput and dayInput, firstLabel and yearLabel, secondLabel and monthLabel,
   * thirdLabel and dayLabel, and firstHint and confirmButton. Code using either name of a pair
   * changes the same view.
   */
  public DateEntryBinding(ConstraintLayout rootView, NoPasteEditText firstInput, NoPasteEditText secondInput, NoPasteEditText thirdInput, ImageView clearButton, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView firstHint) {
    this.rootView = rootView;
    this.firstInput = firstInput;
    this.yearInput = firstInput;
    this.secondInput = secondInput;
    this.monthInput = secondInput;
    this.thirdInput = thirdInput;
    this.dayInput = thirdInput;
    this.clearButton = clearButton;
    this.firstLabel = firstLabel;
    this.yearLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.monthLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.dayLabel = thirdLabel;
    this.firstHint = firstHint;
    // confirmButton gets the view bound from tv_hint_first_name, the same object as firstHint.
    this.confirmButton = firstHint;
  }

  public DateEntryBinding(ConstraintLayout rootView, NoPasteEditText firstInput, NoPasteEditText secondInput, NoPasteEditText thirdInput, ImageView clearButton, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView firstHint, int variant) {
    this(rootView, firstInput, secondInput, thirdInput, clearButton, firstLabel, secondLabel, thirdLabel, firstHint);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DateEntryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DateEntryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a non-null parent only resolves layout params. The addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.half_bottom_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DateEntryBinding bind(View rootView) {
    // Eight lookups run in order. The three et_edit IDs go to the first, second and third inputs,
    // and iv_clear_first_name to clearButton. The three tv_hint_edit IDs go to the three labels,
    // and tv_hint_first_name to firstHint. If et_edit_phone is absent, the block exits after two
    // successes, with id equal to et_edit_phone.
    int id = R.id.et_edit_first_name;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.et_edit_last_name;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.et_edit_phone;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.iv_clear_first_name;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.tv_hint_edit_first_name;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.tv_hint_edit_last_name;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.tv_hint_edit_phone;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      id = R.id.tv_hint_first_name;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }
      // Three views must be NoPasteEditText, one an ImageView and four TextViews, with a
      // ConstraintLayout root. Any other type throws ClassCastException.
      return new DateEntryBinding((ConstraintLayout) rootView, (NoPasteEditText) v0, (NoPasteEditText) v1, (NoPasteEditText) v2, (ImageView) v3, (TextView) v4, (TextView) v5, (TextView) v6, (TextView) v7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
