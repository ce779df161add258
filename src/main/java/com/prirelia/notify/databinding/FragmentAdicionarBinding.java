/*
 * Binds the fragment_adicionar layout to typed fields: a ConstraintLayout root plus twenty child
 * views, among them edit texts, text views, image views, two recycler views, a scroll view, a
 * BlurTarget and a BlurView from the blurview library, and two custom views. Both inflate
 * overloads inflate the layout unattached, add it to the parent only on request, and pass the root
 * to bind. bind looks up every child by id in a fixed order inside a labeled block. If all are
 * found it builds the binding; otherwise it leaves the block and throws, naming the first id that
 * was absent.
 */
package com.prirelia.notify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prirelia.notify.R;
import com.prirelia.notify.adendons.SlidingModelos;
import com.prirelia.notify.adendons.StaticLightsView;
import com.google.android.material.button.MaterialButton;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and assigned once in the private constructor, so a binding's view
 * references never change after bind returns.
 */
public final class FragmentAdicionarBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to ConstraintLayout, and it is reached from outside only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton alternative;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final BlurTarget blurTarget;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final EditText mensagem;

  @NonNull
  public final TextView messagePreview;

  @NonNull
  public final ImageView modeNotify;

  @NonNull
  public final RecyclerView modelos;

  @NonNull
  public final TextView nome;

  @NonNull
  public final LinearLayout salvar;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final EditText search;

  @NonNull
  public final SlidingModelos segmented;

  @NonNull
  public final StaticLightsView staticLights;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView titlePreview;

  @NonNull
  public final EditText titulo;

  @NonNull
  public final LinearLayout trocar;

  @NonNull
  public final RecyclerView variations;

  @NonNull
  public final LinearLayout voltar;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found before calling it.
   */
  private FragmentAdicionarBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton alternative, @NonNull ImageView arrow,
      @NonNull BlurTarget blurTarget, @NonNull BlurView blurView, @NonNull EditText mensagem,
      @NonNull TextView messagePreview, @NonNull ImageView modeNotify,
      @NonNull RecyclerView modelos, @NonNull TextView nome, @NonNull LinearLayout salvar,
      @NonNull ScrollView scrollView2, @NonNull EditText search,
      @NonNull SlidingModelos segmented, @NonNull StaticLightsView staticLights,
      @NonNull TextView textView2, @NonNull TextView titlePreview, @NonNull EditText titulo,
      @NonNull LinearLayout trocar, @NonNull RecyclerView variations,
      @NonNull LinearLayout voltar) {
    this.rootView = rootView;
    this.alternative = alternative;
    this.arrow = arrow;
    this.blurTarget = blurTarget;
    this.blurView = blurView;
    this.mensagem = mensagem;
    this.messagePreview = messagePreview;
    this.modeNotify = modeNotify;
    this.modelos = modelos;
    this.nome = nome;
    this.salvar = salvar;
    this.scrollView2 = scrollView2;
    this.search = search;
    this.segmented = segmented;
    this.staticLights = staticLights;
    this.textView2 = textView2;
    this.titlePreview = titlePreview;
    this.titulo = titulo;
    this.trocar = trocar;
    this.variations = variations;
    this.voltar = voltar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdicionarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdicionarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added
    // explicitly below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_adicionar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAdicionarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path after it, with id
    // still holding the view that was not found; only a run in which every lookup succeeds reaches
    // the return inside.
    missingId: {
      id = R.id.alternative;
      // findChildViewById searches the views beneath the root for this id; a null result means the
      // layout lacks the view, and every lookup after it is skipped.
      MaterialButton alternative = ViewBindings.findChildViewById(rootView, id);
      if (alternative == null) {
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      // The view's type is inferred from the variable it is assigned to, so a view found under
      // this id but of a different class fails with ClassCastException instead of reaching the
      // missing-id path.
      id = R.id.blur_target;
      BlurTarget blurTarget = ViewBindings.findChildViewById(rootView, id);
      if (blurTarget == null) {
        break missingId;
      }

      id = R.id.blur_view;
      BlurView blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.mensagem;
      EditText mensagem = ViewBindings.findChildViewById(rootView, id);
      if (mensagem == null) {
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

      id = R.id.modelos;
      RecyclerView modelos = ViewBindings.findChildViewById(rootView, id);
      if (modelos == null) {
        break missingId;
      }

      id = R.id.nome;
      TextView nome = ViewBindings.findChildViewById(rootView, id);
      if (nome == null) {
        break missingId;
      }

      id = R.id.salvar;
      LinearLayout salvar = ViewBindings.findChildViewById(rootView, id);
      if (salvar == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The custom view types here and at the next lookup are matched by id and cast in the same
      // way as the platform widgets.
      id = R.id.segmented;
      SlidingModelos segmented = ViewBindings.findChildViewById(rootView, id);
      if (segmented == null) {
        break missingId;
      }

      id = R.id.static_lights;
      StaticLightsView staticLights = ViewBindings.findChildViewById(rootView, id);
      if (staticLights == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title_preview;
      TextView titlePreview = ViewBindings.findChildViewById(rootView, id);
      if (titlePreview == null) {
        break missingId;
      }

      id = R.id.titulo;
      EditText titulo = ViewBindings.findChildViewById(rootView, id);
      if (titulo == null) {
        break missingId;
      }

      id = R.id.trocar;
      LinearLayout trocar = ViewBindings.findChildViewById(rootView, id);
      if (trocar == null) {
        break missingId;
      }

      id = R.id.variations;
      RecyclerView variations = ViewBindings.findChildViewById(rootView, id);
      if (variations == null) {
        break missingId;
      }

      id = R.id.voltar;
      LinearLayout voltar = ViewBindings.findChildViewById(rootView, id);
      if (voltar == null) {
        break missingId;
      }

      // This point is reached only when all twenty lookups succeeded; casting the root throws
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new FragmentAdicionarBinding((ConstraintLayout) rootView, alternative, arrow,
          blurTarget, blurView, mensagem, messagePreview, modeNotify, modelos, nome, salvar,
          scrollView2, search, segmented, staticLights, textView2, titlePreview, titulo, trocar,
          variations, voltar);
    }
    // Example: if the mensagem lookup returned null, id still equals R.id.mensagem, so
    // getResourceName yields that resource's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Control reaches here only through a break, so the exception names exactly one id, the first
    // one in lookup order that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
