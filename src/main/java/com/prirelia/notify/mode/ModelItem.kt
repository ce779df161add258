package com.prirelia.notify.mode

import androidx.annotation.Keep

/**
 * A template as the backend sends it. Every field may be missing from the JSON.
 */
@Keep
data class ModelItem(
    val path: String? = null,
    val name: String? = null,
    val image: String? = null,
    val defaultTitle: String? = null,
    val defaultMessage: String? = null
)
