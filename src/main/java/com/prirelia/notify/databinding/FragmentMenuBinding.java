/*
 * Binds R.layout.fragment_menu to an object holding its ConstraintLayout root and nine typed child
 * views: a FrameLayout, a StaticLightsView and seven LinearLayouts. The inflate overloads build
 * the tree and pass it to bind, which can also be called directly on an existing tree. bind checks
 * each id in a fixed order and throws a NullPointerException naming the first one that is missing.
 * Only a tree holding all nine views yields an instance.
 */
package com.prirelia.notify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelia.notify.R;
import com.prirelia.notify.adendons.StaticLightsView;

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout grupo;

  @NonNull
  public final LinearLayout lista;

  @NonNull
  public final LinearLayout perfil;

  @NonNull
  public final LinearLayout sobre;

  @NonNull
  public final StaticLightsView staticLights;

  @NonNull
  public final LinearLayout suporte;

  @NonNull
  public final LinearLayout tutorial;

  /**
   * R.id.voltar is also bound as a LinearLayout in FragmentAgendaBinding. Each binding resolves it
   * only within its own tree.
   */
  @NonNull
  public final LinearLayout voltar;

  /**
   * Private, so every instance comes from bind after all lookups succeed. Seven parameters share
   * the LinearLayout type, so the argument order in bind must match this list.
   */
  private FragmentMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull LinearLayout grupo, @NonNull LinearLayout lista,
      @NonNull LinearLayout perfil, @NonNull LinearLayout sobre,
      @NonNull StaticLightsView staticLights, @NonNull LinearLayout suporte,
      @NonNull LinearLayout tutorial, @NonNull LinearLayout voltar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.grupo = grupo;
    this.lista = lista;
    this.perfil = perfil;
    this.sobre = sobre;
    this.staticLights = staticLights;
    this.suporte = suporte;
    this.tutorial = tutorial;
    this.voltar = voltar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached and its layout_*
    // attributes with no parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested. addView below does the attaching, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here to the throw with id still set to it. For example, if both
    // R.id.sobre and R.id.tutorial are missing, the message names sobre, because it is checked
    // first.
    missingId: {
      id = R.id.frameLayout;
      // findChildViewById skips rootView itself and returns null when no descendant has the id. A
      // descendant of another class throws ClassCastException on this assignment.
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.grupo;
      LinearLayout grupo = ViewBindings.findChildViewById(rootView, id);
      if (grupo == null) {
        break missingId;
      }

      id = R.id.lista;
      LinearLayout lista = ViewBindings.findChildViewById(rootView, id);
      if (lista == null) {
        break missingId;
      }

      id = R.id.perfil;
      LinearLayout perfil = ViewBindings.findChildViewById(rootView, id);
      if (perfil == null) {
        break missingId;
      }

      id = R.id.sobre;
      LinearLayout sobre = ViewBindings.findChildViewById(rootView, id);
      if (sobre == null) {
        break missingId;
      }

      id = R.id.staticLights;
      StaticLightsView staticLights = ViewBindings.findChildViewById(rootView, id);
      if (staticLights == null) {
        break missingId;
      }

      id = R.id.suporte;
      LinearLayout suporte = ViewBindings.findChildViewById(rootView, id);
      if (suporte == null) {
        break missingId;
      }

      id = R.id.tutorial;
      LinearLayout tutorial = ViewBindings.findChildViewById(rootView, id);
      if (tutorial == null) {
        break missingId;
      }

      id = R.id.voltar;
      LinearLayout voltar = ViewBindings.findChildViewById(rootView, id);
      if (voltar == null) {
        break missingId;
      }

      // Needs the layout's root to be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentMenuBinding((ConstraintLayout) rootView, frameLayout, grupo, lista, perfil,
          sobre, staticLights, suporte, tutorial, voltar);
    }
    // getResourceName turns the failing int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
