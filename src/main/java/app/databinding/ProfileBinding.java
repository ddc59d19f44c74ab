/*
 * Binds fragment_profile, whose ScrollView root contains avatar, nickname, level, coins and
 * progress views and four TextView entries. bind resolves nine required IDs in order and throws on
 * the first one absent. The constructor then separately searches the root for status_bar, which
 * bind does not check. Inflation goes through inflate and ends in bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/fragment_profile.xml. */
public final class ProfileBinding implements ViewBinding {
  private final ScrollView rootView;
  /**
   * Looked up with findViewById in the constructor rather than required by bind, so it is null
   * when the layout has no status_bar view.
   */
  public final View statusBar;
  public final ImageView avatar;
  public final TextView nicknameView;
  /**
   * levelIcon is a TextView, read from profile_level.
   */
  public final TextView levelIcon;
  public final TextView coinsView;
  /**
   * The profile_progress view must be a ProgressBar for the cast in bind.
   */
  public final ProgressBar progressView;
  public final TextView accountButton;
  public final TextView settingsButton;
  public final TextView editProfileButton;
  public final TextView feedbackButton;

  public ProfileBinding(ScrollView rootView, ImageView avatar, TextView nicknameView, TextView levelIcon, TextView coinsView, ProgressBar progressView, TextView accountButton, TextView settingsButton, TextView editProfileButton, TextView feedbackButton) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.nicknameView = nicknameView;
    this.levelIcon = levelIcon;
    this.coinsView = coinsView;
    this.progressView = progressView;
    this.accountButton = accountButton;
    this.settingsButton = settingsButton;
    this.editProfileButton = editProfileButton;
    this.feedbackButton = feedbackButton;
    // Unlike the other nine views, this one is optional: a missing status_bar yields null here
    // instead of the exception thrown by bind.
    this.statusBar = rootView.findViewById(R.id.status_bar);
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static ProfileBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ProfileBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ProfileBinding bind(View rootView) {
    // Nine IDs are checked in the order of the constructor's view parameters, so v0 to v8 map
    // straight onto avatar through feedbackButton.
    int id = R.id.profile_avatar;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.profile_nickname;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.profile_level;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.profile_coins;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.profile_progress;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.profile_account;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.profile_settings;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      id = R.id.profile_edit;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }
      id = R.id.profile_feedback;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }
      // The root is cast to ScrollView, so bind accepts only a ScrollView root; any other root
      // type throws ClassCastException here.
      return new ProfileBinding((ScrollView) rootView, (ImageView) v0, (TextView) v1, (TextView) v2, (TextView) v3, (ProgressBar) v4, (TextView) v5, (TextView) v6, (TextView) v7, (TextView) v8);
    }
    // id still holds the ID being checked when the break happened, e.g. profile_coins if avatar,
    // nickname and level were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
