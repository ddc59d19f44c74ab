/*
 * Binds the item_chat layout, whose root is a SwipeRevealLayout, to typed fields for a card, a
 * content layout, a swipe action frame, two images and three texts. bind looks up seven child IDs
 * in order, chat_card through name_text, and throws a NullPointerException naming the first absent
 * one. The swipeLayout field is not looked up by ID; bind passes the root itself for it, so
 * swipeLayout and getRoot return the same object.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;

/** View binding of res/layout/item_chat.xml. */
public final class ItemChatBinding implements ViewBinding {
  private final SwipeRevealLayout rootView;
  /**
   * Same object as rootView; see bind.
   */
  public final SwipeRevealLayout swipeLayout;
  public final FrameLayout swipeAction;
  public final ConstraintLayout content;
  public final CardView card;
  public final ImageView avatar;
  /**
   * Holds chat_icon, while avatar holds chat_avatar.
   */
  public final ImageView icon;
  /**
   * Filled from name_text, the last ID bind checks.
   */
  public final TextView nameText;
  public final TextView messageText;
  public final TextView timeText;

  /**
   * Parameter order (card, content, swipeAction, avatar, icon, swipeLayout, message, time, name)
   * differs from the field order, so positional callers must follow it.
   */
  public ItemChatBinding(SwipeRevealLayout rootView, CardView card, ConstraintLayout content, FrameLayout swipeAction, ImageView avatar, ImageView icon, SwipeRevealLayout swipeLayout, TextView messageText, TextView timeText, TextView nameText) {
    this.rootView = rootView;
    this.card = card;
    this.content = content;
    this.swipeAction = swipeAction;
    this.avatar = avatar;
    this.icon = icon;
    this.swipeLayout = swipeLayout;
    this.messageText = messageText;
    this.timeText = timeText;
    this.nameText = nameText;
  }

  @Override
  public SwipeRevealLayout getRoot() {
    return rootView;
  }

  public static ItemChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemChatBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemChatBinding bind(View rootView) {
    int id = R.id.chat_card;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.chat_content;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.swipe_action;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.chat_avatar;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.chat_icon;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      // No lookup is made for swipeLayout between chat_icon and chat_message; the constructor call
      // fills that slot with rootView.
      id = R.id.chat_message;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      id = R.id.chat_time;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }
      id = R.id.name_text;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }
      // rootView is cast to SwipeRevealLayout twice, once for the root and once for swipeLayout; a
      // root of any other type throws ClassCastException.
      return new ItemChatBinding((SwipeRevealLayout) rootView, (CardView) v0, (ConstraintLayout) v1, (FrameLayout) v2, (ImageView) v3, (ImageView) v4, (SwipeRevealLayout) rootView, (TextView) v6, (TextView) v7, (TextView) v8);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
