/*
 * Binds the chat screen layout. bind looks up fifteen required children in a fixed order, from the
 * background to the send button, casts each to its expected type and passes them to the
 * constructor. It throws a NullPointerException naming the first missing ID. Four pairs of public
 * fields are aliases for one view: backgroundImage and ivBackground, messageInput and input,
 * remainingCountText and tvCount, sendButton and ivSend. Listeners or text set through either name
 * therefore act on the same view.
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

/** View binding of res/layout/activity_conversation_with.xml. */
public final class ActivityConversationWithBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView ivBackground;
  public final ImageView backgroundImage;
  public final LinearLayout contentLayout;
  public final View statusBarView;
  public final ImageView ivBack;
  public final ImageView avatarImage;
  public final TextView nameText;
  public final TextView daysText;
  public final ImageView ivRecharge;
  public final ImageView ivSettings;
  public final SmartRefreshLayout refreshLayout;
  public final RecyclerView conversationList;
  public final ImageView ivPicture;
  public final EditText input;
  public final EditText messageInput;
  public final TextView tvCount;
  public final TextView remainingCountText;
  public final ImageView ivSend;
  public final ImageView sendButton;

  /**
   * Takes fifteen views after the root; the four alias fields are filled from the same arguments,
   * not from extra parameters.
   */
  public ActivityConversationWithBinding(ConstraintLayout rootView, ImageView ivBackground, LinearLayout contentLayout, View statusBarView, ImageView ivBack, ImageView avatarImage, TextView nameText, TextView daysText, ImageView ivRecharge, ImageView ivSettings, SmartRefreshLayout refreshLayout, RecyclerView conversationList, ImageView ivPicture, EditText input, TextView tvCount, ImageView ivSend) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    // Same object as ivBackground, since there is one background view.
    this.backgroundImage = ivBackground;
    this.contentLayout = contentLayout;
    this.statusBarView = statusBarView;
    this.ivBack = ivBack;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.daysText = daysText;
    this.ivRecharge = ivRecharge;
    this.ivSettings = ivSettings;
    this.refreshLayout = refreshLayout;
    this.conversationList = conversationList;
    this.ivPicture = ivPicture;
    this.input = input;
    // Same EditText as input, so text read through either name is identical.
    this.messageInput = input;
    this.tvCount = tvCount;
    this.remainingCountText = tvCount;
    this.ivSend = ivSend;
    this.sendButton = ivSend;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityConversationWithBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityConversationWithBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind always receives the layout's own root; with attachToParent true
    // the root is then added to parent, which must not be null.
    View root = inflater.inflate(R.layout.activity_conversation_with, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityConversationWithBinding bind(View rootView) {
    // Each successful lookup moves id to the next ID, so after a break id holds the view that was
    // missing.
    int id = R.id.conversation_background;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.conversation_content;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      // status_bar is passed on without a cast, so any view type with that ID is accepted.
      id = R.id.status_bar;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.back;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.conversation_avatar;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.conversation_name;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.conversation_days;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      id = R.id.conversation_recharge;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }
      id = R.id.conversation_settings;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }
      // The view at this ID must be a SmartRefreshLayout; any other type fails in the constructor
      // call's cast, not at this null check.
      id = R.id.conversation_refresh;
      View v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }
      id = R.id.conversation_list;
      View v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }
      id = R.id.conversation_picture;
      View v11 = ViewBindings.findChildViewById(rootView, id);
      if (v11 == null) {
        break missingId;
      }
      id = R.id.conversation_input;
      View v12 = ViewBindings.findChildViewById(rootView, id);
      if (v12 == null) {
        break missingId;
      }
      id = R.id.conversation_count;
      View v13 = ViewBindings.findChildViewById(rootView, id);
      if (v13 == null) {
        break missingId;
      }
      id = R.id.conversation_send;
      View v14 = ViewBindings.findChildViewById(rootView, id);
      if (v14 == null) {
        break missingId;
      }
      // Casts run only after all fifteen lookups succeed; a wrongly typed view throws
      // ClassCastException rather than the missing-ID error.
      return new ActivityConversationWithBinding((ConstraintLayout) rootView, (ImageView) v0, (LinearLayout) v1, v2, (ImageView) v3, (ImageView) v4, (TextView) v5, (TextView) v6, (ImageView) v7, (ImageView) v8, (SmartRefreshLayout) v9, (RecyclerView) v10, (ImageView) v11, (EditText) v12, (TextView) v13, (ImageView) v14);
    }
    // Names the missing view in package-qualified form, such as package:id/conversation_send when
    // the send button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
