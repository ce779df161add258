/*
 * Holds five optional link strings, which LinksPrefs keeps as JSON.
 */
package com.prirelia.notify.data

import androidx.annotation.Keep

@Keep
data class LinksDto(
    val support_whatsapp: String?,
    val instagram_profile: String?,
    val whatsapp_group: String?,
    val beacons: String?,
    val tutorial: String?
)
