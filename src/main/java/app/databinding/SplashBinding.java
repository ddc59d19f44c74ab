/*
 * Binds the splash layout, exposing its root FrameLayout twice along with one required status_bar
 * child. bind throws, naming status_bar, when that child is missing, and otherwise builds the
 * binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;

/** View binding of res/layout/activity_splash.xml. */
public final class SplashBinding implements ViewBinding {
  private final FrameLayout rootView;
  /**
   * rootLayout is the root itself, the same object getRoot returns.
   */
  public final FrameLayout rootLayout;
  /**
   * The status_bar view, typed as a plain View.
   */
  public final View immersionView;

  public SplashBinding(FrameLayout rootView, FrameLayout rootLayout, View immersionView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.immersionView = immersionView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static SplashBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static SplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The optional addView does the attach and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SplashBinding bind(View rootView) {
    int id = R.id.status_bar;
    missingId: {
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      // rootView is passed both as the root and as rootLayout. v1 needs no cast because
      // immersionView is typed View.
      return new SplashBinding((FrameLayout) rootView, (FrameLayout) rootView, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
