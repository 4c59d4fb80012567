/*
 * Wraps the order_list_item layout: a ConstraintLayout root holding TextViews, an
 * AppCompatTextView and a plain View. The inflate overloads build the tree from
 * R.layout.order_list_item and pass its root to bind. Bind looks up each child by id and throws
 * with the resource name of the first one that is absent. The constraintView field is not a
 * looked-up child but the root itself, so it and getRoot refer to the same object.
 */
package com.solvanor.pdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvanor.pdapp.R;

public final class OrderListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clickWrapper;

  @NonNull
  public final ConstraintLayout constraintView;

  @NonNull
  public final TextView counter;

  /**
   * Typed as plain View, so only View methods are available on it without a further cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView moreActions;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView packageSummary;

  @NonNull
  public final TextView pickupTime;

  @NonNull
  public final TextView posDate;

  @NonNull
  public final TextView shprAddress;

  @NonNull
  public final TextView shprName;

  private OrderListItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clickWrapper,
      @NonNull ConstraintLayout constraintView, @NonNull TextView counter, @NonNull View divider,
      @NonNull AppCompatTextView moreActions, @NonNull TextView orderNo,
      @NonNull TextView packageSummary, @NonNull TextView pickupTime, @NonNull TextView posDate,
      @NonNull TextView shprAddress, @NonNull TextView shprName) {
    this.rootView = rootView;
    this.clickWrapper = clickWrapper;
    this.constraintView = constraintView;
    this.counter = counter;
    this.divider = divider;
    this.moreActions = moreActions;
    this.orderNo = orderNo;
    this.packageSummary = packageSummary;
    this.pickupTime = pickupTime;
    this.posDate = posDate;
    this.shprAddress = shprAddress;
    this.shprName = shprName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_list_item, parent, false);
    // parent must be non-null when attachToParent is true. Inflating unattached first makes bind
    // work on the row's own root rather than on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clickWrapper;
      TextView clickWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clickWrapper == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, because findChildViewById searches only
      // below rootView. This throws ClassCastException if the root is not a ConstraintLayout,
      // before any later child is checked.
      ConstraintLayout constraintView = (ConstraintLayout) rootView;

      id = R.id.counter;
      TextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Six ids here are snake case (more_actions, order_no, package_summary, pickup_time,
      // shpr_address, shpr_name), while others such as posDate and clickWrapper are not. The
      // fields are camel case throughout, so for these six the R.id name differs from the field
      // name.
      id = R.id.more_actions;
      AppCompatTextView moreActions = ViewBindings.findChildViewById(rootView, id);
      if (moreActions == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.package_summary;
      TextView packageSummary = ViewBindings.findChildViewById(rootView, id);
      if (packageSummary == null) {
        break missingId;
      }

      id = R.id.pickup_time;
      TextView pickupTime = ViewBindings.findChildViewById(rootView, id);
      if (pickupTime == null) {
        break missingId;
      }

      id = R.id.posDate;
      TextView posDate = ViewBindings.findChildViewById(rootView, id);
      if (posDate == null) {
        break missingId;
      }

      id = R.id.shpr_address;
      TextView shprAddress = ViewBindings.findChildViewById(rootView, id);
      if (shprAddress == null) {
        break missingId;
      }

      id = R.id.shpr_name;
      TextView shprName = ViewBindings.findChildViewById(rootView, id);
      if (shprName == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters. Eight of them are TextView, so a
      // swap would compile yet expose the wrong views.
      return new OrderListItemBinding((ConstraintLayout) rootView, clickWrapper, constraintView,
          counter, divider, moreActions, orderNo, packageSummary, pickupTime, posDate, shprAddress,
          shprName);
    }
    // Reports only the first missing id, e.g. "com.solvanor.pdapp:id/order_no", even if later
    // views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
