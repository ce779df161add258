/*
 * Holds typed references to the item_agenda views: a root LinearLayout, the cancelar button, the
 * dataHora, messagePreview and titlePreview texts and the modeNotify image. inflate builds the
 * view tree, optionally attaches it, and hands the root to bind. bind resolves the five children
 * in a fixed order and either returns the holder or throws NullPointerException with the resource
 * name of the first id that was not found.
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
import com.google.android.material.button.MaterialButton;

public final class ItemAgendaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelar;

  @NonNull
  public final TextView dataHora;

  @NonNull
  public final TextView messagePreview;

  @NonNull
  public final ImageView modeNotify;

  @NonNull
  public final TextView titlePreview;

  private ItemAgendaBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cancelar,
      @NonNull TextView dataHora, @NonNull TextView messagePreview, @NonNull ImageView modeNotify,
      @NonNull TextView titlePreview) {
    this.rootView = rootView;
    this.cancelar = cancelar;
    this.dataHora = dataHora;
    this.messagePreview = messagePreview;
    this.modeNotify = modeNotify;
    this.titlePreview = titlePreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgendaBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false here so a non-null parent only supplies layout params; the add below
    // happens only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_agenda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgendaBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Lookups run in the order cancelar, data_hora, message_preview, mode_notify, title_preview.
    // If both data_hora and title_preview are missing, only data_hora is reported, because the
    // first null exits the block with id still holding it.
    missingId: {
      id = R.id.cancelar;
      MaterialButton cancelar = ViewBindings.findChildViewById(rootView, id);
      if (cancelar == null) {
        break missingId;
      }

      id = R.id.data_hora;
      TextView dataHora = ViewBindings.findChildViewById(rootView, id);
      if (dataHora == null) {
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

      id = R.id.title_preview;
      TextView titlePreview = ViewBindings.findChildViewById(rootView, id);
      if (titlePreview == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new ItemAgendaBinding((LinearLayout) rootView, cancelar, dataHora, messagePreview,
          modeNotify, titlePreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If data_hora is absent, this reads "Missing required view with ID:
    // com.prirelia.notify:id/data_hora".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
