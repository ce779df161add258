/*
 * Wraps the list_modelos layout, a root FrameLayout holding the imageAviso, item and star images
 * and a plain View named selection. inflate builds the tree, optionally attaches it, and passes
 * the root to bind. bind resolves the four children in a fixed order and returns the holder, or
 * throws NullPointerException with the resource name of the first id not found.
 */
package com.prirelia.notify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelia.notify.R;

public final class ListModelosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageAviso;

  @NonNull
  public final ImageView item;

  @NonNull
  public final View selection;

  @NonNull
  public final ImageView star;

  private ListModelosBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageAviso,
      @NonNull ImageView item, @NonNull View selection, @NonNull ImageView star) {
    this.rootView = rootView;
    this.imageAviso = imageAviso;
    this.item = item;
    this.selection = selection;
    this.star = star;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListModelosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListModelosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params; with attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.list_modelos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListModelosBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order is image_aviso, item, selection, star. If both item and star are missing, the
      // exception names item.
      id = R.id.image_aviso;
      ImageView imageAviso = ViewBindings.findChildViewById(rootView, id);
      if (imageAviso == null) {
        break missingId;
      }

      id = R.id.item;
      ImageView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.selection;
      View selection = ViewBindings.findChildViewById(rootView, id);
      if (selection == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new ListModelosBinding((FrameLayout) rootView, imageAviso, item, selection, star);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.prirelia.notify:id/image_aviso".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
