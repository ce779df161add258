/*
 * Wraps the sheet_fullscreen_walkthrough layout, a root CoordinatorLayout holding ctaButton, the
 * dotsContainer and sheetContainer layouts, a dragHandle view and a ViewPager2 pager. bind
 * resolves five children in a fixed order and exposes the root twice, as rootView and
 * rootCoordinator. inflate builds the tree, optionally attaches it, and calls bind. A missing
 * child ends in a NullPointerException naming its id.
 */
package com.prirelia.notify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.prirelia.notify.R;
import com.google.android.material.button.MaterialButton;

public final class SheetFullscreenWalkthroughBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton ctaButton;

  @NonNull
  public final LinearLayout dotsContainer;

  @NonNull
  public final View dragHandle;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final CoordinatorLayout rootCoordinator;

  @NonNull
  public final LinearLayout sheetContainer;

  private SheetFullscreenWalkthroughBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton ctaButton, @NonNull LinearLayout dotsContainer,
      @NonNull View dragHandle, @NonNull ViewPager2 pager,
      @NonNull CoordinatorLayout rootCoordinator, @NonNull LinearLayout sheetContainer) {
    this.rootView = rootView;
    this.ctaButton = ctaButton;
    this.dotsContainer = dotsContainer;
    this.dragHandle = dragHandle;
    this.pager = pager;
    this.rootCoordinator = rootCoordinator;
    this.sheetContainer = sheetContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFullscreenWalkthroughBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root stays detached without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetFullscreenWalkthroughBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so parent only supplies layout params. With attachToParent true a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.sheet_fullscreen_walkthrough, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetFullscreenWalkthroughBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order is ctaButton, dotsContainer, drag_handle, pager, sheet_container. If pager and
      // sheet_container are both missing, only pager is named.
      id = R.id.ctaButton;
      MaterialButton ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.dotsContainer;
      LinearLayout dotsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dotsContainer == null) {
        break missingId;
      }

      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root is cast instead of looked up, since the lookup searches below rootView. It never
      // fails as a null lookup, and a non-CoordinatorLayout root throws ClassCastException here,
      // before sheet_container is checked.
      CoordinatorLayout rootCoordinator = (CoordinatorLayout) rootView;

      id = R.id.sheet_container;
      LinearLayout sheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (sheetContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new SheetFullscreenWalkthroughBinding((CoordinatorLayout) rootView, ctaButton,
          dotsContainer, dragHandle, pager, rootCoordinator, sheetContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID: com.prirelia.notify:id/drag_handle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
