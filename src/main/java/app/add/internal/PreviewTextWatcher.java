/*
 * Reacts to text changes on the add screen: ids 0 and 1 mirror the typed title or message into the
 * preview views of the fragment's binding, and any other id passes the text to the fragment's view
 * model as the search string. Only onTextChanged acts; the before and after callbacks do nothing.
 */
package app.add.internal;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;

import com.prirelia.notify.mode.AdicionarViewModel;
import com.prirelia.notify.ui.add.AdicionarFragment;

// Updates the notification preview (ids 0 and 1) or the search query (other ids) as text changes.
public final class PreviewTextWatcher implements TextWatcher {
    public final int id;
    public final AdicionarFragment fragment;

    public PreviewTextWatcher(AdicionarFragment adicionarFragment, int id) {
        this.id = id;
        this.fragment = adicionarFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.id) {
            case 0:
                // String.valueOf turns a null sequence into the text "null", so only an empty
                // input shows the placeholder title.
                CharSequence title = String.valueOf(charSequence);
                if (title.length() == 0) {
                    this.fragment.getBinding().titlePreview.setText("Título da Notificação");
                    return;
                } else {
                    this.fragment.getBinding().titlePreview.setText(title);
                    return;
                }
            case 1:
                // Follows the same rule as the title: an empty message brings back the placeholder
                // text.
                CharSequence message = String.valueOf(charSequence);
                if (message.length() == 0) {
                    this.fragment.getBinding().messagePreview.setText("Mensagem da Notificação");
                    return;
                } else {
                    this.fragment.getBinding().messagePreview.setText(message);
                    return;
                }
            default:
                AdicionarViewModel adicionarViewModel = this.fragment.viewModel;
                // The view model must be set before text changes arrive; if it is still null,
                // throwUninitializedPropertyAccessException fails the call.
                if (adicionarViewModel != null) {
                    // A null sequence searches with the empty string, and any other text is passed
                    // as it stands.
                    String search = "";
                    if (charSequence != null) {
                        String text = charSequence.toString();
                        if (text != null) {
                            search = text;
                        }
                        adicionarViewModel.setSearch(search);
                        return;
                    }
                    adicionarViewModel.setSearch(search);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                // This throw is never reached because the call above always throws; it only ends
                // the branch.
                throw null;
        }
    }
}
