/*
 * Holds typed references to the views of the carrige_scheme_fragment layout, so callers reach them
 * through fields instead of repeated id lookups. Both inflate overloads build the view tree,
 * optionally attach it, and pass its root to bind. bind can also be called directly on a root
 * inflated elsewhere. It looks up nineteen child views by id in a fixed order, stops at the first
 * one that is absent, and constructs the binding only when all of them are found. A missing view
 * ends in a NullPointerException that names its id, so the layout must define every id listed
 * here.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kz.pritaza.bilet.ktjbilets.R;
import kz.pritaza.bilet.ktjbilets.view.CarInfoShortView;
import kz.pritaza.bilet.ktjbilets.view.SeatsPriceView;
import kz.pritaza.bilet.ktjbilets.view.SnappyRecyclerView;

/**
 * Every public field is final and set once in the private constructor, so an instance never points
 * at a different view tree; a new tree needs a new bind call.
 */
public final class CarrigeSchemeFragmentBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class before passing it in.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bigSchemeContainer;

  @NonNull
  public final ScrollView bigSchemeContainerScrollView;

  @NonNull
  public final CarInfoShortView carInfo;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final LinearLayout finalPrice;

  @NonNull
  public final TextView finalPriceText;

  @NonNull
  public final ScrollView halfSchemeContainerScrollView;

  @NonNull
  public final FrameLayout layoutForBigSchemePadding;

  @NonNull
  public final FrameLayout layoutForSmallSchemePadding;

  @NonNull
  public final SeatsPriceView priceInfo;

  @NonNull
  public final LinearLayout schemeAndInfoContainer;

  @NonNull
  public final LinearLayout schemeContainer;

  @NonNull
  public final TextView tv3placePlatskart;

  @NonNull
  public final TextView tvUpperSeatsEven;

  @NonNull
  public final SnappyRecyclerView wagonArea;

  @NonNull
  public final ImageButton zoomButton;

  /**
   * Private, so instances come only from bind, which has already rejected any null child before
   * calling this.
   */
  private CarrigeSchemeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bigSchemeContainer, @NonNull ScrollView bigSchemeContainerScrollView,
      @NonNull CarInfoShortView carInfo, @NonNull FrameLayout content,
      @NonNull Button continueButton, @NonNull View divider, @NonNull TextView errorTextView,
      @NonNull LinearLayout finalPrice, @NonNull TextView finalPriceText,
      @NonNull ScrollView halfSchemeContainerScrollView,
      @NonNull FrameLayout layoutForBigSchemePadding,
      @NonNull FrameLayout layoutForSmallSchemePadding, @NonNull SeatsPriceView priceInfo,
      @NonNull LinearLayout schemeAndInfoContainer, @NonNull LinearLayout schemeContainer,
      @NonNull TextView tv3placePlatskart, @NonNull TextView tvUpperSeatsEven,
      @NonNull SnappyRecyclerView wagonArea, @NonNull ImageButton zoomButton) {
    this.rootView = rootView;
    this.bigSchemeContainer = bigSchemeContainer;
    this.bigSchemeContainerScrollView = bigSchemeContainerScrollView;
    this.carInfo = carInfo;
    this.content = content;
    this.continueButton = continueButton;
    this.divider = divider;
    this.errorTextView = errorTextView;
    this.finalPrice = finalPrice;
    this.finalPriceText = finalPriceText;
    this.halfSchemeContainerScrollView = halfSchemeContainerScrollView;
    this.layoutForBigSchemePadding = layoutForBigSchemePadding;
    this.layoutForSmallSchemePadding = layoutForSmallSchemePadding;
    this.priceInfo = priceInfo;
    this.schemeAndInfoContainer = schemeAndInfoContainer;
    this.schemeContainer = schemeContainer;
    this.tv3placePlatskart = tv3placePlatskart;
    this.tvUpperSeatsEven = tvUpperSeatsEven;
    this.wagonArea = wagonArea;
    this.zoomButton = zoomButton;
  }

  /**
   * Returns the same object that bind received, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere;
   * the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CarrigeSchemeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static CarrigeSchemeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params suited to that
    // parent, while the call still returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.carrige_scheme_fragment, parent, false);
    // Attaching separately keeps root pointing at the layout's top view, which bind needs;
    // inflating with attachToRoot true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so if an id is missing the exception is thrown
    // with the view left inside parent.
    return bind(root);
  }

  /**
   * Accepts any root that is a RelativeLayout containing all nineteen ids; otherwise it throws
   * rather than return a binding with some fields missing.
   */
  @NonNull
  public static CarrigeSchemeFragmentBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that
    // failed, so the constructor is skipped and control falls to the error code below. For
    // example, if only zoomButton is absent, the eighteen earlier lookups succeed, id becomes
    // R.id.zoomButton, and the error names that id.
    missingId: {
      id = R.id.bigSchemeContainer;
      // The result is cast to the variable's declared type, so a view that has this id but a
      // different class fails with a ClassCastException, not a null.
      LinearLayout bigSchemeContainer = ViewBindings.findChildViewById(rootView, id);
      if (bigSchemeContainer == null) {
        break missingId;
      }

      id = R.id.bigSchemeContainerScrollView;
      ScrollView bigSchemeContainerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bigSchemeContainerScrollView == null) {
        break missingId;
      }

      id = R.id.carInfo;
      CarInfoShortView carInfo = ViewBindings.findChildViewById(rootView, id);
      if (carInfo == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The lookup uses the layout's id name continue_button, and that is the name an error would
      // report, even though the field is named continueButton.
      id = R.id.continue_button;
      Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.final_price;
      LinearLayout finalPrice = ViewBindings.findChildViewById(rootView, id);
      if (finalPrice == null) {
        break missingId;
      }

      id = R.id.final_price_text;
      TextView finalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (finalPriceText == null) {
        break missingId;
      }

      id = R.id.halfSchemeContainerScrollView;
      ScrollView halfSchemeContainerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (halfSchemeContainerScrollView == null) {
        break missingId;
      }

      id = R.id.layoutForBigSchemePadding;
      FrameLayout layoutForBigSchemePadding = ViewBindings.findChildViewById(rootView, id);
      if (layoutForBigSchemePadding == null) {
        break missingId;
      }

      id = R.id.layoutForSmallSchemePadding;
      FrameLayout layoutForSmallSchemePadding = ViewBindings.findChildViewById(rootView, id);
      if (layoutForSmallSchemePadding == null) {
        break missingId;
      }

      id = R.id.priceInfo;
      SeatsPriceView priceInfo = ViewBindings.findChildViewById(rootView, id);
      if (priceInfo == null) {
        break missingId;
      }

      id = R.id.scheme_and_info_container;
      LinearLayout schemeAndInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (schemeAndInfoContainer == null) {
        break missingId;
      }

      id = R.id.scheme_container;
      LinearLayout schemeContainer = ViewBindings.findChildViewById(rootView, id);
      if (schemeContainer == null) {
        break missingId;
      }

      id = R.id.tv3placePlatskart;
      TextView tv3placePlatskart = ViewBindings.findChildViewById(rootView, id);
      if (tv3placePlatskart == null) {
        break missingId;
      }

      id = R.id.tvUpperSeatsEven;
      TextView tvUpperSeatsEven = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperSeatsEven == null) {
        break missingId;
      }

      id = R.id.wagonArea;
      SnappyRecyclerView wagonArea = ViewBindings.findChildViewById(rootView, id);
      if (wagonArea == null) {
        break missingId;
      }

      id = R.id.zoomButton;
      ImageButton zoomButton = ViewBindings.findChildViewById(rootView, id);
      if (zoomButton == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded; the cast of the root runs after all child
      // lookups and throws ClassCastException if the root is not a RelativeLayout.
      return new CarrigeSchemeFragmentBinding((RelativeLayout) rootView, bigSchemeContainer,
          bigSchemeContainerScrollView, carInfo, content, continueButton, divider, errorTextView,
          finalPrice, finalPriceText, halfSchemeContainerScrollView, layoutForBigSchemePadding,
          layoutForSmallSchemePadding, priceInfo, schemeAndInfoContainer, schemeContainer,
          tv3placePlatskart, tvUpperSeatsEven, wagonArea, zoomButton);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means a broken layout is reported once, with the id name, instead of
    // surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
