/*
 * Wraps the item_variation_pick layout: a root LinearLayout with the marker image and the tvName
 * text. bind resolves those two children and exposes the root twice, as rootView and as rootItem.
 * inflate builds the tree, optionally attaches it, and calls bind. A missing child ends in a
 * NullPointerException naming its id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelia.notify.R;

public final class ItemVariationPickBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView marker;

  /**
   * Same object as rootView, the layout root itself, not a separate child.
   */
  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final TextView tvName;

  private ItemVariationPickBinding(@NonNull LinearLayout rootView, @NonNull ImageView marker,
      @NonNull LinearLayout rootItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.marker = marker;
    this.rootItem = rootItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVariationPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVariationPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_variation_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // With attachToParent true, the root was already added to a non-null parent before binding.
    return bind(root);
  }

  @NonNull
  public static ItemVariationPickBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.marker;
      ImageView marker = ViewBindings.findChildViewById(rootView, id);
      if (marker == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, since the lookup searches below rootView;
      // so it is never null, and a non-LinearLayout root throws ClassCastException here.
      LinearLayout rootItem = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemVariationPickBinding((LinearLayout) rootView, marker, rootItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tv_name is absent this reads "Missing required view with ID:
    // com.prirelia.notify:id/tv_name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
