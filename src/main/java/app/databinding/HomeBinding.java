/*
 * Binds the home fragment layout, with a ConstraintLayout root, to typed references for a notice
 * card with a marquee and close button, a search button, a recharge area, a coin count, tabs, a
 * pager and a status-bar view. bind requires all nine IDs in a fixed order and passes the found
 * views to the constructor. A missing ID ends binding with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.apps.expert.xzzm.R;
import com.google.android.material.tabs.TabLayout;
import com.sunfusheng.marqueeview.MarqueeView;

/** View binding of res/layout/fragment_home.xml. */
public final class HomeBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View titleBar;
  public final ImageView searchButton;
  public final LinearLayout rechargeLayout;
  public final AppCompatTextView textView;
  public final AppCompatTextView coinText;
  public final CardView noticeCard;
  public final MarqueeView marqueeView;
  public final ImageView noticeClose;
  public final TabLayout tabLayout;
  public final ViewPager2 viewPager;

  /**
   * textView and coinText hold the same AppCompatTextView. Every other view is stored once.
   */
  public HomeBinding(ConstraintLayout rootView, CardView noticeCard, ImageView noticeClose, ImageView searchButton, LinearLayout rechargeLayout, ViewPager2 viewPager, TabLayout tabLayout, MarqueeView marqueeView, AppCompatTextView textView, View titleBar) {
    this.rootView = rootView;
    this.noticeCard = noticeCard;
    this.noticeClose = noticeClose;
    this.searchButton = searchButton;
    this.rechargeLayout = rechargeLayout;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.marqueeView = marqueeView;
    this.textView = textView;
    this.coinText = textView;
    this.titleBar = titleBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static HomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params but attached only by addView below.
    // With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeBinding bind(View rootView) {
    // Lookups follow this order, and id is reassigned before each one. When the block breaks, id
    // is the first missing ID, for example recharge_layout if the first three exist.
    int id = R.id.notice_card;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.notice_close;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.search_button;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.recharge_layout;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      // home_pager must be a ViewPager2 and home_tabs a TabLayout. Their order here is pager
      // before tabs, matching the constructor.
      id = R.id.home_pager;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.home_tabs;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      // notice_marquee must be a MarqueeView from the marquee library, or the cast below throws
      // ClassCastException.
      id = R.id.notice_marquee;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      // coins_text fills both textView and coinText.
      id = R.id.coins_text;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }
      // status_bar is accepted as any View and becomes titleBar.
      id = R.id.status_bar;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }
      // The casts throw ClassCastException if the root is not a ConstraintLayout or a found view
      // has a different type from its parameter.
      return new HomeBinding((ConstraintLayout) rootView, (CardView) v0, (ImageView) v1, (ImageView) v2, (LinearLayout) v3, (ViewPager2) v4, (TabLayout) v5, (MarqueeView) v6, (AppCompatTextView) v7, v8);
    }
    // The ID still held in id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
