/*
 * Holds final, typed references to the thirty-six child views of R.layout.fragment_home plus its
 * ConstraintLayout root. The inflate overloads create the tree from the layout and hand it to
 * bind. bind can also be called on its own with a tree that already exists. bind checks every
 * required id in a fixed order and throws a NullPointerException naming the first id that has no
 * matching view. When every check passes, it builds the binding through the private constructor.
 * Because all fields are final and set once, each reference stays bound to the view found at bind
 * time, even if the tree is later changed.
 */
package com.prirelia.notify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelia.notify.R;
import com.prirelia.notify.adendons.SlidingSegmentedView;
import com.prirelia.notify.adendons.StaticLightsView;
import com.google.android.material.button.MaterialButton;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

/**
 * A binding is only ever built after every required view has been found, so callers can read any
 * public field without a null check.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addView;

  @NonNull
  public final ImageView agenda;

  @NonNull
  public final ImageView arrowHome;

  @NonNull
  public final ImageView arrowSong;

  /**
   * BlurTarget and BlurView come from the eightbitlab blurview library. bind requires both exactly
   * as it requires the platform views.
   */
  @NonNull
  public final BlurTarget blurTarget;

  @NonNull
  public final BlurView blurView;

  /**
   * Bound as a LinearLayout here, while FragmentAgendaBinding binds R.id.cancelar as a
   * MaterialButton. Each binding takes the type used in its own layout.
   */
  @NonNull
  public final LinearLayout cancelar;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView dots;

  @NonNull
  public final LinearLayout enviar;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final MaterialButton instalar;

  @NonNull
  public final LinearLayout intervalContainer;

  @NonNull
  public final TextView intervalo;

  /**
   * One of three SeekBar fields, along with seekIntervalo and seekQuant. Each is bound from its
   * own id, so they are three separate widgets.
   */
  @NonNull
  public final SeekBar intervaloAgendar;

  /**
   * R.id.linearLayout is also bound by FragmentLoginBinding. Lookups stay inside the tree passed
   * to bind, so the two bindings never pick up each other's views.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logoApp;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView nome;

  @NonNull
  public final TextView quantidade;

  @NonNull
  public final RecyclerView recyclerHome;

  @NonNull
  public final LinearLayout scheduleContainer;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SeekBar seekIntervalo;

  @NonNull
  public final SeekBar seekQuant;

  /**
   * SlidingSegmentedView is a project class. The binding only stores the reference and calls none
   * of its methods.
   */
  @NonNull
  public final SlidingSegmentedView segmented;

  @NonNull
  public final TextView segundos;

  @NonNull
  public final LinearLayout songs;

  /**
   * R.id.staticLights is bound in all four layouts shown here, each time as a StaticLightsView.
   */
  @NonNull
  public final StaticLightsView staticLights;

  @NonNull
  public final TextView textSegundos;

  @NonNull
  public final TextView textSom;

  @NonNull
  public final TextView textViewHome;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final LinearLayout toggleRow;

  /**
   * The parameter order must match the argument order in bind. Since many parameters share a type,
   * such as the nine TextViews, a swapped argument would still compile and silently bind the wrong
   * view.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addView, @NonNull ImageView agenda, @NonNull ImageView arrowHome,
      @NonNull ImageView arrowSong, @NonNull BlurTarget blurTarget, @NonNull BlurView blurView,
      @NonNull LinearLayout cancelar, @NonNull LinearLayout card, @NonNull TextView dateText,
      @NonNull ImageView dots, @NonNull LinearLayout enviar, @NonNull ImageView image2,
      @NonNull MaterialButton instalar, @NonNull LinearLayout intervalContainer,
      @NonNull TextView intervalo, @NonNull SeekBar intervaloAgendar,
      @NonNull LinearLayout linearLayout, @NonNull ImageView logo, @NonNull ImageView logoApp,
      @NonNull ImageView menu, @NonNull TextView nome, @NonNull TextView quantidade,
      @NonNull RecyclerView recyclerHome, @NonNull LinearLayout scheduleContainer,
      @NonNull ScrollView scrollView, @NonNull SeekBar seekIntervalo, @NonNull SeekBar seekQuant,
      @NonNull SlidingSegmentedView segmented, @NonNull TextView segundos,
      @NonNull LinearLayout songs, @NonNull StaticLightsView staticLights,
      @NonNull TextView textSegundos, @NonNull TextView textSom, @NonNull TextView textViewHome,
      @NonNull TextView timeText, @NonNull LinearLayout toggleRow) {
    this.rootView = rootView;
    this.addView = addView;
    this.agenda = agenda;
    this.arrowHome = arrowHome;
    this.arrowSong = arrowSong;
    this.blurTarget = blurTarget;
    this.blurView = blurView;
    this.cancelar = cancelar;
    this.card = card;
    this.dateText = dateText;
    this.dots = dots;
    this.enviar = enviar;
    this.image2 = image2;
    this.instalar = instalar;
    this.intervalContainer = intervalContainer;
    this.intervalo = intervalo;
    this.intervaloAgendar = intervaloAgendar;
    this.linearLayout = linearLayout;
    this.logo = logo;
    this.logoApp = logoApp;
    this.menu = menu;
    this.nome = nome;
    this.quantidade = quantidade;
    this.recyclerHome = recyclerHome;
    this.scheduleContainer = scheduleContainer;
    this.scrollView = scrollView;
    this.seekIntervalo = seekIntervalo;
    this.seekQuant = seekQuant;
    this.segmented = segmented;
    this.segundos = segundos;
    this.songs = songs;
    this.staticLights = staticLights;
    this.textSegundos = textSegundos;
    this.textSom = textSom;
    this.textViewHome = textViewHome;
    this.timeText = timeText;
    this.toggleRow = toggleRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view given to bind, already cast to ConstraintLayout there.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The root's layout_* attributes then have no
    // parent to build LayoutParams from, and the caller must add the tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent still lets the
    // inflater build matching LayoutParams, and the adding happens by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a null parent with true fails here with a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. After a break it still names the view that was not
    // found, which the throw below relies on.
    int id;
    // Every failed check breaks out of this labeled block to the throw after it. Only a run in
    // which all thirty-six lookups succeed reaches the return inside.
    missingId: {
      id = R.id.add_view;
      // findChildViewById searches below rootView but not rootView itself, and yields null when no
      // view has the id. A view with the id but of another class throws ClassCastException on this
      // assignment instead.
      MaterialButton addView = ViewBindings.findChildViewById(rootView, id);
      if (addView == null) {
        break missingId;
      }

      id = R.id.agenda;
      ImageView agenda = ViewBindings.findChildViewById(rootView, id);
      if (agenda == null) {
        break missingId;
      }

      id = R.id.arrow_home;
      ImageView arrowHome = ViewBindings.findChildViewById(rootView, id);
      if (arrowHome == null) {
        break missingId;
      }

      id = R.id.arrow_song;
      ImageView arrowSong = ViewBindings.findChildViewById(rootView, id);
      if (arrowSong == null) {
        break missingId;
      }

      id = R.id.blurTarget;
      // Checks run in this fixed order. For example, if R.id.scrollView is missing, the first
      // twenty-four lookups succeed, the twenty-fifth breaks, and the error names scrollView even
      // if later ids are also missing.
      BlurTarget blurTarget = ViewBindings.findChildViewById(rootView, id);
      if (blurTarget == null) {
        break missingId;
      }

      id = R.id.blurView;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.cancelar;
      LinearLayout cancelar = ViewBindings.findChildViewById(rootView, id);
      if (cancelar == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.dots;
      ImageView dots = ViewBindings.findChildViewById(rootView, id);
      if (dots == null) {
        break missingId;
      }

      id = R.id.enviar;
      LinearLayout enviar = ViewBindings.findChildViewById(rootView, id);
      if (enviar == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.instalar;
      MaterialButton instalar = ViewBindings.findChildViewById(rootView, id);
      if (instalar == null) {
        break missingId;
      }

      id = R.id.intervalContainer;
      LinearLayout intervalContainer = ViewBindings.findChildViewById(rootView, id);
      if (intervalContainer == null) {
        break missingId;
      }

      id = R.id.intervalo;
      TextView intervalo = ViewBindings.findChildViewById(rootView, id);
      if (intervalo == null) {
        break missingId;
      }

      id = R.id.intervaloAgendar;
      SeekBar intervaloAgendar = ViewBindings.findChildViewById(rootView, id);
      if (intervaloAgendar == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_app;
      ImageView logoApp = ViewBindings.findChildViewById(rootView, id);
      if (logoApp == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.nome;
      TextView nome = ViewBindings.findChildViewById(rootView, id);
      if (nome == null) {
        break missingId;
      }

      id = R.id.quantidade;
      TextView quantidade = ViewBindings.findChildViewById(rootView, id);
      if (quantidade == null) {
        break missingId;
      }

      id = R.id.recyclerHome;
      RecyclerView recyclerHome = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHome == null) {
        break missingId;
      }

      id = R.id.scheduleContainer;
      LinearLayout scheduleContainer = ViewBindings.findChildViewById(rootView, id);
      if (scheduleContainer == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seek_intervalo;
      SeekBar seekIntervalo = ViewBindings.findChildViewById(rootView, id);
      if (seekIntervalo == null) {
        break missingId;
      }

      id = R.id.seek_quant;
      SeekBar seekQuant = ViewBindings.findChildViewById(rootView, id);
      if (seekQuant == null) {
        break missingId;
      }

      id = R.id.segmented;
      SlidingSegmentedView segmented = ViewBindings.findChildViewById(rootView, id);
      if (segmented == null) {
        break missingId;
      }

      id = R.id.segundos;
      TextView segundos = ViewBindings.findChildViewById(rootView, id);
      if (segundos == null) {
        break missingId;
      }

      id = R.id.songs;
      LinearLayout songs = ViewBindings.findChildViewById(rootView, id);
      if (songs == null) {
        break missingId;
      }

      id = R.id.staticLights;
      StaticLightsView staticLights = ViewBindings.findChildViewById(rootView, id);
      if (staticLights == null) {
        break missingId;
      }

      id = R.id.text_segundos;
      TextView textSegundos = ViewBindings.findChildViewById(rootView, id);
      if (textSegundos == null) {
        break missingId;
      }

      id = R.id.text_som;
      TextView textSom = ViewBindings.findChildViewById(rootView, id);
      if (textSom == null) {
        break missingId;
      }

      id = R.id.text_view_home;
      TextView textViewHome = ViewBindings.findChildViewById(rootView, id);
      if (textViewHome == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.toggleRow;
      LinearLayout toggleRow = ViewBindings.findChildViewById(rootView, id);
      if (toggleRow == null) {
        break missingId;
      }

      // Casting rootView needs the layout's root to be a ConstraintLayout. Another root type
      // throws ClassCastException here, only after every lookup has passed.
      return new FragmentHomeBinding((ConstraintLayout) rootView, addView, agenda, arrowHome,
          arrowSong, blurTarget, blurView, cancelar, card, dateText, dots, enviar, image2, instalar,
          intervalContainer, intervalo, intervaloAgendar, linearLayout, logo, logoApp, menu, nome,
          quantidade, recyclerHome, scheduleContainer, scrollView, seekIntervalo, seekQuant,
          segmented, segundos, songs, staticLights, textSegundos, textSom, textViewHome, timeText,
          toggleRow);
    }
    // getResourceName turns the int into the package:type/entry form, such as
    // package:id/scrollView, so the message shows the readable id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so that a layout lacking a required view fails as soon as
    // bind runs, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
