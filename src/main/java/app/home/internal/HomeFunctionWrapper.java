package app.home.internal;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

/**
 * Holds a HomeFragmentFunction so it can go wherever a date picker positive-button listener is expected.
 */
public final class HomeFunctionWrapper implements MaterialPickerOnPositiveButtonClickListener<Object> {

    public final HomeFragmentFunction function;

    public HomeFunctionWrapper(HomeFragmentFunction function) {
        this.function = function;
    }

    @Override
    public final void onPositiveButtonClick(Object selection) {
        function.invoke(selection);
    }
}
