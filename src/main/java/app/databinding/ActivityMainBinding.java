/*
 * Holds typed references to the views of the main layout: a ViewPager2 and four tabs, each a
 * LinearLayout with its own icon and label. A caller gets an instance from inflate, which inflates
 * the layout and hands its root to bind, or by calling bind directly on a view that is already
 * inflated. bind looks up thirteen child ids in a fixed order and either builds the binding or
 * throws for the first id that is absent, so every field of a binding returned by bind is
 * non-null.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/activity_main.xml. */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is private, so callers reach it only
   * through the ViewBinding interface.
   */
  private final ConstraintLayout rootView;
  public final ViewPager2 pager;
  public final LinearLayout firstTab;
  public final LinearLayout secondTab;
  public final LinearLayout thirdTab;
  public final LinearLayout fourthTab;
  public final ImageView firstTabIcon;
  public final TextView firstTabLabel;
  public final ImageView secondTabIcon;
  public final TextView secondTabLabel;
  public final ImageView thirdTabIcon;
  public final TextView thirdTabLabel;
  public final ImageView fourthTabIcon;
  public final TextView fourthTabLabel;

  /**
   * Parameters follow the lookup order in bind, not the field declaration order, so a new view
   * must be added to both in matching positions.
   */
  public ActivityMainBinding(ConstraintLayout rootView, ImageView thirdTabIcon, ImageView secondTabIcon, ImageView firstTabIcon, ImageView fourthTabIcon, LinearLayout thirdTab, LinearLayout secondTab, LinearLayout firstTab, LinearLayout fourthTab, ViewPager2 pager, TextView thirdTabLabel, TextView secondTabLabel, TextView firstTabLabel, TextView fourthTabLabel) {
    this.rootView = rootView;
    this.thirdTabIcon = thirdTabIcon;
    this.secondTabIcon = secondTabIcon;
    this.firstTabIcon = firstTabIcon;
    this.fourthTabIcon = fourthTabIcon;
    this.thirdTab = thirdTab;
    this.secondTab = secondTab;
    this.firstTab = firstTab;
    this.fourthTab = fourthTab;
    this.pager = pager;
    this.thirdTabLabel = thirdTabLabel;
    this.secondTabLabel = secondTabLabel;
    this.firstTabLabel = firstTabLabel;
    this.fourthTabLabel = fourthTabLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container until something adds
   * it to one.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and adds the root by hand, so parent still supplies
   * layout params while bind receives the layout's own root rather than the parent; attachToParent
   * true needs a non-null parent.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so when a lookup returns null the break leaves the
   * block with id naming that view, and that id becomes the exception message. For example, a
   * layout without the pager yields a resource name of the form package:id/main_pager. A view of
   * the wrong type fails instead at its cast in the constructor call.
   */
  public static ActivityMainBinding bind(View rootView) {
    int id = R.id.tab_third_icon;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.tab_second_icon;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.tab_first_icon;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.tab_fourth_icon;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.tab_third;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.tab_second;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.tab_first;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      id = R.id.tab_fourth;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }
      id = R.id.main_pager;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }
      id = R.id.tab_third_label;
      View v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }
      id = R.id.tab_second_label;
      View v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }
      id = R.id.tab_first_label;
      View v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }
      id = R.id.tab_fourth_label;
      View v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }
      return new ActivityMainBinding((ConstraintLayout) rootView, (ImageView) v0, (ImageView) v1, (ImageView) v2, (ImageView) v3, (LinearLayout) v4, (LinearLayout) v5, (LinearLayout) v6, (LinearLayout) v7, (ViewPager2) v8, (TextView) v9, (TextView) v10, (TextView) v11, (TextView) v12);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
