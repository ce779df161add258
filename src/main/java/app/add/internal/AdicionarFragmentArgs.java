/*
 * Holds the add screen's two navigation arguments, an optional EditedModel and an addNewVariation
 * flag, and rebuilds them from a Bundle through fromBundle. equals, hashCode and toString all
 * cover both fields, so two argument sets built from the same values compare equal.
 */
package app.add.internal;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import com.prirelia.notify.mode.EditedModel;

import java.io.Serializable;

public final class AdicionarFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean addNewVariation;
    public final EditedModel editModel;

    public AdicionarFragmentArgs(EditedModel editedModel, boolean addNewVariation) {
        this.editModel = editedModel;
        this.addNewVariation = addNewVariation;
    }

    /**
     * Missing keys get defaults: without editModel the model is null, and without addNewVariation
     * the flag is false, so an empty Bundle yields (null, false).
     */
    public static final AdicionarFragmentArgs fromBundle(Bundle bundle) {
        EditedModel editModel;
        boolean addNewVariation;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the Bundle can unmarshal an EditedModel
        // stored in it.
        bundle.setClassLoader(AdicionarFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("editModel")) {
            editModel = null;
        } else {
            // Reading stops with UnsupportedOperationException only when EditedModel implements
            // neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(EditedModel.class) && !Serializable.class.isAssignableFrom(EditedModel.class)) {
                throw new UnsupportedOperationException(EditedModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            editModel = (EditedModel) bundle.get("editModel");
        }
        if (bundle.containsKey("addNewVariation")) {
            addNewVariation = bundle.getBoolean("addNewVariation");
        } else {
            addNewVariation = false;
        }
        return new AdicionarFragmentArgs(editModel, addNewVariation);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdicionarFragmentArgs)) {
            return false;
        }
        AdicionarFragmentArgs adicionarFragmentArgs = (AdicionarFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.editModel, adicionarFragmentArgs.editModel)) {
            return false;
        }
        return this.addNewVariation == adicionarFragmentArgs.addNewVariation;
    }

    @Override
    public final int hashCode() {
        EditedModel editedModel = this.editModel;
        // Computes model hash times 31 plus the flag hash; a null model counts as 0, so (null,
        // true) hashes to Boolean.hashCode(true).
        return Boolean.hashCode(this.addNewVariation) + ((editedModel == null ? 0 : editedModel.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "AdicionarFragmentArgs(editModel=" + this.editModel + ", addNewVariation=" + this.addNewVariation + ")";
    }
}
