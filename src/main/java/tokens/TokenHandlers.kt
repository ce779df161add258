package tokens

import com.prirelia.notify.HomeActivity
import com.prirelia.notify.MainActivity
import com.prirelia.notify.TokenUploader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/** HomeActivity's push-token callbacks: the token is uploaded on Dispatchers.IO, as the activity does. */
class TokenHandler(private val activity: HomeActivity) {
    fun forwardCreateResult(token: Any?) {
        GlobalScope.launch(Dispatchers.IO) { TokenUploader.uploadTokenFromCreate(activity, token as String) }
    }

    fun forwardEnsureResult(token: Any?) {
        GlobalScope.launch(Dispatchers.IO) { TokenUploader.uploadTokenFromEnsure(activity, token as String) }
    }
}

/** MainActivity's push-token callbacks, the same way. */
class ActivityTokenHandler(private val activity: MainActivity) {
    fun forwardCreateResult(token: Any?) {
        GlobalScope.launch(Dispatchers.IO) { TokenUploader.uploadTokenFromCreate(activity, token as String) }
    }

    fun forwardEnsureResult(token: Any?) {
        GlobalScope.launch(Dispatchers.IO) { TokenUploader.uploadTokenFromEnsure(activity, token as String) }
    }
}
