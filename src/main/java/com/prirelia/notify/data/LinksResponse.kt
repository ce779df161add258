/*
 * Body of the links endpoint, holding a status flag and the link set.
 */
package com.prirelia.notify.data

import androidx.annotation.Keep

@Keep
data class LinksResponse(
    val ok: Boolean,
    val links: LinksDto
)
