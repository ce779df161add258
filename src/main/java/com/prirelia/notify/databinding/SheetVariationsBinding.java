/*
 * Wraps the sheet_variations layout: a root LinearLayout holding the llAutomatic and llDefault
 * rows, the markerAutomatic and markerDefault images, the rvVariationsPick RecyclerView and the
 * titleSheet text. inflate builds the tree, optionally attaches it, and passes the root to bind.
 * bind resolves the six children in a fixed order and either returns the holder or throws
 * NullPointerException with the resource name of the first id not found.
 */
package com.prirelia.notify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelia.notify.R;

public final class SheetVariationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAutomatic;

  @NonNull
  public final LinearLayout llDefault;

  @NonNull
  public final ImageView markerAutomatic;

  @NonNull
  public final ImageView markerDefault;

  @NonNull
  public final RecyclerView rvVariationsPick;

  @NonNull
  public final TextView titleSheet;

  private SheetVariationsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAutomatic, @NonNull LinearLayout llDefault,
      @NonNull ImageView markerAutomatic, @NonNull ImageView markerDefault,
      @NonNull RecyclerView rvVariationsPick, @NonNull TextView titleSheet) {
    this.rootView = rootView;
    this.llAutomatic = llAutomatic;
    this.llDefault = llDefault;
    this.markerAutomatic = markerAutomatic;
    this.markerDefault = markerDefault;
    this.rvVariationsPick = rvVariationsPick;
    this.titleSheet = titleSheet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetVariationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetVariationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params. With attachToParent true a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.sheet_variations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetVariationsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order is ll_automatic, ll_default, marker_automatic, marker_default, rv_variations_pick,
      // title_sheet. If marker_default and title_sheet are both missing, only marker_default is
      // named, since the first null exits the block with id still holding it.
      id = R.id.ll_automatic;
      LinearLayout llAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (llAutomatic == null) {
        break missingId;
      }

      id = R.id.ll_default;
      LinearLayout llDefault = ViewBindings.findChildViewById(rootView, id);
      if (llDefault == null) {
        break missingId;
      }

      id = R.id.marker_automatic;
      ImageView markerAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (markerAutomatic == null) {
        break missingId;
      }

      id = R.id.marker_default;
      ImageView markerDefault = ViewBindings.findChildViewById(rootView, id);
      if (markerDefault == null) {
        break missingId;
      }

      id = R.id.rv_variations_pick;
      RecyclerView rvVariationsPick = ViewBindings.findChildViewById(rootView, id);
      if (rvVariationsPick == null) {
        break missingId;
      }

      id = R.id.title_sheet;
      TextView titleSheet = ViewBindings.findChildViewById(rootView, id);
      if (titleSheet == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new SheetVariationsBinding((LinearLayout) rootView, llAutomatic, llDefault,
          markerAutomatic, markerDefault, rvVariationsPick, titleSheet);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID:
    // com.prirelia.notify:id/rv_variations_pick".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
