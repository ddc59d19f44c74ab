/*
 * Binds the conversation-language popup layout. It holds a search field, a back image, a search
 * icon and a language list, which bind finds by ID and passes to the constructor. The search field
 * is exposed twice, as first and as searchInput. inflate optionally attaches the root before
 * binding. A missing ID stops binding with an exception.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/popup_conversation_language.xml. */
public final class ConversationLanguageBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final ImageView second;
  public final EditText first;
  public final EditText searchInput;
  public final ImageView third;
  public final RecyclerView fourth;

  /**
   * The parameter order differs from the field declaration order. first and searchInput both
   * receive the same EditText, so either name reaches one view.
   */
  public ConversationLanguageBinding(LinearLayout rootView, EditText first, ImageView second, ImageView third, RecyclerView fourth) {
    this.rootView = rootView;
    this.first = first;
    this.searchInput = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  public ConversationLanguageBinding(LinearLayout rootView, EditText first, ImageView second, ImageView third, RecyclerView fourth, int variant) {
    this(rootView, first, second, third, fourth);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ConversationLanguageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConversationLanguageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a non-null parent only contributes layout params. attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_conversation_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ConversationLanguageBinding bind(View rootView) {
    // The IDs are checked in the order language_search_input, back, language_search_icon,
    // language_list. They map in turn to first, second, third and fourth. id is updated before
    // each lookup, so a break leaves it on the failing ID.
    int id = R.id.language_search_input;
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
      id = R.id.language_search_icon;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.language_list;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      // The root must be a LinearLayout and language_list a RecyclerView, or the casts throw
      // ClassCastException.
      return new ConversationLanguageBinding((LinearLayout) rootView, (EditText) v0, (ImageView) v1, (ImageView) v2, (RecyclerView) v3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
