/*
 * Binds the chats screen under a ConstraintLayout root: a refresh layout, two RecyclerViews, empty
 * and error LinearLayouts, a search button, a recharge area with a coins text, and a status bar
 * view. bind resolves nine ids in order and throws for the first missing one. Five of the views
 * are exposed under two field names each, so the binding has fourteen public fields but only nine
 * distinct views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding of res/layout/fragment_chats.xml. */
public final class ChatsBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * View found for status_bar, passed through without a cast.
   */
  public final View titleBar;
  public final ImageView roleSearchButton;
  public final LinearLayout rechargeButton;
  public final AppCompatTextView textView;
  /**
   * Same AppCompatTextView as textView, the coins_text view.
   */
  public final AppCompatTextView countText;
  public final LinearLayout emptyLayout;
  /**
   * Same LinearLayout as emptyLayout.
   */
  public final LinearLayout emptyView;
  public final LinearLayout errorLayout;
  /**
   * Same LinearLayout as errorLayout.
   */
  public final LinearLayout errorView;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView listView;
  /**
   * Same RecyclerView as listView, the chats_list view, not a separate container.
   */
  public final RecyclerView headerContainer;
  public final RecyclerView gridView;
  /**
   * Same RecyclerView as gridView, the chats_grid view, so setting an adapter through one name
   * affects the other.
   */
  public final RecyclerView recyclerView;

  /**
   * Ten arguments fill fifteen fields; the order matches bind's lookups, with the search button
   * first and the status bar last.
   */
  public ChatsBinding(ConstraintLayout rootView, ImageView roleSearchButton, LinearLayout emptyLayout, LinearLayout errorLayout, LinearLayout rechargeButton, RecyclerView listView, RecyclerView gridView, SmartRefreshLayout refreshLayout, AppCompatTextView textView, View titleBar) {
    this.rootView = rootView;
    this.roleSearchButton = roleSearchButton;
    this.emptyLayout = emptyLayout;
    this.emptyView = emptyLayout;
    this.errorLayout = errorLayout;
    this.errorView = errorLayout;
    this.rechargeButton = rechargeButton;
    this.listView = listView;
    this.headerContainer = listView;
    this.gridView = gridView;
    this.recyclerView = gridView;
    this.refreshLayout = refreshLayout;
    this.textView = textView;
    this.countText = textView;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ChatsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the root afterwards, so bind gets the layout root;
   * attachToParent true requires a non-null parent.
   */
  public static ChatsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If chats_refresh is missing, six lookups succeed, the seventh returns null, and the exception
   * names chats_refresh. The SmartRefreshLayout and RecyclerView casts run only after all nine
   * views are found.
   */
  public static ChatsBinding bind(View rootView) {
    int id = R.id.search_button;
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
      id = R.id.recharge_layout;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.chats_list;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.chats_grid;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.chats_refresh;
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
      return new ChatsBinding((ConstraintLayout) rootView, (ImageView) v0, (LinearLayout) v1, (LinearLayout) v2, (LinearLayout) v3, (RecyclerView) v4, (RecyclerView) v5, (SmartRefreshLayout) v6, (AppCompatTextView) v7, v8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
