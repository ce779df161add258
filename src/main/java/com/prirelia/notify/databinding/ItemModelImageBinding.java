/*
 * Wraps the item_model_image layout, whose root is a FrameLayout holding the imgModel and viewLine
 * images. inflate builds the tree, optionally attaches it, and passes the root to bind. bind
 * resolves both children and returns the holder, or throws NullPointerException naming the first
 * id not found.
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

public final class ItemModelImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgModel;

  @NonNull
  public final ImageView viewLine;

  private ItemModelImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgModel,
      @NonNull ImageView viewLine) {
    this.rootView = rootView;
    this.imgModel = imgModel;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so a non-null parent only supplies layout params; addView below runs only
    // for attachToParent, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_model_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelImageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // img_model is checked before view_line, so when both are missing only img_model is named in
      // the exception.
      id = R.id.img_model;
      ImageView imgModel = ViewBindings.findChildViewById(rootView, id);
      if (imgModel == null) {
        break missingId;
      }

      id = R.id.view_line;
      ImageView viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when both images were found.
      return new ItemModelImageBinding((FrameLayout) rootView, imgModel, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.prirelia.notify:id/view_line".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
