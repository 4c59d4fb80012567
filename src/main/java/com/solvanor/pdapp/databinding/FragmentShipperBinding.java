/*
 * Wraps the fragment_shipper layout as one object whose public fields hold its twenty child views:
 * thirteen EditText fields, two Switch toggles, four LinearLayout containers and one
 * ConstraintLayout. Both inflate overloads build the view tree from R.layout.fragment_shipper and
 * hand its root to bind. Bind looks up each view by id and passes all of them to the private
 * constructor, so every field of a built instance is non-null. If the layout lacks any of these
 * ids, bind throws an exception naming the first absent one rather than returning a partly filled
 * binding.
 */
package com.solvanor.pdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvanor.pdapp.R;

public final class FragmentShipperBinding implements ViewBinding {
  /**
   * Root of the layout: the same object passed to bind, cast to NestedScrollView. getRoot returns
   * it.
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
  public final EditText consPhone;

  @NonNull
  public final EditText consState;

  @NonNull
  public final EditText consZip;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  /**
   * Holds a ConstraintLayout because bind looks up id linearLayoutCompat with that type. A layout
   * that puts another view class under this id fails in bind with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat;

  @NonNull
  public final EditText reason;

  @NonNull
  public final EditText shprApt;

  /**
   * Unlike the EditText fields around it, this field and shprElevator are Switch widgets, so their
   * state is read with isChecked rather than getText.
   */
  @NonNull
  public final Switch shprBuzzer;

  @NonNull
  public final EditText shprBuzzerNo;

  @NonNull
  public final EditText shprCrossStreet;

  @NonNull
  public final Switch shprElevator;

  @NonNull
  public final EditText shprEmail;

  @NonNull
  public final EditText shprFloorNo;

  /**
   * Private, so instances come only from bind after every view was found. Thirteen parameters
   * share the EditText type, so a swapped argument in bind would still compile but bind the wrong
   * view.
   */
  private FragmentShipperBinding(@NonNull NestedScrollView rootView, @NonNull EditText consAdd1,
      @NonNull EditText consAdd2, @NonNull EditText consAltPhone, @NonNull EditText consCity,
      @NonNull EditText consPhone, @NonNull EditText consState, @NonNull EditText consZip,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull ConstraintLayout linearLayoutCompat, @NonNull EditText reason,
      @NonNull EditText shprApt, @NonNull Switch shprBuzzer, @NonNull EditText shprBuzzerNo,
      @NonNull EditText shprCrossStreet, @NonNull Switch shprElevator, @NonNull EditText shprEmail,
      @NonNull EditText shprFloorNo) {
    this.rootView = rootView;
    this.consAdd1 = consAdd1;
    this.consAdd2 = consAdd2;
    this.consAltPhone = consAltPhone;
    this.consCity = consCity;
    this.consPhone = consPhone;
    this.consState = consState;
    this.consZip = consZip;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayoutCompat = linearLayoutCompat;
    this.reason = reason;
    this.shprApt = shprApt;
    this.shprBuzzer = shprBuzzer;
    this.shprBuzzerNo = shprBuzzerNo;
    this.shprCrossStreet = shprCrossStreet;
    this.shprElevator = shprElevator;
    this.shprEmail = shprEmail;
    this.shprFloorNo = shprFloorNo;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so layout_ attributes on the root have no container to build
   * LayoutParams from. Use the three-argument overload when the root will sit in a known
   * ViewGroup.
   */
  @NonNull
  public static FragmentShipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. Passing parent
    // still gives the root LayoutParams suited to it. Keeping it unattached makes the inflater
    // return the layout's own root, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.fragment_shipper, parent, false);
    // When attachToParent is true, parent must not be null or addView throws NullPointerException.
    // With false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShipperBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so a break leaves the failing id in place. The
    // order only decides which id is reported when several are absent: with consCity and reason
    // both missing, consCity is named.
    missingId: {
      id = R.id.consAdd1;
      // findChildViewById searches only the descendants of rootView. If rootView is not a
      // ViewGroup, this first lookup returns null and consAdd1 is reported.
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

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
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

      id = R.id.shprApt;
      EditText shprApt = ViewBindings.findChildViewById(rootView, id);
      if (shprApt == null) {
        break missingId;
      }

      id = R.id.shprBuzzer;
      Switch shprBuzzer = ViewBindings.findChildViewById(rootView, id);
      if (shprBuzzer == null) {
        break missingId;
      }

      id = R.id.shprBuzzerNo;
      EditText shprBuzzerNo = ViewBindings.findChildViewById(rootView, id);
      if (shprBuzzerNo == null) {
        break missingId;
      }

      id = R.id.shprCrossStreet;
      EditText shprCrossStreet = ViewBindings.findChildViewById(rootView, id);
      if (shprCrossStreet == null) {
        break missingId;
      }

      id = R.id.shprElevator;
      Switch shprElevator = ViewBindings.findChildViewById(rootView, id);
      if (shprElevator == null) {
        break missingId;
      }

      id = R.id.shprEmail;
      EditText shprEmail = ViewBindings.findChildViewById(rootView, id);
      if (shprEmail == null) {
        break missingId;
      }

      id = R.id.shprFloorNo;
      EditText shprFloorNo = ViewBindings.findChildViewById(rootView, id);
      if (shprFloorNo == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast still throws ClassCastException
      // if the layout's root is not a NestedScrollView.
      return new FragmentShipperBinding((NestedScrollView) rootView, consAdd1, consAdd2,
          consAltPhone, consCity, consPhone, consState, consZip, linearLayout, linearLayout2,
          linearLayout3, linearLayout4, linearLayoutCompat, reason, shprApt, shprBuzzer,
          shprBuzzerNo, shprCrossStreet, shprElevator, shprEmail, shprFloorNo);
    }
    // Gives the full resource name, e.g. "com.solvanor.pdapp:id/consZip" when only consZip is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull results of bind and both inflate
    // overloads true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
