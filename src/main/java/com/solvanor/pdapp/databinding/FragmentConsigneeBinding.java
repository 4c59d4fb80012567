/*
 * Binds the views of the fragment_consignee layout to typed final fields so callers can reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind finds every required child by id in a fixed order and builds the binding only if all of
 * them are present; otherwise it throws. The resulting object only holds references and keeps no
 * other state, and getRoot returns the same NestedScrollView that bind searched.
 */
package com.solvanor.pdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvanor.pdapp.R;

/**
 * Instances come only from bind, since the constructor is private, so every field of an existing
 * binding points at a view that was found under the same root.
 */
public final class FragmentConsigneeBinding implements ViewBinding {
  /**
   * The root passed to bind, kept as a NestedScrollView because bind casts it to that class; a
   * root of any other class makes bind throw ClassCastException, so no binding is created.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EditText consAdd1;

  @NonNull
  public final EditText consAdd2;

  @NonNull
  public final EditText consAltPhone;

  @NonNull
  public final EditText consCity;

  @NonNull
  public final Switch consCrating;

  @NonNull
  public final EditText consDest;

  @NonNull
  public final Switch consDtd;

  @NonNull
  public final Switch consIns;

  @NonNull
  public final Spinner consMode;

  @NonNull
  public final EditText consPhone;

  @NonNull
  public final EditText consState;

  @NonNull
  public final Switch consStrapping;

  @NonNull
  public final Switch consWrapping;

  @NonNull
  public final EditText consZip;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  /**
   * Holds the ConstraintLayout found under R.id.linearLayoutCompat; the declared type is what bind
   * checks, whatever the id suggests.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat;

  @NonNull
  public final EditText reason;

  /**
   * Stores each reference as given with no checks of its own, because bind calls it only after
   * every lookup has returned non-null.
   */
  private FragmentConsigneeBinding(@NonNull NestedScrollView rootView, @NonNull EditText consAdd1,
      @NonNull EditText consAdd2, @NonNull EditText consAltPhone, @NonNull EditText consCity,
      @NonNull Switch consCrating, @NonNull EditText consDest, @NonNull Switch consDtd,
      @NonNull Switch consIns, @NonNull Spinner consMode, @NonNull EditText consPhone,
      @NonNull EditText consState, @NonNull Switch consStrapping, @NonNull Switch consWrapping,
      @NonNull EditText consZip, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout4,
      @NonNull LinearLayout linearLayout5, @NonNull ConstraintLayout linearLayoutCompat,
      @NonNull EditText reason) {
    this.rootView = rootView;
    this.consAdd1 = consAdd1;
    this.consAdd2 = consAdd2;
    this.consAltPhone = consAltPhone;
    this.consCity = consCity;
    this.consCrating = consCrating;
    this.consDest = consDest;
    this.consDtd = consDtd;
    this.consIns = consIns;
    this.consMode = consMode;
    this.consPhone = consPhone;
    this.consState = consState;
    this.consStrapping = consStrapping;
    this.consWrapping = consWrapping;
    this.consZip = consZip;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayoutCompat = linearLayoutCompat;
    this.reason = reason;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the root gets no layout params from a container and
   * is left detached.
   */
  @NonNull
  public static FragmentConsigneeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsigneeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when attaching, because inflating with true would
    // return the parent rather than the layout root, and bind would then search and cast the wrong
    // view; passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_consignee, parent, false);
    // The root is added here instead, after inflating; parent must be non-null whenever
    // attachToParent is true, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the NestedScrollView from fragment_consignee. Each lookup runs beneath
   * it, and the assignment checks the result's class, so an id naming a view of another class
   * throws ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public static FragmentConsigneeBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one is reported by its resource name.
    int id;
    // Each id is written before its lookup, so when a check breaks out of this block, id still
    // names the view that was absent. Checks run in field order: if both consCity and reason are
    // missing, consCity is reported and the later lookups never run.
    missingId: {
      id = R.id.consAdd1;
      EditText consAdd1 = ViewBindings.findChildViewById(rootView, id);
      if (consAdd1 == null) {
        break missingId;
      }

      id = R.id.consAdd2;
      EditText consAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (consAdd2 == null) {
        break missingId;
      }

      id = R.id.consAltPhone;
      EditText consAltPhone = ViewBindings.findChildViewById(rootView, id);
      if (consAltPhone == null) {
        break missingId;
      }

      id = R.id.consCity;
      EditText consCity = ViewBindings.findChildViewById(rootView, id);
      if (consCity == null) {
        break missingId;
      }

      id = R.id.consCrating;
      Switch consCrating = ViewBindings.findChildViewById(rootView, id);
      if (consCrating == null) {
        break missingId;
      }

      id = R.id.consDest;
      EditText consDest = ViewBindings.findChildViewById(rootView, id);
      if (consDest == null) {
        break missingId;
      }

      id = R.id.consDtd;
      Switch consDtd = ViewBindings.findChildViewById(rootView, id);
      if (consDtd == null) {
        break missingId;
      }

      id = R.id.consIns;
      Switch consIns = ViewBindings.findChildViewById(rootView, id);
      if (consIns == null) {
        break missingId;
      }

      id = R.id.consMode;
      Spinner consMode = ViewBindings.findChildViewById(rootView, id);
      if (consMode == null) {
        break missingId;
      }

      id = R.id.consPhone;
      EditText consPhone = ViewBindings.findChildViewById(rootView, id);
      if (consPhone == null) {
        break missingId;
      }

      id = R.id.consState;
      EditText consState = ViewBindings.findChildViewById(rootView, id);
      if (consState == null) {
        break missingId;
      }

      id = R.id.consStrapping;
      Switch consStrapping = ViewBindings.findChildViewById(rootView, id);
      if (consStrapping == null) {
        break missingId;
      }

      id = R.id.consWrapping;
      Switch consWrapping = ViewBindings.findChildViewById(rootView, id);
      if (consWrapping == null) {
        break missingId;
      }

      id = R.id.consZip;
      EditText consZip = ViewBindings.findChildViewById(rootView, id);
      if (consZip == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      ConstraintLayout linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.reason;
      EditText reason = ViewBindings.findChildViewById(rootView, id);
      if (reason == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast of rootView can still throw
      // ClassCastException if the root is not a NestedScrollView.
      return new FragmentConsigneeBinding((NestedScrollView) rootView, consAdd1, consAdd2,
          consAltPhone, consCity, consCrating, consDest, consDtd, consIns, consMode, consPhone,
          consState, consStrapping, consWrapping, consZip, linearLayout, linearLayout2,
          linearLayout4, linearLayout5, linearLayoutCompat, reason);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view's name is appended to the fixed prefix and thrown as a
    // NullPointerException; the caller never receives a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
