/*
 * Binds a conversation list item layout. bind resolves six child views by ID and stores them in
 * final fields. Five of those views are each stored under two public field names, so eleven fields
 * reach six views. inflate optionally attaches the new root to a parent before binding. A missing
 * ID throws an exception naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/conversation_item.xml. */
public final class ConversationItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final LinearLayout layout;
  public final LinearLayout titleLayout;
  public final TextView title;
  public final TextView label;
  public final TextView titleSession;
  public final TextView primaryText;
  public final TextView subtitle;
  public final TextView secondaryText;
  public final TextView subtitleSession;
  public final TextView marker;
  public final TextView fileIcon;

  /**
   * Each alias pair receives the same argument, so layout and titleLayout, label and titleSession,
   * primaryText and subtitle, secondaryText and subtitleSession, and marker and fileIcon each
   * refer to one view. Changing text through either name of a pair changes the same on-screen
   * view.
   */
  public ConversationItemBinding(ConstraintLayout rootView, LinearLayout layout, TextView title, TextView label, TextView primaryText, TextView secondaryText, TextView marker) {
    this.rootView = rootView;
    this.layout = layout;
    this.titleLayout = layout;
    this.title = title;
    this.label = label;
    this.titleSession = label;
    this.primaryText = primaryText;
    this.subtitle = primaryText;
    this.secondaryText = secondaryText;
    this.subtitleSession = secondaryText;
    this.marker = marker;
    this.fileIcon = marker;
  }

  public ConversationItemBinding(ConstraintLayout rootView, LinearLayout layout, TextView title, TextView label, TextView primaryText, TextView secondaryText, TextView marker, int variant) {
    this(rootView, layout, title, label, primaryText, secondaryText, marker);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConversationItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConversationItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching; the next step attaches it only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.conversation_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConversationItemBinding bind(View rootView) {
    // The lookup order fixes the constructor mapping. conversation_title_layout goes to layout,
    // title to title, title_session to label, subtitle to primaryText, subtitle_session to
    // secondaryText, and file_icon to marker.
    int id = R.id.conversation_title_layout;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.title;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.title_session;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.subtitle;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.subtitle_session;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.file_icon;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      // The casts need conversation_title_layout to be a LinearLayout and the other five to be
      // TextViews. Otherwise ClassCastException is thrown instead of the missing-view exception.
      return new ConversationItemBinding((ConstraintLayout) rootView, (LinearLayout) v0, (TextView) v1, (TextView) v2, (TextView) v3, (TextView) v4, (TextView) v5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
