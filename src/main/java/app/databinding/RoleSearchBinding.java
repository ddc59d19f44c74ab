/*
 * Collects typed references to the role search screen: the search box, the history and tag
 * sections, the result list with its refresh layout, and the empty-state container. inflate builds
 * activity_role_search and passes the root to bind. bind checks eleven child ids in order and
 * throws, naming the first absent one. Otherwise the constructor stores each view, giving four of
 * them a second field name.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding of res/layout/activity_role_search.xml. */
public final class RoleSearchBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * The status_bar view, left as a plain View because bind passes it without a cast.
   */
  public final View statusBarView;
  public final ImageView backButton;
  public final EditText searchInput;
  /**
   * historyLabel and historyLayout are the same history_label view. tagLabel and hotLayout
   * likewise share tag_label.
   */
  public final LinearLayout historyLabel;
  public final LinearLayout historyLayout;
  public final TextView clearHistoryButton;
  /**
   * historyList and historyView both hold history_list.
   */
  public final RecyclerView historyList;
  public final RecyclerView historyView;
  public final LinearLayout tagLabel;
  public final LinearLayout hotLayout;
  public final RecyclerView tagList;
  /**
   * resultsContainer and emptyView are both the empty_layout view, so showing or hiding one
   * affects the other.
   */
  public final LinearLayout resultsContainer;
  public final LinearLayout emptyView;
  /**
   * Holds search_refresh. roleList below is found by its own role_list id, not through
   * refreshLayout.
   */
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView roleList;

  /**
   * Parameters follow bind's lookup order. For example, the third view found (empty_layout)
   * becomes resultsContainer and emptyView. Moving a parameter without changing bind would file
   * views under the wrong fields.
   */
  public RoleSearchBinding(ConstraintLayout rootView, EditText searchInput, ImageView backButton, LinearLayout resultsContainer, LinearLayout historyLabel, LinearLayout tagLabel, RecyclerView historyList, RecyclerView roleList, RecyclerView tagList, SmartRefreshLayout refreshLayout, TextView clearHistoryButton, View statusBarView) {
    this.rootView = rootView;
    this.searchInput = searchInput;
    this.backButton = backButton;
    this.resultsContainer = resultsContainer;
    this.emptyView = resultsContainer;
    this.historyLabel = historyLabel;
    this.historyLayout = historyLabel;
    this.tagLabel = tagLabel;
    this.hotLayout = tagLabel;
    this.historyList = historyList;
    this.historyView = historyList;
    this.roleList = roleList;
    this.tagList = tagList;
    this.refreshLayout = refreshLayout;
    this.clearHistoryButton = clearHistoryButton;
    this.statusBarView = statusBarView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RoleSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RoleSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params during inflation. Attaching is done by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_role_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RoleSearchBinding bind(View rootView) {
    int id = R.id.search_input;
    // Each step records its id before searching, so a break leaves id naming the first missing
    // view. For example, a missing tag_label stops the search before history_list is tried.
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
      id = R.id.empty_layout;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.history_label;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.tag_label;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.history_list;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.role_list;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      id = R.id.tag_list;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }
      id = R.id.search_refresh;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }
      id = R.id.clear_history;
      View v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }
      id = R.id.status_bar;
      View v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }
      // Every view except status_bar is cast to the type its field expects. A mismatch, such as a
      // search_refresh that is not a SmartRefreshLayout, throws ClassCastException.
      return new RoleSearchBinding((ConstraintLayout) rootView, (EditText) v0, (ImageView) v1, (LinearLayout) v2, (LinearLayout) v3, (LinearLayout) v4, (RecyclerView) v5, (RecyclerView) v6, (RecyclerView) v7, (SmartRefreshLayout) v8, (TextView) v9, v10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
