/*
 * Binds the views of the fragment_orders_list layout, whose root is a SwipeRefreshLayout, to typed
 * final fields. inflate builds the layout and calls bind, which checks eight required children in
 * order and throws on the first one missing. The swipeRefreshLayout field is the root itself
 * rather than a looked-up child, so it and getRoot return the same object.
 */
package com.solvanor.pdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.solvanor.pdapp.R;

/**
 * Instances come only from bind, so every child field refers to a view found under the root that
 * bind was given.
 */
public final class FragmentOrdersListBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button closeNowBtn;

  @NonNull
  public final RecyclerView homeOrdersContainer;

  @NonNull
  public final TextView lbl1;

  @NonNull
  public final TextView lbl2;

  @NonNull
  public final LinearLayout pendingCloseContainer;

  @NonNull
  public final TextView pendingCloseLbl;

  @NonNull
  public final MaterialCardView statusLbl;

  /**
   * Same object as rootView; bind takes it from the root by cast and never searches for it.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView totalUnclosedOrders;

  private FragmentOrdersListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull Button closeNowBtn, @NonNull RecyclerView homeOrdersContainer, @NonNull TextView lbl1,
      @NonNull TextView lbl2, @NonNull LinearLayout pendingCloseContainer,
      @NonNull TextView pendingCloseLbl, @NonNull MaterialCardView statusLbl,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView totalUnclosedOrders) {
    this.rootView = rootView;
    this.closeNowBtn = closeNowBtn;
    this.homeOrdersContainer = homeOrdersContainer;
    this.lbl1 = lbl1;
    this.lbl2 = lbl2;
    this.pendingCloseContainer = pendingCloseContainer;
    this.pendingCloseLbl = pendingCloseLbl;
    this.statusLbl = statusLbl;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.totalUnclosedOrders = totalUnclosedOrders;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_orders_list, parent, false);
    // Attaching happens here instead, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersListBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // id is updated before each lookup, so a break leaves it naming the first missing view. If
    // both lbl2 and totalUnclosedOrders are absent, lbl2 is reported.
    missingId: {
      id = R.id.closeNowBtn;
      Button closeNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeNowBtn == null) {
        break missingId;
      }

      id = R.id.homeOrdersContainer;
      RecyclerView homeOrdersContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeOrdersContainer == null) {
        break missingId;
      }

      id = R.id.lbl1;
      TextView lbl1 = ViewBindings.findChildViewById(rootView, id);
      if (lbl1 == null) {
        break missingId;
      }

      id = R.id.lbl2;
      TextView lbl2 = ViewBindings.findChildViewById(rootView, id);
      if (lbl2 == null) {
        break missingId;
      }

      id = R.id.pendingCloseContainer;
      LinearLayout pendingCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (pendingCloseContainer == null) {
        break missingId;
      }

      id = R.id.pendingCloseLbl;
      TextView pendingCloseLbl = ViewBindings.findChildViewById(rootView, id);
      if (pendingCloseLbl == null) {
        break missingId;
      }

      id = R.id.statusLbl;
      MaterialCardView statusLbl = ViewBindings.findChildViewById(rootView, id);
      if (statusLbl == null) {
        break missingId;
      }

      // The cast runs before totalUnclosedOrders is checked, so a root of the wrong class throws
      // ClassCastException even when that later view is also missing.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.totalUnclosedOrders;
      TextView totalUnclosedOrders = ViewBindings.findChildViewById(rootView, id);
      if (totalUnclosedOrders == null) {
        break missingId;
      }

      // All eight lookups passed; rootView is cast again to the same class already held in
      // swipeRefreshLayout.
      return new FragmentOrdersListBinding((SwipeRefreshLayout) rootView, closeNowBtn,
          homeOrdersContainer, lbl1, lbl2, pendingCloseContainer, pendingCloseLbl, statusLbl,
          swipeRefreshLayout, totalUnclosedOrders);
    }
    // Converts the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
