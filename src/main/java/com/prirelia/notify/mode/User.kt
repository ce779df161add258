package com.prirelia.notify.mode

/**
 * The signed-in user handed to AuthSuccess. uniqueId may still be unsaved (null) on a first login.
 */
data class User(
    val userId: String,
    val email: String,
    val deviceId: String?,
    val uniqueId: String?
)
