/*
 * Wraps the view tree of R.layout.fragment_agenda in one object that holds final, typed references
 * to eleven child views plus the ConstraintLayout root. A caller can inflate a new tree, which is
 * then passed to bind, or hand an existing tree straight to bind. bind looks up each required id
 * in a fixed order. If no view has one of those ids, bind throws a NullPointerException naming the
 * first id that failed, so no instance ever has a missing field. The fields keep the views found
 * at bind time for the life of the binding.
 */
package com.prirelia.notify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelia.notify.R;
import com.prirelia.notify.adendons.StaticLightsView;
import com.google.android.material.button.MaterialButton;

public final class FragmentAgendaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a MaterialButton in this layout, while FragmentHomeBinding binds the same
   * R.id.cancelar as a LinearLayout, so the id alone does not fix the type.
   */
  @NonNull
  public final MaterialButton cancelar;

  @NonNull
  public final TextView dataHora;

  @NonNull
  public final LinearLayout empty;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final TextView messagePreview;

  @NonNull
  public final ImageView modeNotify;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final StaticLightsView staticLights;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titlePreview;

  @NonNull
  public final LinearLayout voltar;

  /**
   * Private, so bind is the only way to get an instance, and only after every lookup has
   * succeeded.
   */
  private FragmentAgendaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton cancelar, @NonNull TextView dataHora, @NonNull LinearLayout empty,
      @NonNull FrameLayout frameLayout2, @NonNull TextView messagePreview,
      @NonNull ImageView modeNotify, @NonNull RecyclerView recycler,
      @NonNull StaticLightsView staticLights, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView titlePreview, @NonNull LinearLayout voltar) {
    this.rootView = rootView;
    this.cancelar = cancelar;
    this.dataHora = dataHora;
    this.empty = empty;
    this.frameLayout2 = frameLayout2;
    this.messagePreview = messagePreview;
    this.modeNotify = modeNotify;
    this.recycler = recycler;
    this.staticLights = staticLights;
    this.swipeRefresh = swipeRefresh;
    this.titlePreview = titlePreview;
    this.voltar = voltar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to build LayoutParams from,
    // and the tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build matching LayoutParams for the
    // root without adding it. Attaching is done by hand next, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAgendaBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and lands on the throw below, with id still holding the lookup
    // that failed. For example, if R.id.empty is absent, cancelar and dataHora are found, id is
    // left as R.id.empty, and the message names that id.
    missingId: {
      id = R.id.cancelar;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when nothing matches. A match of a different class throws
      // ClassCastException on this assignment instead.
      MaterialButton cancelar = ViewBindings.findChildViewById(rootView, id);
      if (cancelar == null) {
        break missingId;
      }

      id = R.id.data_hora;
      TextView dataHora = ViewBindings.findChildViewById(rootView, id);
      if (dataHora == null) {
        break missingId;
      }

      id = R.id.empty;
      LinearLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.message_preview;
      TextView messagePreview = ViewBindings.findChildViewById(rootView, id);
      if (messagePreview == null) {
        break missingId;
      }

      id = R.id.mode_notify;
      ImageView modeNotify = ViewBindings.findChildViewById(rootView, id);
      if (modeNotify == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.staticLights;
      StaticLightsView staticLights = ViewBindings.findChildViewById(rootView, id);
      if (staticLights == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.title_preview;
      TextView titlePreview = ViewBindings.findChildViewById(rootView, id);
      if (titlePreview == null) {
        break missingId;
      }

      id = R.id.voltar;
      LinearLayout voltar = ViewBindings.findChildViewById(rootView, id);
      if (voltar == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException, but only after all eleven lookups have passed.
      return new FragmentAgendaBinding((ConstraintLayout) rootView, cancelar, dataHora, empty,
          frameLayout2, messagePreview, modeNotify, recycler, staticLights, swipeRefresh,
          titlePreview, voltar);
    }
    // getResourceName gives the package:type/entry form, such as package:id/empty, so the message
    // shows the readable id rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
