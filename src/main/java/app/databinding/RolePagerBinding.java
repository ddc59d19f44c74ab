/*
 * Gives typed access to the role pager screen. bind looks up nine required views, and the
 * constructor fetches three more directly, which may be absent. inflate builds the layout and
 * hands its root to bind. bind stops at the first missing required id and throws with its resource
 * name. Otherwise it casts each view and passes it to the constructor, which stores most views
 * under two field names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/fragment_role_pager.xml. */
public final class RolePagerBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * The status_bar view, kept as a plain View because bind passes it without a cast.
   */
  public final View titleView;
  public final ImageView favoritesButton;
  /**
   * textView and countText both hold the coins_text view.
   */
  public final AppCompatTextView textView;
  public final AppCompatTextView countText;
  /**
   * bind does not check progress, tabs or container. The constructor fills them with findViewById,
   * which yields null when the layout has no view with that id, so callers must test them before
   * use.
   */
  public final ProgressBar progress;
  public final LinearLayout tabs;
  public final FrameLayout container;
  /**
   * viewPager and pager are the same role_pager view.
   */
  public final ViewPager2 viewPager;
  public final ViewPager2 pager;
  /**
   * nextButton and actionButton both hold next_button. likeButton and secondaryActionButton hold
   * like_layout, and chatButton and controlsView hold chat_layout.
   */
  public final FrameLayout nextButton;
  public final FrameLayout controlsView;
  public final FrameLayout likeButton;
  public final FrameLayout secondaryActionButton;
  public final FrameLayout chatButton;
  public final FrameLayout actionButton;
  /**
   * emptyLayout and emptyView are one empty_layout view. errorLayout and errorView are one
   * error_layout view.
   */
  public final LinearLayout emptyLayout;
  public final LinearLayout emptyView;
  public final LinearLayout errorLayout;
  public final LinearLayout errorView;

  /**
   * Runs after bind has found all nine passed views, so only the three findViewById results
   * assigned at the end can be null.
   */
  public RolePagerBinding(ConstraintLayout rootView, FrameLayout nextButton, FrameLayout likeButton, FrameLayout chatButton, ImageView favoritesButton, LinearLayout emptyLayout, LinearLayout errorLayout, AppCompatTextView textView, View titleView, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.nextButton = nextButton;
    this.controlsView = chatButton;
    this.likeButton = likeButton;
    this.secondaryActionButton = likeButton;
    this.chatButton = chatButton;
    this.actionButton = nextButton;
    this.favoritesButton = favoritesButton;
    this.emptyLayout = emptyLayout;
    this.emptyView = emptyLayout;
    this.errorLayout = errorLayout;
    this.errorView = errorLayout;
    this.textView = textView;
    this.countText = textView;
    this.titleView = titleView;
    this.viewPager = viewPager;
    this.pager = viewPager;
    // These lookups happen here rather than in bind, so a layout without pager_progress,
    // pager_tabs or pager_container still binds instead of throwing.
    this.progress = rootView.findViewById(R.id.pager_progress);
    this.tabs = rootView.findViewById(R.id.pager_tabs);
    this.container = rootView.findViewById(R.id.pager_container);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static RolePagerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RolePagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends layout params. The optional addView then
    // attaches the view, and it throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_role_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RolePagerBinding bind(View rootView) {
    int id = R.id.next_button;
    // Lookups run in the constructor's parameter order. The first null breaks out with id still
    // set to that view's id, so later ids are never searched.
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.like_layout;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.chat_layout;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.favorites_button;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.empty_layout;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.error_layout;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.coins_text;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      id = R.id.status_bar;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }
      id = R.id.role_pager;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }
      // v7 (status_bar) needs no cast because titleView is typed View. Every other view must match
      // its cast, or a ClassCastException is thrown.
      return new RolePagerBinding((ConstraintLayout) rootView, (FrameLayout) v0, (FrameLayout) v1, (FrameLayout) v2, (ImageView) v3, (LinearLayout) v4, (LinearLayout) v5, (AppCompatTextView) v6, v7, (ViewPager2) v8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
