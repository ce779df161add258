/*
 * Wraps the item_walkthrough_slide layout, a root ScrollView holding the desc and title texts and
 * an image. inflate builds the tree, optionally attaches it to parent, and hands the root to bind.
 * bind resolves the three children in a fixed order and returns the holder, or throws
 * NullPointerException naming the first missing id.
 */
package com.prirelia.notify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelia.notify.R;

public final class ItemWalkthroughSlideBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ItemWalkthroughSlideBinding(@NonNull ScrollView rootView, @NonNull TextView desc,
      @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalkthroughSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalkthroughSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params. With attachToParent true a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_walkthrough_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalkthroughSlideBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order is desc, image, title; if image and title are both missing, image is the one
      // reported.
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new ItemWalkthroughSlideBinding((ScrollView) rootView, desc, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.prirelia.notify:id/title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
