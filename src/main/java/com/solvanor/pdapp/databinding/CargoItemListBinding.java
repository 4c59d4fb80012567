/*
 * Holds typed references to the four text views of the cargo_item_list layout. Both inflate
 * methods create the view tree and pass it to bind, which can also wrap an existing view; bind
 * looks up each child by ID and returns a holder only when all four are found.
 */
package com.solvanor.pdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvanor.pdapp.R;

public final class CargoItemListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cargoPD;

  @NonNull
  public final TextView cargoQty;

  @NonNull
  public final TextView cargoSeq;

  @NonNull
  public final TextView cargoType;

  private CargoItemListBinding(@NonNull LinearLayout rootView, @NonNull TextView cargoPD,
      @NonNull TextView cargoQty, @NonNull TextView cargoSeq, @NonNull TextView cargoType) {
    this.rootView = rootView;
    this.cargoPD = cargoPD;
    this.cargoQty = cargoQty;
    this.cargoSeq = cargoSeq;
    this.cargoType = cargoType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CargoItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CargoItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.cargo_item_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CargoItemListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.cargoPD;
      TextView cargoPD = ViewBindings.findChildViewById(rootView, id);
      if (cargoPD == null) {
        break missingId;
      }

      id = R.id.cargoQty;
      TextView cargoQty = ViewBindings.findChildViewById(rootView, id);
      if (cargoQty == null) {
        break missingId;
      }

      id = R.id.cargoSeq;
      TextView cargoSeq = ViewBindings.findChildViewById(rootView, id);
      if (cargoSeq == null) {
        break missingId;
      }

      id = R.id.cargoType;
      TextView cargoType = ViewBindings.findChildViewById(rootView, id);
      if (cargoType == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout, else ClassCastException.
      return new CargoItemListBinding((LinearLayout) rootView, cargoPD, cargoQty, cargoSeq,
          cargoType);
    }
    // If, say, cargoSeq is absent, the first two lookups succeed, id is left at R.id.cargoSeq, and
    // the message ends with its full resource name in package:id/cargoSeq form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
