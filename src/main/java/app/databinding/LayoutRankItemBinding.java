/*
 * Holds the views of the layout_rank_item layout. inflate builds the tree, and bind finds four
 * children by ID in the order cover_img, rank_text, score_text, tv_rank, then hands them to the
 * constructor. Each child is published under two field names; for example, first and coverImg are
 * the same ImageView. A missing child stops bind with an exception naming the first ID not found.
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

/** View binding of res/layout/layout_rank_item.xml. */
public final class LayoutRankItemBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final TextView fourth;
  public final TextView tvRank;
  public final ImageView first;
  public final ImageView coverImg;
  public final TextView second;
  public final TextView rankText;
  public final TextView third;
  public final TextView scoreText;

  /**
   * Each argument fills two fields: first and coverImg, second and rankText, third and scoreText,
   * fourth and tvRank.
   */
  public LayoutRankItemBinding(ConstraintLayout rootView, ImageView first, TextView second, TextView third, TextView fourth) {
    this.rootView = rootView;
    this.first = first;
    this.coverImg = first;
    this.second = second;
    this.rankText = second;
    this.third = third;
    this.scoreText = third;
    this.fourth = fourth;
    this.tvRank = fourth;
  }

  /**
   * variant is not read; the result is the same as the five-argument constructor's.
   */
  public LayoutRankItemBinding(ConstraintLayout rootView, ImageView first, TextView second, TextView third, TextView fourth, int variant) {
    this(rootView, first, second, third, fourth);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutRankItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutRankItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The root joins it only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutRankItemBinding bind(View rootView) {
    int id = R.id.cover_img;
    // id is updated before each lookup, so after a break it names the child that was missing. For
    // example, it holds R.id.score_text when the first two children were found.
    missingId: {
      View v0 = ViewBindings.findChildViewById(rootView, id);
      if (v0 == null) {
        break missingId;
      }
      id = R.id.rank_text;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }
      id = R.id.score_text;
      View v2 = ViewBindings.findChildViewById(rootView, id);
      if (v2 == null) {
        break missingId;
      }
      id = R.id.tv_rank;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }
      return new LayoutRankItemBinding((ConstraintLayout) rootView, (ImageView) v0, (TextView) v1, (TextView) v2, (TextView) v3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
