package app.result

import com.prirelia.notify.mode.User

/**
 * Sign-in result: the user is signed in and bound to this device.
 */
data class AuthSuccess(val user: User)
