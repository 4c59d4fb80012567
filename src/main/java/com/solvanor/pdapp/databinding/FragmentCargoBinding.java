/*
 * Binds the fragment_cargo layout to sixteen typed views under a NestedScrollView root. inflate
 * builds the tree from that layout and delegates to bind; callers can also call bind on a view
 * tree that already exists. bind resolves each child by id in a fixed order and builds the binding
 * only when all sixteen were found. Otherwise it throws a NullPointerException with the first
 * missing id's resource name. The public fields are final and set once in the private constructor,
 * so they always point at views of one tree.
 */
package com.solvanor.pdapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvanor.pdapp.R;

public final class FragmentCargoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TableLayout cargoListTable;

  @NonNull
  public final TableLayout chargesTable;

  @NonNull
  public final TextView descriptionLbl;

  @NonNull
  public final TextView dim;

  @NonNull
  public final TextView driverInstructions;

  @NonNull
  public final TextView instructionsLbl;

  /**
   * The view under id linearLayoutCompat is taken as a ConstraintLayout; a view of another type
   * under this id would fail with ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout linearLayoutCompat;

  /**
   * Typed as a plain EditText here, while the dialog bindings take their reason view as a
   * TextInputEditText. Each binding must match the view type in its own layout.
   */
  @NonNull
  public final EditText reason;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Takes the views in the order bind looks them up. Adding a view to the binding means adding a
   * field, a parameter here and a lookup in bind.
   */
  private FragmentCargoBinding(@NonNull NestedScrollView rootView,
      @NonNull TableLayout cargoListTable, @NonNull TableLayout chargesTable,
      @NonNull TextView descriptionLbl, @NonNull TextView dim,
      @NonNull TextView driverInstructions, @NonNull TextView instructionsLbl,
      @NonNull ConstraintLayout linearLayoutCompat, @NonNull EditText reason,
      @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.cargoListTable = cargoListTable;
    this.chargesTable = chargesTable;
    this.descriptionLbl = descriptionLbl;
    this.dim = dim;
    this.driverInstructions = driverInstructions;
    this.instructionsLbl = instructionsLbl;
    this.linearLayoutCompat = linearLayoutCompat;
    this.reason = reason;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCargoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so parent only supplies layout parameters, then attaches with addView when
    // attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_cargo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCargoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below when a required view is missing.
    int id;
    missingId: {
      // The lookups run top to bottom, so when several ids are missing the error names the first
      // in this list; for example, chargesTable is reported before textView9.
      id = R.id.cargoListTable;
      TableLayout cargoListTable = ViewBindings.findChildViewById(rootView, id);
      if (cargoListTable == null) {
        break missingId;
      }

      id = R.id.chargesTable;
      TableLayout chargesTable = ViewBindings.findChildViewById(rootView, id);
      if (chargesTable == null) {
        break missingId;
      }

      id = R.id.descriptionLbl;
      TextView descriptionLbl = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLbl == null) {
        break missingId;
      }

      id = R.id.dim;
      TextView dim = ViewBindings.findChildViewById(rootView, id);
      if (dim == null) {
        break missingId;
      }

      id = R.id.driverInstructions;
      TextView driverInstructions = ViewBindings.findChildViewById(rootView, id);
      if (driverInstructions == null) {
        break missingId;
      }

      id = R.id.instructionsLbl;
      TextView instructionsLbl = ViewBindings.findChildViewById(rootView, id);
      if (instructionsLbl == null) {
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

      // textView11 and textView12 are resolved before textView4 to textView9, so a missing one
      // among them is reported first.
      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The NestedScrollView cast fails with
      // ClassCastException if the layout root has another type.
      return new FragmentCargoBinding((NestedScrollView) rootView, cargoListTable, chargesTable,
          descriptionLbl, dim, driverInstructions, instructionsLbl, linearLayoutCompat, reason,
          textView11, textView12, textView4, textView5, textView6, textView7, textView8, textView9);
    }
    // Example message: "Missing required view with ID: com.solvanor.pdapp:id/dim".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
