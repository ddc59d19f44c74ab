/*
 * Holds the views of the activity_my_favorites layout. bind looks up back, empty_layout,
 * error_layout, favorites_list, favorites_refresh and status_bar in order, casts them and hands
 * them to the constructor. The constructor exposes the two state layouts under two names each.
 * inflate builds the tree, attaches the root itself only when asked, and binds. The first missing
 * child stops bind with a NullPointerException naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding of res/layout/activity_my_favorites.xml. */
public final class MyFavoritesBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View statusBar;
  public final ImageView backButton;
  /**
   * emptyState1 and emptyView are the same LinearLayout, the one at R.id.empty_layout.
   */
  public final LinearLayout emptyState1;
  public final LinearLayout emptyView;
  /**
   * emptyState2 and errorView are the same LinearLayout, the one at R.id.error_layout.
   */
  public final LinearLayout emptyState2;
  public final LinearLayout errorView;
  /**
   * Bound from R.id.favorites_refresh; favoritesList below comes from R.id.favorites_list.
   */
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView favoritesList;

  public MyFavoritesBinding(ConstraintLayout rootView, ImageView backButton, LinearLayout emptyState1, LinearLayout emptyState2, RecyclerView favoritesList, SmartRefreshLayout refreshLayout, View statusBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyState1 = emptyState1;
    this.emptyView = emptyState1;
    this.emptyState2 = emptyState2;
    this.errorView = emptyState2;
    this.favoritesList = favoritesList;
    this.refreshLayout = refreshLayout;
    this.statusBar = statusBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static MyFavoritesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static MyFavoritesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root joins it only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyFavoritesBinding bind(View rootView) {
    int id = R.id.back;
    // id holds the ID of the current lookup, so when a break exits, it names the first absent
    // child. For example, R.id.error_layout is reported when back and empty_layout were found.
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.empty_layout;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.error_layout;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.favorites_list;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.favorites_refresh;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.status_bar;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      // Casts follow lookup order. status_bar stays a plain View, and any other child of the wrong
      // type throws ClassCastException.
      return new MyFavoritesBinding((ConstraintLayout) rootView, (ImageView) v0, (LinearLayout) v1, (LinearLayout) v2, (RecyclerView) v3, (SmartRefreshLayout) v4, v5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
