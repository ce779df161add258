/*
 * Wraps the item_variation layout: a root LinearLayout holding the excluir image and the
 * mensagemVariation, nameVariation and tituloVariation edit texts. inflate builds the tree,
 * optionally attaches it, and calls bind. bind resolves the four children in a fixed order and
 * either returns the holder or throws NullPointerException with the resource name of the first id
 * missing.
 */
package com.prirelia.notify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelia.notify.R;

public final class ItemVariationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView excluir;

  @NonNull
  public final EditText mensagemVariation;

  @NonNull
  public final EditText nameVariation;

  @NonNull
  public final EditText tituloVariation;

  private ItemVariationBinding(@NonNull LinearLayout rootView, @NonNull ImageView excluir,
      @NonNull EditText mensagemVariation, @NonNull EditText nameVariation,
      @NonNull EditText tituloVariation) {
    this.rootView = rootView;
    this.excluir = excluir;
    this.mensagemVariation = mensagemVariation;
    this.nameVariation = nameVariation;
    this.tituloVariation = tituloVariation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVariationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVariationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so parent only supplies layout params. The add below happens only
    // for attachToParent, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_variation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVariationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Order is excluir, mensagem_variation, name_variation, titulo_variation. With both
      // name_variation and titulo_variation absent, the message names name_variation, the first to
      // fail.
      id = R.id.excluir;
      ImageView excluir = ViewBindings.findChildViewById(rootView, id);
      if (excluir == null) {
        break missingId;
      }

      id = R.id.mensagem_variation;
      EditText mensagemVariation = ViewBindings.findChildViewById(rootView, id);
      if (mensagemVariation == null) {
        break missingId;
      }

      id = R.id.name_variation;
      EditText nameVariation = ViewBindings.findChildViewById(rootView, id);
      if (nameVariation == null) {
        break missingId;
      }

      id = R.id.titulo_variation;
      EditText tituloVariation = ViewBindings.findChildViewById(rootView, id);
      if (tituloVariation == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views.
      return new ItemVariationBinding((LinearLayout) rootView, excluir, mensagemVariation,
          nameVariation, tituloVariation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example: "Missing required view with ID:
    // com.prirelia.notify:id/mensagem_variation".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
