/*
 * Binds a three-item options list: three FrameLayout rows for rename, delete and manage under a
 * LinearLayout root. bind finds them in that order and throws naming the first one that is
 * missing; inflate inflates the layout and delegates to bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/binding_household.xml. */
public final class BindingHouseholdBinding implements ViewBinding {
  private final LinearLayout rootView;
  /**
   * firstView, secondView and thirdView are the rows with ids options_rename, options_delete and
   * options_manage respectively, as wired in bind.
   */
  public final FrameLayout firstView;
  public final FrameLayout secondView;
  public final FrameLayout thirdView;

  public BindingHouseholdBinding(LinearLayout rootView, FrameLayout firstView, FrameLayout secondView, FrameLayout thirdView) {
    this.rootView = rootView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
  }

  public BindingHouseholdBinding(LinearLayout rootView, FrameLayout firstView, FrameLayout secondView, FrameLayout thirdView, int variant) {
    this(rootView, firstView, secondView, thirdView);
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static BindingHouseholdBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and adds the root itself afterwards, so parent must be
   * non-null whenever attachToParent is true.
   */
  public static BindingHouseholdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.binding_household, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If options_delete is absent, the first lookup succeeds, id then holds options_delete, the
   * break skips the constructor, and the exception message carries that id's resource name.
   */
  public static BindingHouseholdBinding bind(View rootView) {
    int id = R.id.options_rename;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.options_delete;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.options_manage;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      return new BindingHouseholdBinding((LinearLayout) rootView, (FrameLayout) v0, (FrameLayout) v1, (FrameLayout) v2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
