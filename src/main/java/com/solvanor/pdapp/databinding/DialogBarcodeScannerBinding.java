/*
 * Holds typed references to the done button, camera PreviewView and top text view of the
 * dialog_barcode_scanner layout, rooted in a ConstraintLayout. Inflating and binding an existing
 * view both end in bind, which looks up the three children by ID and builds the holder only when
 * every one is present.
 */
package com.solvanor.pdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvanor.pdapp.R;

public final class DialogBarcodeScannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button doneBarcode;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView topText;

  private DialogBarcodeScannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button doneBarcode, @NonNull PreviewView previewView, @NonNull TextView topText) {
    this.rootView = rootView;
    this.doneBarcode = doneBarcode;
    this.previewView = previewView;
    this.topText = topText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBarcodeScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_barcode_scanner, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBarcodeScannerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.done_barcode;
      Button doneBarcode = ViewBindings.findChildViewById(rootView, id);
      if (doneBarcode == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.topText;
      TextView topText = ViewBindings.findChildViewById(rootView, id);
      if (topText == null) {
        break missingId;
      }

      // The cast needs the bound view to be a ConstraintLayout, else ClassCastException.
      return new DialogBarcodeScannerBinding((ConstraintLayout) rootView, doneBarcode, previewView,
          topText);
    }
    // If, say, previewView is absent, done_barcode is found first, id stays at R.id.previewView,
    // and the message gives its package:id/previewView name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
