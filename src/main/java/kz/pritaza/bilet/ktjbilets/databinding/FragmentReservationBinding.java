/*
 * Inflates the fragment_reservation layout and gathers eight of its child views into one object
 * with final, typed fields, so callers reach them without repeated lookups. Both inflate overloads
 * end in bind, which does every lookup and cast. bind can also be called directly on a root view
 * that was inflated elsewhere. The layout root must be a RelativeLayout and every listed child
 * must be present, or bind throws before any instance exists.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.view.WrapContentHeightViewPager;

public final class FragmentReservationBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is private, so callers reach it only through
   * that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addHint;

  @NonNull
  public final RelativeLayout bottomContent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final TextView noMorePassengers;

  /**
   * Typed as the app's own WrapContentHeightViewPager, so the view with id pager must be that
   * class or a subclass of it; otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final WrapContentHeightViewPager pager;

  @NonNull
  public final RecyclerView rvPassengerForm;

  @NonNull
  public final WormDotsIndicator wormDotsIndicator;

  /**
   * Private, so instances come only from bind after every lookup has succeeded, which means no
   * field is null once an object exists.
   */
  private FragmentReservationBinding(@NonNull RelativeLayout rootView, @NonNull TextView addHint,
      @NonNull RelativeLayout bottomContent, @NonNull NestedScrollView nestedScrollView,
      @NonNull Button nextBtn, @NonNull TextView noMorePassengers,
      @NonNull WrapContentHeightViewPager pager, @NonNull RecyclerView rvPassengerForm,
      @NonNull WormDotsIndicator wormDotsIndicator) {
    this.rootView = rootView;
    this.addHint = addHint;
    this.bottomContent = bottomContent;
    this.nestedScrollView = nestedScrollView;
    this.nextBtn = nextBtn;
    this.noMorePassengers = noMorePassengers;
    this.pager = pager;
    this.rvPassengerForm = rvPassengerForm;
    this.wormDotsIndicator = wormDotsIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root is inflated without layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout parameters, and
    // attaching is always left to the step below. If attachToParent is true, the parent must not
    // be null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the missing view's id. For example, if add_hint, bottom_content and nested_scroll_view
    // are found but next_btn is not, id stays R.id.next_btn and the four lookups after it never
    // run.
    missingId: {
      id = R.id.add_hint;
      TextView addHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addHint == null) {
        break missingId;
      }

      id = R.id.bottom_content;
      RelativeLayout bottomContent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomContent == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.no_more_passengers;
      TextView noMorePassengers = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noMorePassengers == null) {
        break missingId;
      }

      id = R.id.pager;
      WrapContentHeightViewPager pager = (WrapContentHeightViewPager) ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.rv_passenger_form;
      RecyclerView rvPassengerForm = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPassengerForm == null) {
        break missingId;
      }

      id = R.id.worm_dots_indicator;
      WormDotsIndicator wormDotsIndicator = (WormDotsIndicator) ViewBindings.findChildViewById(rootView, id);
      if (wormDotsIndicator == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast to RelativeLayout throws
      // ClassCastException if the layout root is some other type.
      return new FragmentReservationBinding((RelativeLayout) rootView, addHint, bottomContent,
          nestedScrollView, nextBtn, noMorePassengers, pager, rvPassengerForm, wormDotsIndicator);
    }
    // The resource name makes the failure readable, for example
    // "kz.pritaza.bilet.ktjbilets:id/pager" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
