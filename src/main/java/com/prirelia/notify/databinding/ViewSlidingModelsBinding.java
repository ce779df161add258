/*
 * Wraps an inflated view_sliding_models layout so its four tabs and the moving pill are reached as
 * typed fields. inflate creates the layout and hands it to bind; bind looks up each child by id,
 * in field order, and either builds the binding or throws with the first id it could not find. The
 * root view is kept privately and given back through getRoot.
 */
package com.prirelia.notify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelia.notify.R;

public final class ViewSlidingModelsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnBancos;

  @NonNull
  public final LinearLayout btnRow;

  @NonNull
  public final TextView btnTodos;

  @NonNull
  public final TextView btnVendas;

  @NonNull
  public final View pill;

  private ViewSlidingModelsBinding(@NonNull FrameLayout rootView, @NonNull TextView btnBancos,
      @NonNull LinearLayout btnRow, @NonNull TextView btnTodos, @NonNull TextView btnVendas,
      @NonNull View pill) {
    this.rootView = rootView;
    this.btnBancos = btnBancos;
    this.btnRow = btnRow;
    this.btnTodos = btnTodos;
    this.btnVendas = btnVendas;
    this.pill = pill;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlidingModelsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSlidingModelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so parent only supplies layout params
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.view_sliding_models, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; the one-argument inflate passes null with
      // false, so it never takes this branch.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSlidingModelsBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so a break from this block leaves the id of the first
    // view that was not found, and bind stops there without looking up the rest.
    missingId: {
      id = R.id.btnBancos;
      TextView btnBancos = ViewBindings.findChildViewById(rootView, id);
      if (btnBancos == null) {
        break missingId;
      }

      id = R.id.btnRow;
      LinearLayout btnRow = ViewBindings.findChildViewById(rootView, id);
      if (btnRow == null) {
        break missingId;
      }

      id = R.id.btnTodos;
      TextView btnTodos = ViewBindings.findChildViewById(rootView, id);
      if (btnTodos == null) {
        break missingId;
      }

      id = R.id.btnVendas;
      TextView btnVendas = ViewBindings.findChildViewById(rootView, id);
      if (btnVendas == null) {
        break missingId;
      }

      id = R.id.pill;
      View pill = ViewBindings.findChildViewById(rootView, id);
      if (pill == null) {
        break missingId;
      }

      // The root must be a FrameLayout in this layout; any other root type fails here with a
      // ClassCastException, not with the missing-view error.
      return new ViewSlidingModelsBinding((FrameLayout) rootView, btnBancos, btnRow, btnTodos,
          btnVendas, pill);
    }
    // Turns the numeric id into its resource name, so the message reads like "Missing required
    // view with ID: <package>:id/pill".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
