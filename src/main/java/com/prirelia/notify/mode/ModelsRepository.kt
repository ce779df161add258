package com.prirelia.notify.mode

import com.prirelia.notify.adendons.ModelCategory

class ModelsRepository(private val api: ModelsApi) {

    /**
     * ALL sends no filter; the others send their name in lower case.
     */
    suspend fun fetch(category: ModelCategory): List<ModelItem> =
        api.getModels(if (category == ModelCategory.ALL) null else category.name.lowercase())
}
