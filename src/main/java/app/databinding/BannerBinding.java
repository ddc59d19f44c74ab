/*
 * Binds a picture screen built around a Banner: the banner and its RectangleIndicator, a back
 * button, two option images, an unlock ConstraintLayout, a GradientTextView for progress and a
 * status bar view. bind looks up eight ids in order and throws for the first one that is missing.
 * Several fields are second names for the same view, so code can use either name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;
import com.apps.expert.xzzm.common.custom.GradientTextView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/** View binding of res/layout/activity_encyclopedia_picture.xml. */
public final class BannerBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * View found for status_bar; it is untyped, so any View subclass with that id binds.
   */
  public final View immersionView;
  public final ImageView backButton;
  public final Banner banner;
  /**
   * Same Banner object as banner, assigned from the same constructor argument.
   */
  public final Banner pager;
  public final RectangleIndicator indicator;
  public final ImageView optionOne;
  public final ImageView optionTwo;
  public final ConstraintLayout layout;
  /**
   * Same ConstraintLayout as layout, the view found for unlock_layout.
   */
  public final ConstraintLayout progress;
  public final GradientTextView titleText;
  /**
   * Same GradientTextView as titleText, the view found for progress_text.
   */
  public final GradientTextView percentText;

  /**
   * Takes nine views but sets twelve fields, since pager, progress and percentText are filled from
   * the banner, layout and titleText arguments.
   */
  public BannerBinding(ConstraintLayout rootView, Banner banner, ConstraintLayout layout, RectangleIndicator indicator, ImageView backButton, ImageView optionOne, ImageView optionTwo, GradientTextView titleText, View immersionView) {
    this.rootView = rootView;
    this.banner = banner;
    this.pager = banner;
    this.layout = layout;
    this.progress = layout;
    this.indicator = indicator;
    this.backButton = backButton;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.titleText = titleText;
    this.percentText = titleText;
    this.immersionView = immersionView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Adds the root to parent only after inflating with attachToRoot false, so the returned
   * binding's root is the layout root; parent must be non-null when attachToParent is true.
   */
  public static BannerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_encyclopedia_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only eight lookups are made even though there are eleven public view fields. The casts to
   * Banner, RectangleIndicator and GradientTextView throw ClassCastException if the layout
   * declares another type under those ids.
   */
  public static BannerBinding bind(View rootView) {
    int id = R.id.picture_banner;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.unlock_layout;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.picture_indicator;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.back;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.option_one;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.option_two;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.progress_text;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      id = R.id.status_bar;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }
      return new BannerBinding((ConstraintLayout) rootView, (Banner) v0, (ConstraintLayout) v1, (RectangleIndicator) v2, (ImageView) v3, (ImageView) v4, (ImageView) v5, (GradientTextView) v6, v7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
