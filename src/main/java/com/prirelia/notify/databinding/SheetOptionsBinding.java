/*
 * Wraps the sheet_options layout: a root LinearLayout holding the alternative, editar and excluir
 * layouts. bind resolves those three children and exposes the root twice, as rootView and as
 * variationsRoot. inflate builds the tree, optionally attaches it, and calls bind. A missing child
 * ends in a NullPointerException naming its id.
 */
package com.prirelia.notify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelia.notify.R;

public final class SheetOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout alternative;

  @NonNull
  public final LinearLayout editar;

  @NonNull
  public final LinearLayout excluir;

  @NonNull
  public final LinearLayout variationsRoot;

  private SheetOptionsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout alternative,
      @NonNull LinearLayout editar, @NonNull LinearLayout excluir,
      @NonNull LinearLayout variationsRoot) {
    this.rootView = rootView;
    this.alternative = alternative;
    this.editar = editar;
    this.excluir = excluir;
    this.variationsRoot = variationsRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params; with attachToParent true, parent must
    // be non-null.
    View root = inflater.inflate(R.layout.sheet_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetOptionsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order is alternative, editar, excluir; if editar and excluir are both missing, editar is
      // reported.
      id = R.id.alternative;
      LinearLayout alternative = ViewBindings.findChildViewById(rootView, id);
      if (alternative == null) {
        break missingId;
      }

      id = R.id.editar;
      LinearLayout editar = ViewBindings.findChildViewById(rootView, id);
      if (editar == null) {
        break missingId;
      }

      id = R.id.excluir;
      LinearLayout excluir = ViewBindings.findChildViewById(rootView, id);
      if (excluir == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the lookup searches below rootView; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout variationsRoot = (LinearLayout) rootView;

      // Reached only when all three lookups returned views.
      return new SheetOptionsBinding((LinearLayout) rootView, alternative, editar, excluir,
          variationsRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.prirelia.notify:id/editar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
