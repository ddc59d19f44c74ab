/*
 * Holds the views of the fragment_list layout, whose root is a FrameLayout. bind looks up
 * empty_layout, error_layout, category_list and category_refresh in order and passes them to the
 * constructor. The constructor exposes the two state layouts under two names each. inflate builds
 * the tree, attaches the root itself only when asked, and binds. The first child not found ends
 * bind with an exception naming its resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding of res/layout/fragment_list.xml. */
public final class ListBinding implements ViewBinding {
  private final FrameLayout rootView;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;
  /**
   * emptyLayout and emptyView share the LinearLayout at R.id.empty_layout.
   */
  public final LinearLayout emptyLayout;
  public final LinearLayout emptyView;
  /**
   * errorLayout and errorView share the LinearLayout at R.id.error_layout.
   */
  public final LinearLayout errorLayout;
  public final LinearLayout errorView;

  public ListBinding(FrameLayout rootView, LinearLayout emptyLayout, LinearLayout errorLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.emptyView = emptyLayout;
    this.errorLayout = errorLayout;
    this.errorView = errorLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root joins it only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ListBinding bind(View rootView) {
    int id = R.id.empty_layout;
    // id is set before each lookup, so a break leaves the missing ID in it. For example,
    // R.id.category_list is reported if both state layouts were found.
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.error_layout;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.category_list;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.category_refresh;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      // The list comes from R.id.category_list and the SmartRefreshLayout from
      // R.id.category_refresh. A wrong view type at either ID throws ClassCastException here.
      return new ListBinding((FrameLayout) rootView, (LinearLayout) v0, (LinearLayout) v1, (RecyclerView) v2, (SmartRefreshLayout) v3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
