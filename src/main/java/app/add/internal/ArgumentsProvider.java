/*
 * Reads the fragment's argument Bundle each time it is invoked rather than at construction, so it
 * can be created before arguments are attached.
 */
package app.add.internal;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.prirelia.notify.ui.add.AdicionarFragment;

// Supplies the fragment's arguments, failing if none were set.
public final class ArgumentsProvider implements app.callbacks.Function0 {
    public final AdicionarFragment fragment;

    public ArgumentsProvider(AdicionarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Fragment fragment = this.fragment;
        Bundle arguments = fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // Missing arguments throw IllegalStateException instead of returning null, so callers
        // never receive a null Bundle.
        throw new IllegalStateException("Fragment " + fragment + " has null arguments");
    }
}
