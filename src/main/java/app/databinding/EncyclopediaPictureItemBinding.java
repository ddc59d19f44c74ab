/*
 * Binds a picture item layout whose root is a ShadowLayout. bind looks up four child views (a
 * BlurView, an ImageView and two AppCompatTextViews) and passes them to the constructor. The root
 * is passed in twice, once as the root and once as rootItemShadow. A missing child ID ends binding
 * with a NullPointerException naming it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;
import com.lihang.ShadowLayout;
import eightbitlab.com.blurview.BlurView;

/** View binding of res/layout/item_encyclopedia_picture.xml. */
public final class EncyclopediaPictureItemBinding implements ViewBinding {
  private final ShadowLayout rootView;
  public final ShadowLayout rootItemShadow;
  public final ImageView imgIngot;
  public final ImageView image;
  public final BlurView blurView;
  public final AppCompatTextView txtSeen;
  public final AppCompatTextView txtTotal;

  /**
   * imgIngot and image refer to the same ImageView, found under picture_image. rootItemShadow is
   * stored independently of rootView, although bind supplies the same object for both.
   */
  public EncyclopediaPictureItemBinding(ShadowLayout rootView, BlurView blurView, ImageView imgIngot, ShadowLayout rootItemShadow, AppCompatTextView txtSeen, AppCompatTextView txtTotal) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.imgIngot = imgIngot;
    this.image = imgIngot;
    this.rootItemShadow = rootItemShadow;
    this.txtSeen = txtSeen;
    this.txtTotal = txtTotal;
  }

  public EncyclopediaPictureItemBinding(ShadowLayout rootView, BlurView blurView, ImageView imgIngot, ShadowLayout rootItemShadow, AppCompatTextView txtSeen, AppCompatTextView txtTotal, int variant) {
    this(rootView, blurView, imgIngot, rootItemShadow, txtSeen, txtTotal);
  }

  @Override
  public ShadowLayout getRoot() {
    return rootView;
  }

  public static EncyclopediaPictureItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static EncyclopediaPictureItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. Attaching happens through addView
    // afterwards, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_encyclopedia_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static EncyclopediaPictureItemBinding bind(View rootView) {
    // Only four IDs are looked up, in the order picture_blur, picture_image, picture_seen,
    // picture_total. The shadow layout needs no lookup because it is the root itself.
    int id = R.id.picture_blur;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.picture_image;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.picture_seen;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      id = R.id.picture_total;
      View v4 = ViewBindings.findChildViewById(rootView, id);
      if (v4 == null) {
        break missingId;
      }
      // Passing rootView twice makes getRoot and rootItemShadow return the same ShadowLayout. Both
      // casts throw ClassCastException if the layout's root is of another type.
      return new EncyclopediaPictureItemBinding((ShadowLayout) rootView, (BlurView) v0, (ImageView) v1, (ShadowLayout) rootView, (AppCompatTextView) v3, (AppCompatTextView) v4);
    }
    // id still holds the ID whose lookup failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
