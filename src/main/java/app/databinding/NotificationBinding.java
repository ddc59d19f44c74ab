/*
 * Holds the views of the activity_notification layout. bind looks up back, notification_list,
 * notification_refresh, the three tab views and status_bar in that order, and passes them to the
 * constructor. Each view is stored once, with no field aliases. inflate builds the tree, attaches
 * the root itself only when asked, and binds. A missing child ends bind with a
 * NullPointerException naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding of res/layout/activity_notification.xml. */
public final class NotificationBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * Holds the view found at R.id.status_bar, kept as a plain View, so it is never cast.
   */
  public final View immersionView;
  public final ImageView backButton;
  /**
   * The three filter tabs come from R.id.tab_all, R.id.tab_notice_second and
   * R.id.tab_notice_third, in that order.
   */
  public final TextView allFilterTab;
  public final TextView secondFilterTab;
  public final TextView thirdFilterTab;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;

  /**
   * Parameter order matches the lookup order in bind, not the field order, so reordering either
   * side would bind views to the wrong fields.
   */
  public NotificationBinding(ConstraintLayout rootView, ImageView backButton, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView allFilterTab, TextView secondFilterTab, TextView thirdFilterTab, View immersionView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.allFilterTab = allFilterTab;
    this.secondFilterTab = secondFilterTab;
    this.thirdFilterTab = thirdFilterTab;
    this.immersionView = immersionView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static NotificationBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NotificationBinding bind(View rootView) {
    int id = R.id.back;
    // id is reassigned before each lookup, so a break leaves the missing ID there. For example, if
    // the list and refresh views exist but R.id.tab_all does not, R.id.tab_all is reported and the
    // later tabs are never searched.
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.notification_list;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.notification_refresh;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.tab_all;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.tab_notice_second;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.tab_notice_third;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.status_bar;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      // Casts follow lookup order: an ImageView, a RecyclerView, a SmartRefreshLayout, then three
      // TextViews. A mismatched type throws ClassCastException.
      return new NotificationBinding((ConstraintLayout) rootView, (ImageView) v0, (RecyclerView) v1, (SmartRefreshLayout) v2, (TextView) v3, (TextView) v4, (TextView) v5, v6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
