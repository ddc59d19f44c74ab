/*
 * Binds the views of a small popup: a LinearLayout of option buttons, a cancel TextView and an
 * amount TextView, found by bind under a LinearLayout root. inflate delegates to bind, which
 * throws for the first of its three ids that is missing.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/ai_pop_support_number.xml. */
public final class AiPopSupportNumberBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final LinearLayout confirmLayout;
  public final TextView numberView;
  public final TextView costText;
  public final TextView cancelText;
  /**
   * cancelText and cancelView hold the same TextView, and numberView and costText hold the same
   * one, so a change made through either name of a pair shows on that one view.
   */
  public final TextView cancelView;

  /**
   * The third argument is the view found for choice_cancel and the fourth the one for
   * option_amount, matching the order of lookups in bind.
   */
  public AiPopSupportNumberBinding(LinearLayout rootView, LinearLayout confirmLayout, TextView cancelText, TextView numberView) {
    this.rootView = rootView;
    this.confirmLayout = confirmLayout;
    this.cancelText = cancelText;
    this.cancelView = cancelText;
    this.numberView = numberView;
    this.costText = numberView;
  }

  public AiPopSupportNumberBinding(LinearLayout rootView, LinearLayout confirmLayout, TextView cancelText, TextView numberView, int variant) {
    this(rootView, confirmLayout, cancelText, numberView);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AiPopSupportNumberBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the root is added after inflation, so bind
   * still receives the layout root.
   */
  public static AiPopSupportNumberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_pop_support_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static AiPopSupportNumberBinding bind(View rootView) {
    int id = R.id.option_buttons;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.choice_cancel;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.option_amount;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      return new AiPopSupportNumberBinding((LinearLayout) rootView, (LinearLayout) v0, (TextView) v1, (TextView) v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
