/*
 * Gives typed access to a RelativeLayout row and its three children: one ImageView and two
 * TextViews. The inflate overloads build the view tree from a layout resource and pass the root to
 * bind. bind looks up each child by id and either returns a new binding or throws. All fields are
 * final and set only in the private constructor, so a binding always refers to the one tree it was
 * made from.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kz.pritaza.bilet.ktjbilets.R;

public final class ItemCommentsBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentDate;

  private ItemCommentsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivUser,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentDate) {
    this.rootView = rootView;
    this.ivUser = ivUser;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentDate = tvCommentDate;
  }

  /**
   * Returns the same object as getRoot_2, widened to View for callers that need only the base
   * type.
   */
  @NonNull
  public View getRoot() {
    return getRoot_2();
  }

  @NonNull
  public RelativeLayout getRoot_2() {
    return rootView;
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to that
    // parent without adding the view. Attaching is done on the next line, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(2131558536, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_user;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_date;
      TextView tvCommentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentDate == null) {
        break missingId;
      }

      // The cast only runs after all three lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemCommentsBinding((RelativeLayout) rootView, ivUser, tvCommentContent,
          tvCommentDate);
    }
    // id still holds the last lookup tried, so the message names the first absent child; e.g. a
    // tree with iv_user but no tv_comment_content reports tv_comment_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
