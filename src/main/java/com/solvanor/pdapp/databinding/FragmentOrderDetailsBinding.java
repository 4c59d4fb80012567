/*
 * Binds the views of the fragment_order_details layout, a CoordinatorLayout root with an app bar,
 * tabs, a pager and several floating action buttons, to typed final fields. inflate creates the
 * layout and passes its root to bind. bind looks up each of the eleven required children in turn
 * and constructs the binding only when none is missing; otherwise it throws, naming the first
 * absent id. getRoot hands back the same CoordinatorLayout that was searched.
 */
package com.solvanor.pdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.solvanor.pdapp.R;

/**
 * Only bind can build an instance, so each field refers to a view already confirmed present under
 * the root.
 */
public final class FragmentOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final FloatingActionButton cameraFab;

  @NonNull
  public final FloatingActionButton doneFab;

  /**
   * Typed as plain View, so a view of any class under R.id.fabSpacer satisfies the lookup; only
   * its presence is required.
   */
  @NonNull
  public final View fabSpacer;

  @NonNull
  public final FloatingActionButton galleryFab;

  @NonNull
  public final LinearLayout horizontalExpansion;

  @NonNull
  public final FloatingActionButton moreFab;

  @NonNull
  public final ViewPager pagerOrderDetails;

  @NonNull
  public final FloatingActionButton signFab;

  @NonNull
  public final TabLayout tabsOrderDetails;

  @NonNull
  public final LinearLayout verticalExpansion;

  private FragmentOrderDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull FloatingActionButton cameraFab,
      @NonNull FloatingActionButton doneFab, @NonNull View fabSpacer,
      @NonNull FloatingActionButton galleryFab, @NonNull LinearLayout horizontalExpansion,
      @NonNull FloatingActionButton moreFab, @NonNull ViewPager pagerOrderDetails,
      @NonNull FloatingActionButton signFab, @NonNull TabLayout tabsOrderDetails,
      @NonNull LinearLayout verticalExpansion) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.cameraFab = cameraFab;
    this.doneFab = doneFab;
    this.fabSpacer = fabSpacer;
    this.galleryFab = galleryFab;
    this.horizontalExpansion = horizontalExpansion;
    this.moreFab = moreFab;
    this.pagerOrderDetails = pagerOrderDetails;
    this.signFab = signFab;
    this.tabsOrderDetails = tabsOrderDetails;
    this.verticalExpansion = verticalExpansion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout root; with true
    // the inflater would return the parent, and bind would cast and search that instead.
    View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // id is set before every lookup, so after a break it still names the missing view. The order
    // here decides which id is reported when several are missing: for example, camera_fab is
    // reported before sign_fab.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.camera_fab;
      FloatingActionButton cameraFab = ViewBindings.findChildViewById(rootView, id);
      if (cameraFab == null) {
        break missingId;
      }

      id = R.id.done_fab;
      FloatingActionButton doneFab = ViewBindings.findChildViewById(rootView, id);
      if (doneFab == null) {
        break missingId;
      }

      id = R.id.fabSpacer;
      View fabSpacer = ViewBindings.findChildViewById(rootView, id);
      if (fabSpacer == null) {
        break missingId;
      }

      id = R.id.gallery_fab;
      FloatingActionButton galleryFab = ViewBindings.findChildViewById(rootView, id);
      if (galleryFab == null) {
        break missingId;
      }

      id = R.id.horizontalExpansion;
      LinearLayout horizontalExpansion = ViewBindings.findChildViewById(rootView, id);
      if (horizontalExpansion == null) {
        break missingId;
      }

      id = R.id.more_fab;
      FloatingActionButton moreFab = ViewBindings.findChildViewById(rootView, id);
      if (moreFab == null) {
        break missingId;
      }

      id = R.id.pager_order_details;
      ViewPager pagerOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (pagerOrderDetails == null) {
        break missingId;
      }

      id = R.id.sign_fab;
      FloatingActionButton signFab = ViewBindings.findChildViewById(rootView, id);
      if (signFab == null) {
        break missingId;
      }

      id = R.id.tabs_order_details;
      TabLayout tabsOrderDetails = ViewBindings.findChildViewById(rootView, id);
      if (tabsOrderDetails == null) {
        break missingId;
      }

      id = R.id.verticalExpansion;
      LinearLayout verticalExpansion = ViewBindings.findChildViewById(rootView, id);
      if (verticalExpansion == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return non-null; the cast throws ClassCastException
      // if the root is not a CoordinatorLayout.
      return new FragmentOrderDetailsBinding((CoordinatorLayout) rootView, appbar, cameraFab, doneFab,
          fabSpacer, galleryFab, horizontalExpansion, moreFab, pagerOrderDetails, signFab,
          tabsOrderDetails, verticalExpansion);
    }
    // The resource name gives the message a readable id instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
