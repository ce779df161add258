package app.result

/**
 * Sign-in result: refused or failed, with the message to show. It is also the decompiled
 * Failure/ErrorResult (one message each).
 */
data class AuthError(val message: String)
