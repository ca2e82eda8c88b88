/*
 * Binds the activity_main layout to typed fields: inflate builds the tree and passes its root to
 * bind, which finds each required child by id and either returns a binding holding them or throws
 * naming the first id not found. The root must be a DrawerLayout, and because the constructor is
 * private, instances come only from inflate or bind.
 */
package kz.pritaza.bilet.ktjbilets.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;

import kz.pritaza.bilet.ktjbilets.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Refers to the root itself, not a searched child: bind casts the root and passes it both here
   * and as rootView, so this equals what getRoot returns.
   */
  public final DrawerLayout drawerLayout;
  public final FragmentContainerView mainContent;
  public final LinearLayout mainContentContainer;
  public final NavigationView navView;
  public final View statusBar;
  public final Toolbar toolbar;
  private final DrawerLayout rootView;

  private ActivityMainBinding(DrawerLayout rootView, DrawerLayout drawerLayout,
      FragmentContainerView mainContent, LinearLayout mainContentContainer,
      NavigationView navView, View statusBar, Toolbar toolbar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.mainContent = mainContent;
    this.mainContentContainer = mainContentContainer;
    this.navView = navView;
    this.statusBar = statusBar;
    this.toolbar = toolbar;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it; adding happens only below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view message.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;
      id = R.id.mainContent;
      FragmentContainerView mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.mainContentContainer;
      LinearLayout mainContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContentContainer == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, mainContent,
          mainContentContainer, navView, statusBar, toolbar);
    }
    // Only the first absent id in lookup order reaches this point; for example, if nav_view is
    // absent, status_bar and toolbar are never checked and the message gives the full
    // package:id/nav_view resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
