/*
 * Binds the token flow screen: a back button, three tab labels, a refreshable list and an
 * empty-state layout. inflate creates activity_tokens_flow and calls bind. bind checks eight
 * required ids in order and throws, naming the first missing one. Otherwise it passes the cast
 * views to the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** View binding of res/layout/activity_tokens_flow.xml. */
public final class TokensFlowBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View immersionView;
  public final ImageView backButton;
  /**
   * tabFirst holds tab_all, tabSecond holds tab_income and tabThird holds tab_spent. bind finds
   * tab_income before tab_all, and the constructor's parameter order routes it to tabSecond.
   */
  public final TextView tabFirst;
  public final TextView tabSecond;
  public final TextView tabThird;
  /**
   * emptyLayout and emptyView are the same empty_layout view.
   */
  public final LinearLayout emptyLayout;
  public final LinearLayout emptyView;
  /**
   * Holds flow_refresh. recyclerView below is flow_list, found by its own id.
   */
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView recyclerView;

  /**
   * Parameters follow bind's lookup order, which is why tabSecond comes before tabFirst. Swapping
   * them would send tab_income to tabFirst.
   */
  public TokensFlowBinding(ConstraintLayout rootView, ImageView backButton, LinearLayout emptyLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView tabSecond, TextView tabFirst, TextView tabThird, View immersionView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.emptyLayout = emptyLayout;
    this.emptyView = emptyLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tabSecond = tabSecond;
    this.tabFirst = tabFirst;
    this.tabThird = tabThird;
    this.immersionView = immersionView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static TokensFlowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TokensFlowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the parent only supplies layout params. addView attaches
    // it afterwards and throws on a null parent.
    View root = inflater.inflate(R.layout.activity_tokens_flow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static TokensFlowBinding bind(View rootView) {
    int id = R.id.back;
    // A null lookup breaks out with id holding that view's id. For example, a missing flow_list is
    // reported and flow_refresh and the tabs are never searched.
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
      id = R.id.flow_list;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.flow_refresh;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.tab_income;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.tab_all;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.tab_spent;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      id = R.id.status_bar;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }
      // Only status_bar goes in uncast. The list must be a RecyclerView and flow_refresh a
      // SmartRefreshLayout, or a ClassCastException is thrown.
      return new TokensFlowBinding((ConstraintLayout) rootView, (ImageView) v0, (LinearLayout) v1, (RecyclerView) v2, (SmartRefreshLayout) v3, (TextView) v4, (TextView) v5, (TextView) v6, v7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
