/*
 * Inflates the fragment_train_description layout and holds eight of its child views in final typed
 * fields, including a WebView, a MaterialRatingBar and a RecyclerView. Inflation always ends in
 * bind, which finds each child by id in a fixed order and casts it. bind either returns a complete
 * binding or throws NullPointerException naming the first id it could not find.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import kz.pritaza.bilet.ktjbilets.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public final class FragmentTrainDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendRating;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final EditText etComment;

  /**
   * Typed as MaterialRatingBar from the me.zhanghai library, so the view with id rating_bar must
   * be that class or a subclass; otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialRatingBar ratingBar;

  @NonNull
  public final RecyclerView rvTrainComments;

  @NonNull
  public final TextView tvRoute;

  @NonNull
  public final TextView tvTrainRating;

  /**
   * Its resource id is written in camel case, R.id.webViewTrainDescription, unlike the snake-case
   * ids of the other views. Renaming the id in the layout means updating this lookup in bind as
   * well.
   */
  @NonNull
  public final WebView webViewTrainDescription;

  /**
   * Only bind calls this, and only after all eight lookups succeed, so every field is non-null.
   */
  private FragmentTrainDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSendRating, @NonNull LinearLayout content, @NonNull EditText etComment,
      @NonNull MaterialRatingBar ratingBar, @NonNull RecyclerView rvTrainComments,
      @NonNull TextView tvRoute, @NonNull TextView tvTrainRating,
      @NonNull WebView webViewTrainDescription) {
    this.rootView = rootView;
    this.btnSendRating = btnSendRating;
    this.content = content;
    this.etComment = etComment;
    this.ratingBar = ratingBar;
    this.rvTrainComments = rvTrainComments;
    this.tvRoute = tvRoute;
    this.tvTrainRating = tvTrainRating;
    this.webViewTrainDescription = webViewTrainDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrainDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrainDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters. Attaching is done below, and it
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_train_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrainDescriptionBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // Setting id before each lookup lets the error path name the missing view. For example, if
    // et_comment is absent, id stays R.id.et_comment, the five lookups after it are skipped, and
    // the message names et_comment.
    missingId: {
      id = R.id.btn_send_rating;
      Button btnSendRating = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSendRating == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      MaterialRatingBar ratingBar = (MaterialRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rv_train_comments;
      RecyclerView rvTrainComments = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvTrainComments == null) {
        break missingId;
      }

      id = R.id.tv_route;
      TextView tvRoute = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRoute == null) {
        break missingId;
      }

      id = R.id.tv_train_rating;
      TextView tvTrainRating = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTrainRating == null) {
        break missingId;
      }

      id = R.id.webViewTrainDescription;
      WebView webViewTrainDescription = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webViewTrainDescription == null) {
        break missingId;
      }

      // The cast of the root throws ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new FragmentTrainDescriptionBinding((RelativeLayout) rootView, btnSendRating, content,
          etComment, ratingBar, rvTrainComments, tvRoute, tvTrainRating, webViewTrainDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
