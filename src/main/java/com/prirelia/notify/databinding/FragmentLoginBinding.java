/*
 * Binds R.layout.fragment_login to one object holding its ConstraintLayout root and nine typed
 * child views: two MaterialButtons, four EditTexts, two LinearLayouts and a StaticLightsView. The
 * inflate overloads create the tree and pass it to bind, which looks up each id in a fixed order.
 * bind throws a NullPointerException naming the first id it cannot find. Only when all nine are
 * found does it call the private constructor, so every field of a built binding holds a view.
 */
package com.prirelia.notify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prirelia.notify.R;
import com.prirelia.notify.adendons.StaticLightsView;
import com.google.android.material.button.MaterialButton;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton acesso;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText emalVerify;

  /**
   * R.id.linearLayout is also bound by FragmentHomeBinding. Lookups stay inside the tree given to
   * bind, so the two bindings stay separate.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final EditText senhaVerify;

  @NonNull
  public final LinearLayout splash;

  @NonNull
  public final StaticLightsView staticLights;

  /**
   * The four EditText parameters are adjacent and share one type, so their order here must match
   * the argument order in bind exactly.
   */
  private FragmentLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton acesso, @NonNull MaterialButton btnLogin,
      @NonNull EditText edtEmail, @NonNull EditText edtPassword, @NonNull EditText emalVerify,
      @NonNull LinearLayout linearLayout, @NonNull EditText senhaVerify,
      @NonNull LinearLayout splash, @NonNull StaticLightsView staticLights) {
    this.rootView = rootView;
    this.acesso = acesso;
    this.btnLogin = btnLogin;
    this.edtEmail = edtEmail;
    this.edtPassword = edtPassword;
    this.emalVerify = emalVerify;
    this.linearLayout = linearLayout;
    this.senhaVerify = senhaVerify;
    this.splash = splash;
    this.staticLights = staticLights;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build matching LayoutParams
    // for the root. attachToParent true with a null parent fails on the addView call below.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the throw, leaving id set to that lookup. For
    // example, if R.id.emal_verify is missing, acesso through edtPassword are found and the
    // message names emal_verify.
    missingId: {
      id = R.id.acesso;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view matches. A match of another class throws ClassCastException on this assignment.
      MaterialButton acesso = ViewBindings.findChildViewById(rootView, id);
      if (acesso == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.emal_verify;
      EditText emalVerify = ViewBindings.findChildViewById(rootView, id);
      if (emalVerify == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.senha_verify;
      EditText senhaVerify = ViewBindings.findChildViewById(rootView, id);
      if (senhaVerify == null) {
        break missingId;
      }

      id = R.id.splash;
      LinearLayout splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      id = R.id.staticLights;
      StaticLightsView staticLights = ViewBindings.findChildViewById(rootView, id);
      if (staticLights == null) {
        break missingId;
      }

      // Needs the layout's root to be a ConstraintLayout, or the cast throws ClassCastException
      // after all nine lookups have passed.
      return new FragmentLoginBinding((ConstraintLayout) rootView, acesso, btnLogin, edtEmail,
          edtPassword, emalVerify, linearLayout, senhaVerify, splash, staticLights);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
