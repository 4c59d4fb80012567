/*
 * Wraps the dialog_sign_and_close layout and exposes only its LinearLayoutCompat root, since bind
 * looks up no child views.
 */
package com.solvanor.pdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.solvanor.pdapp.R;

public final class DialogSignAndCloseBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private DialogSignAndCloseBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignAndCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignAndCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_sign_and_close, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignAndCloseBinding bind(@NonNull View rootView) {
    // With no children to find, this null check and the cast below are the only checks. A root
    // that is not a LinearLayoutCompat throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogSignAndCloseBinding((LinearLayoutCompat) rootView);
  }
}
