/*
 * Binds a layout holding two TextViews under a LinearLayout root. bind finds them by id, firstView
 * first and secondView second, and builds the binding only when both exist; otherwise it throws
 * naming the first id it could not find.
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

/** View binding of res/layout/callback_choice.xml. */
public final class CallbackChoiceBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView firstView;
  public final TextView secondView;

  public CallbackChoiceBinding(LinearLayout rootView, TextView firstView, TextView secondView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  public CallbackChoiceBinding(LinearLayout rootView, TextView firstView, TextView secondView, int variant) {
    this(rootView, firstView, secondView);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CallbackChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated against parent without attaching, then added only when attachToParent
   * is true, which needs a non-null parent.
   */
  public static CallbackChoiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.callback_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups search below rootView; a view of another type under either id fails at the
   * TextView cast, not at the null check.
   */
  public static CallbackChoiceBinding bind(View rootView) {
    int id = R.id.pexels_close_view;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.pink_close_view;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      return new CallbackChoiceBinding((LinearLayout) rootView, (TextView) v0, (TextView) v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
