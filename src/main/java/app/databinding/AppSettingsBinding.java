/*
 * Binds the settings screen: a back ImageView, three FrameLayout rows for cache clearing, language
 * and subscription, a premium icon and a status bar view, all under a ConstraintLayout root. bind
 * resolves six ids in order and throws naming the first absent one; otherwise it passes the views
 * to the constructor in that same order.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/activity_app_settings.xml. */
public final class AppSettingsBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  /**
   * Held as a plain View, so bind passes it through without a cast and accepts any view type that
   * has the status_bar id.
   */
  public final View statusBar;
  public final ImageView back;
  public final FrameLayout clearCache;
  public final FrameLayout language;
  public final FrameLayout subscribe;
  public final ImageView premiumIcon;

  /**
   * The three FrameLayout arguments come before the ImageViews, matching bind, and this differs
   * from the field declaration order.
   */
  public AppSettingsBinding(ConstraintLayout rootView, FrameLayout clearCache, FrameLayout language, FrameLayout subscribe, ImageView back, ImageView premiumIcon, View statusBar) {
    this.rootView = rootView;
    this.clearCache = clearCache;
    this.language = language;
    this.subscribe = subscribe;
    this.back = back;
    this.premiumIcon = premiumIcon;
    this.statusBar = statusBar;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static AppSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AppSettingsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block sends each null lookup straight to the throw with id still set to the
   * failing view. For example, a layout without premium_icon fails after back has been found, and
   * the message names premium_icon.
   */
  public static AppSettingsBinding bind(View rootView) {
    int id = R.id.clear_cache_layout;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.language_layout;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.subscribe_layout;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.back;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.premium_icon;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.status_bar;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      return new AppSettingsBinding((ConstraintLayout) rootView, (FrameLayout) v0, (FrameLayout) v1, (FrameLayout) v2, (ImageView) v3, (ImageView) v4, v5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
