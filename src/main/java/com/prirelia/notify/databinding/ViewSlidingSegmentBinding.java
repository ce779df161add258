/*
 * Wraps an inflated view_sliding_segment layout, which holds the three interval buttons, their row
 * and the pill, as typed fields. inflate creates the view tree and calls bind; bind checks each
 * required child by id in a fixed order and builds the binding only when all five are present. If
 * one is missing, bind throws, naming that child's resource.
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

public final class ViewSlidingSegmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAgendar;

  @NonNull
  public final TextView btnMinutos;

  @NonNull
  public final LinearLayout btnRow;

  @NonNull
  public final TextView btnSegundos;

  @NonNull
  public final View pill;

  private ViewSlidingSegmentBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAgendar,
      @NonNull TextView btnMinutos, @NonNull LinearLayout btnRow, @NonNull TextView btnSegundos,
      @NonNull View pill) {
    this.rootView = rootView;
    this.btnAgendar = btnAgendar;
    this.btnMinutos = btnMinutos;
    this.btnRow = btnRow;
    this.btnSegundos = btnSegundos;
    this.pill = pill;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSlidingSegmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSlidingSegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to the parent directly; the parent is used only for layout params,
    // and the view is added just below when asked.
    View root = inflater.inflate(R.layout.view_sliding_segment, parent, false);
    if (attachToParent) {
      // The caller must pass a parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSlidingSegmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so leaving the labelled block early carries the id of the
    // first child that was not found to the error below. Later children are then not checked.
    missingId: {
      id = R.id.btnAgendar;
      TextView btnAgendar = ViewBindings.findChildViewById(rootView, id);
      if (btnAgendar == null) {
        break missingId;
      }

      id = R.id.btnMinutos;
      TextView btnMinutos = ViewBindings.findChildViewById(rootView, id);
      if (btnMinutos == null) {
        break missingId;
      }

      id = R.id.btnRow;
      LinearLayout btnRow = ViewBindings.findChildViewById(rootView, id);
      if (btnRow == null) {
        break missingId;
      }

      id = R.id.btnSegundos;
      TextView btnSegundos = ViewBindings.findChildViewById(rootView, id);
      if (btnSegundos == null) {
        break missingId;
      }

      id = R.id.pill;
      View pill = ViewBindings.findChildViewById(rootView, id);
      if (pill == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a different root type throws
      // ClassCastException here.
      return new ViewSlidingSegmentBinding((FrameLayout) rootView, btnAgendar, btnMinutos, btnRow,
          btnSegundos, pill);
    }
    // The numeric id becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
