/*
 * Binds the item_role_shadow_layout layout, whose root is a ShadowLayout, to an image, a
 * RecyclerView and two text views. Each of the four views is stored in two public fields,
 * first/image, second/tagRecycler, third/name and fourth/roleDesc, so either name of a pair
 * reaches the same object. bind looks up image, tag_recycler, name and role_desc in order and
 * throws a NullPointerException naming the first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.apps.expert.xzzm.R;
import com.lihang.ShadowLayout;

/** View binding of res/layout/item_role_shadow_layout.xml. */
public final class ItemRoleShadowLayoutBinding implements ViewBinding {
  private final ShadowLayout rootView;
  /**
   * first and image both hold the view with ID image.
   */
  public final ImageView first;
  public final ImageView image;
  /**
   * third and name both hold the view with ID name.
   */
  public final TextView third;
  public final TextView name;
  public final TextView fourth;
  public final TextView roleDesc;
  /**
   * second and tagRecycler both hold the view with ID tag_recycler.
   */
  public final RecyclerView second;
  public final RecyclerView tagRecycler;

  /**
   * Each argument is written to both fields of its pair, and the fields are final, so a pair can
   * never point at different views.
   */
  public ItemRoleShadowLayoutBinding(ShadowLayout rootView, ImageView first, RecyclerView second, TextView third, TextView fourth) {
    this.rootView = rootView;
    this.first = first;
    this.image = first;
    this.second = second;
    this.tagRecycler = second;
    this.third = third;
    this.name = third;
    this.fourth = fourth;
    this.roleDesc = fourth;
  }

  /**
   * Delegates to the five-argument constructor, which fills both fields of every pair.
   */
  public ItemRoleShadowLayoutBinding(ShadowLayout rootView, ImageView first, RecyclerView second, TextView third, TextView fourth, int variant) {
    this(rootView, first, second, third, fourth);
  }

  @Override
  public ShadowLayout getRoot() {
    return rootView;
  }

  public static ItemRoleShadowLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemRoleShadowLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_role_shadow_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemRoleShadowLayoutBinding bind(View rootView) {
    int id = R.id.image;
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.tag_recycler;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.name;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.role_desc;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      // The casts throw ClassCastException if a found view has another class, for example if
      // tag_recycler is not a RecyclerView.
      return new ItemRoleShadowLayoutBinding((ShadowLayout) rootView, (ImageView) v0, (RecyclerView) v1, (TextView) v2, (TextView) v3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
