/*
 * Binds the feedback screen's ConstraintLayout root to typed references for eleven child views. An
 * inflate method creates the tree and bind requires every one of the eleven IDs in a fixed order.
 * The constructor stores three of the views under a second field name. The first missing ID ends
 * binding with a NullPointerException that names it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/activity_feedback.xml. */
public final class FeedbackBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final View viewTop;
  public final ImageView ivBack;
  public final NestedScrollView scrollView;
  public final NestedScrollView contentLayout;
  public final TextView tvTypeTitle;
  public final RecyclerView rvTypes;
  public final EditText etTitle;
  public final TextView tvDescriptionTitle;
  public final EditText etDescription;
  public final TextView tvSubmit;
  public final TextView submitButton;
  public final FrameLayout container;
  public final FrameLayout successLayout;
  public final TextView tvCancel;

  /**
   * Three views have two names each: container and successLayout, scrollView and contentLayout,
   * and tvSubmit and submitButton. Code using either name reaches the same widget.
   */
  public FeedbackBinding(ConstraintLayout rootView, EditText etTitle, EditText etDescription, FrameLayout container, ImageView ivBack, NestedScrollView scrollView, RecyclerView rvTypes, TextView tvTypeTitle, TextView tvCancel, TextView tvSubmit, TextView tvDescriptionTitle, View viewTop) {
    this.rootView = rootView;
    this.etTitle = etTitle;
    this.etDescription = etDescription;
    this.container = container;
    this.successLayout = container;
    this.ivBack = ivBack;
    this.scrollView = scrollView;
    this.contentLayout = scrollView;
    this.rvTypes = rvTypes;
    this.tvTypeTitle = tvTypeTitle;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.submitButton = tvSubmit;
    this.tvDescriptionTitle = tvDescriptionTitle;
    this.viewTop = viewTop;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FeedbackBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root parent's layout params. The
    // addView call that follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FeedbackBinding bind(View rootView) {
    // title_input and description_input are looked up first and must be EditTexts. They become
    // etTitle and etDescription.
    int id = R.id.title_input;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.description_input;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      // success_layout must be a FrameLayout. It is stored as both container and successLayout.
      id = R.id.success_layout;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.back;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      // feedback_scroll must be a NestedScrollView, held as scrollView and contentLayout.
      id = R.id.feedback_scroll;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      id = R.id.type_list;
      View v5 = ViewBindings.findChildViewById(rootView, id);
      if (v5 == null) {
        break missingId;
      }
      id = R.id.type_title_text;
      View v6 = ViewBindings.findChildViewById(rootView, id);
      if (v6 == null) {
        break missingId;
      }
      // cancel_text becomes tvCancel and submit_text becomes tvSubmit. Both are plain TextViews.
      id = R.id.cancel_text;
      View v7 = ViewBindings.findChildViewById(rootView, id);
      if (v7 == null) {
        break missingId;
      }
      id = R.id.submit_text;
      View v8 = ViewBindings.findChildViewById(rootView, id);
      if (v8 == null) {
        break missingId;
      }
      id = R.id.description_title_text;
      View v9 = ViewBindings.findChildViewById(rootView, id);
      if (v9 == null) {
        break missingId;
      }
      // status_bar is the last check and is taken as a plain View for viewTop.
      id = R.id.status_bar;
      View v10 = ViewBindings.findChildViewById(rootView, id);
      if (v10 == null) {
        break missingId;
      }
      // The argument order must match the constructor's parameters. Four TextViews in a row (type
      // title, cancel, submit, description title) would still compile if swapped but would bind
      // the wrong views.
      return new FeedbackBinding((ConstraintLayout) rootView, (EditText) v0, (EditText) v1, (FrameLayout) v2, (ImageView) v3, (NestedScrollView) v4, (RecyclerView) v5, (TextView) v6, (TextView) v7, (TextView) v8, (TextView) v9, v10);
    }
    // id names the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
