/*
 * Wraps the bottom_sheet_about layout, whose root is a LinearLayout, in a ViewBinding. The inflate
 * overloads inflate the layout unattached, add it to the parent only when attachToParent is set,
 * and then give the root to bind to create the binding.
 */
package com.prirelia.notify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.prirelia.notify.R;

public final class BottomSheetAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout aboutContainer;

  private BottomSheetAboutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout aboutContainer) {
    this.rootView = rootView;
    this.aboutContainer = aboutContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent shape the layout parameters without
    // adding the view; the addView call below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetAboutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // aboutContainer is the root view itself, so both fields refer to the same LinearLayout; any
    // other root type throws ClassCastException.
    LinearLayout aboutContainer = (LinearLayout) rootView;

    return new BottomSheetAboutBinding((LinearLayout) rootView, aboutContainer);
  }
}
