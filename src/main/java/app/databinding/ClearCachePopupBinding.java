/*
 * Binds the clear-cache popup layout to one image view and two text views, reached through public
 * final fields plus getRoot. Both inflate overloads end in bind, which fetches the children in a
 * fixed order. It stops with an exception at the first ID that has no match under the root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/clear_cache_popup.xml. */
public final class ClearCachePopupBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final ImageView closeButton;
  public final TextView cacheSizeText;
  public final TextView clearButton;

  public ClearCachePopupBinding(ConstraintLayout rootView, ImageView closeButton, TextView cacheSizeText, TextView clearButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.cacheSizeText = cacheSizeText;
    this.clearButton = clearButton;
  }

  public ClearCachePopupBinding(ConstraintLayout rootView, ImageView closeButton, TextView cacheSizeText, TextView clearButton, int variant) {
    this(rootView, closeButton, cacheSizeText, clearButton);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ClearCachePopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ClearCachePopupBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent only when asked. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.clear_cache_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ClearCachePopupBinding bind(View rootView) {
    // The lookups go in the order iv_close, tv_cache_size, tv_clear. findChildViewById searches
    // the root's descendants but not the root itself, so a root that is not a ViewGroup fails on
    // iv_close.
    int id = R.id.iv_close;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.tv_cache_size;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.tv_clear;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      // The casts require a ConstraintLayout root and an ImageView at iv_close. A view of another
      // type raises ClassCastException here, not the NullPointerException below.
      return new ClearCachePopupBinding((ConstraintLayout) rootView, (ImageView) v0, (TextView) v1, (TextView) v2);
    }
    // getResourceName gives the full package:type/entry name of the missing ID, which becomes the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
