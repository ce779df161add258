package app.result

/**
 * Sign-in result: refused or failed, with the message to show.
 */
data class AuthError(val message: String)
