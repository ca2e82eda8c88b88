/*
 * Binds the activity_wagon_schema layout, rooted at a CoordinatorLayout, to typed fields for its
 * containers, scroll views, spinners, toolbar and floating button. bind finds each child by id in
 * a fixed order and throws on the first one not found. The view at progressLayout is not stored
 * directly; it is wrapped in a ProgressLayoutBinding created partway through the lookups. inflate
 * only builds the tree and delegates to bind.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import kz.pritaza.bilet.ktjbilets.R;

public final class ActivityWagonSchemaBinding implements ViewBinding {
  /**
   * bigSchemeContainer and bigSchemeContainerScrollView are distinct required ids, each bound with
   * its own class.
   */
  public final LinearLayout bigSchemeContainer;

  public final ScrollView bigSchemeContainerScrollView;

  public final FrameLayout content;

  public final FloatingActionButton fab;

  public final ScrollView halfSchemeContainerScrollView;

  public final FrameLayout layoutForBigSchemePadding;

  public final FrameLayout layoutForSmallSchemePadding;

  /**
   * Holds a nested binding object, not a View; the included views are reached through it, and it
   * is built from the view found under R.id.progressLayout.
   */
  public final ProgressLayoutBinding progressLayout;

  public final LinearLayout schemeAndInfoContainer;

  public final LinearLayout schemeContainer;

  public final Spinner spinner;

  public final Spinner spinnerType;

  public final MaterialToolbar toolbar;

  /**
   * Returned by getRoot as a CoordinatorLayout; the cast happens in bind only after every lookup
   * has succeeded.
   */
  private final CoordinatorLayout rootView;

  private ActivityWagonSchemaBinding(CoordinatorLayout rootView, LinearLayout bigSchemeContainer,
      ScrollView bigSchemeContainerScrollView, FrameLayout content, FloatingActionButton fab,
      ScrollView halfSchemeContainerScrollView, FrameLayout layoutForBigSchemePadding,
      FrameLayout layoutForSmallSchemePadding, ProgressLayoutBinding progressLayout,
      LinearLayout schemeAndInfoContainer, LinearLayout schemeContainer, Spinner spinner,
      Spinner spinnerType, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bigSchemeContainer = bigSchemeContainer;
    this.bigSchemeContainerScrollView = bigSchemeContainerScrollView;
    this.content = content;
    this.fab = fab;
    this.halfSchemeContainerScrollView = halfSchemeContainerScrollView;
    this.layoutForBigSchemePadding = layoutForBigSchemePadding;
    this.layoutForSmallSchemePadding = layoutForSmallSchemePadding;
    this.progressLayout = progressLayout;
    this.schemeAndInfoContainer = schemeAndInfoContainer;
    this.schemeContainer = schemeContainer;
    this.spinner = spinner;
    this.spinnerType = spinnerType;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityWagonSchemaBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWagonSchemaBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The tree is built unattached and added by hand, so bind always gets the layout's own root;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_wagon_schema, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a CoordinatorLayout containing all thirteen ids below; the first
   * absent one stops the search.
   */
  public static ActivityWagonSchemaBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bigSchemeContainer;
      LinearLayout bigSchemeContainer = ViewBindings.findChildViewById(rootView, id);
      if (bigSchemeContainer == null) {
        break missingId;
      }

      id = R.id.bigSchemeContainerScrollView;
      ScrollView bigSchemeContainerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (bigSchemeContainerScrollView == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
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

      id = R.id.progressLayout;
      // Typed as a plain View because only the nested binding is kept; the null check still runs,
      // so an absent include is reported here by its own id.
      View progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }
      // Called between the lookups, so the nested binding exists before schemeAndInfoContainer and
      // the later ids are checked; if a later one is absent, it is discarded with the rest.
      ProgressLayoutBinding binding_progressLayout = ProgressLayoutBinding.bind(progressLayout);

      id = R.id.schemeAndInfoContainer;
      LinearLayout schemeAndInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (schemeAndInfoContainer == null) {
        break missingId;
      }

      id = R.id.schemeContainer;
      LinearLayout schemeContainer = ViewBindings.findChildViewById(rootView, id);
      if (schemeContainer == null) {
        break missingId;
      }

      id = R.id.spinner;
      // spinner and spinnerType are two independent Spinner fields with different ids.
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerType;
      Spinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // MaterialToolbar is the expected class; a plain Toolbar under this id would fail the typed
      // assignment with ClassCastException.
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityWagonSchemaBinding((CoordinatorLayout) rootView, bigSchemeContainer,
          bigSchemeContainerScrollView, content, fab, halfSchemeContainerScrollView,
          layoutForBigSchemePadding, layoutForSmallSchemePadding, binding_progressLayout,
          schemeAndInfoContainer, schemeContainer, spinner, spinnerType, toolbar);
    }
    // id still holds the failed lookup; for example, if content was found but fab was not, it is
    // R.id.fab and the message names it in package:id/fab form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
