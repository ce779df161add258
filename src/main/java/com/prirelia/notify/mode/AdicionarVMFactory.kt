/*
 * Builds AdicionarViewModel for a ViewModelProvider by wiring an API client, made from the
 * application context, into its repository.
 */
package com.prirelia.notify.mode

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class AdicionarVMFactory(
    private val context: Context
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val api = ModelsApiFactory.create(context.applicationContext)
        val repo = ModelsRepository(api)
        // Returned whatever modelClass asks for.
        return AdicionarViewModel(repo) as T
    }
}
