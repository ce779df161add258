/*
 * Checks e-mail sign-in through AuthRepository under Robolectric. The first device to sign in is
 * bound to the account and a different device is refused. Wrong credentials give one shared
 * message, and a failed device write reports its own error. The login screen records the login and
 * opens HomeActivity. Accounts are created through FirebaseAuth, the device is chosen through the
 * android_id secure setting, signIn waits for the callback by draining the main looper, and
 * dbValue reads the records back.
 */
package app.auth

import android.os.Looper
import android.provider.Settings
import android.util.Base64
import android.widget.Button
import android.widget.EditText
import app.callbacks.Function1
import app.camera2.MultiTypeCallback
import app.result.AuthError
import app.result.AuthSuccess
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.auth.FirebaseAuth
import com.prirelia.notify.HomeActivity
import com.prirelia.notify.MainActivity
import com.prirelia.notify.R
import kotlin.jvm.internal.Ref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Changing this between sign-ins plays the part of signing in from another phone.
     */
    private fun onDevice(androidId: String) =
        Settings.Secure.putString(context.contentResolver, "android_id", androidId)

    private fun signIn(email: String, password: String): Any? {
        var result: Any? = null
        AuthRepository(context).signInWithEmail(email, password, Function1 { result = it; Unit })
        // Runs the queued callbacks so result is set before returning; null means the callback
        // never ran.
        shadowOf(Looper.getMainLooper()).idle()
        return result
    }

    /** Reads the database stand-in the way the app reads a user record. */
    private fun dbValue(path: String): Any? {
        val ref = y3.f_2.a().b(path)
        val source = TaskCompletionSource<y3.a_2>()
        ref.a_3.l(D3.l(ref.a_3, ref, source, ref.a_3, 0))
        return source.task.result.a.a.value
    }

    @Test
    fun firstDeviceIsBoundThenAnotherDeviceIsRefused() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("ana@example.com", "segredo1")
        onDevice("device-a")
        val user = (signIn("ana@example.com", "segredo1") as AuthSuccess).user
        // The first sign-in from a device stores its deviceId, a generated uniqueId and the e-mail
        // under the user's record.
        assertEquals("device-a", dbValue("usuarios/${user.userId}/deviceId"))
        assertEquals(user.uniqueId, dbValue("usuarios/${user.userId}/uniqueId"))
        assertEquals(20, user.uniqueId!!.length)
        assertEquals("ana@example.com", dbValue("usuarios/${user.userId}/email"))
        // The bound device can sign in again; only a different device id is refused.
        assertTrue(signIn("ana@example.com", "segredo1") is AuthSuccess)

        onDevice("device-b")
        assertEquals(AuthError("Esse e-mail está sendo usado em outro dispositivo."), signIn("ana@example.com", "segredo1"))
        // A record bound to device-a that lost its unique id still refuses device-b.
        y3.f_2.a().b("usuarios/${user.userId}/uniqueId").c("")
        assertEquals(AuthError("Esse e-mail está sendo usado em outro dispositivo."), signIn("ana@example.com", "segredo1"))
    }

    @Test
    fun wrongPasswordOrNoAccountIsRefused() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("bia@example.com", "segredo2")
        onDevice("device-c")
        // A wrong password and an unknown e-mail give the same message, whether the account exists
        // or not.
        assertEquals(AuthError("E-mail ou senha incorreto."), signIn("bia@example.com", "errada"))
        assertEquals(AuthError("E-mail ou senha incorreto."), signIn("ninguem@example.com", "segredo2"))
    }

    @Test
    fun failedDeviceWriteReportsTheBindingError() {
        var result: Any? = null
        // The save callback is built directly so its failure branch runs without any database
        // write.
        val onDeviceSaved = DeviceAuthFunction(Function1 { result = it; Unit }, "uid", AuthRepository(context), "device-d", Ref.ObjectRef<String>())
        MultiTypeCallback(onDeviceSaved, 16).onFailure(IllegalStateException("write refused"))
        assertEquals(AuthError("Falha ao associar o ID do dispositivo."), result)
    }

    @Test
    fun loginScreenSignsInRecordsTheLoginAndOpensHome() {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("caio@example.com", "segredo3")
        onDevice("device-e")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Idling 2 s lets the 1500 ms splash delay pass, so the login views are on screen before
        // typing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        activity.findViewById<EditText>(R.id.edtEmail).setText("caio@example.com")
        activity.findViewById<EditText>(R.id.edtPassword).setText("segredo3")
        activity.findViewById<Button>(R.id.btnLogin).performClick()
        // Runs the sign-in callback, which starts HomeActivity and finishes MainActivity.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(HomeActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        // This key has to match the one the app builds from the e-mail under logins/, or dbValue
        // finds nothing.
        val key = Base64.encodeToString("caio@example.com".toByteArray(), 11)
        val login = dbValue("logins/$key") as Map<*, *>
        assertEquals("caio@example.com", login["email"])
        // lastLogin is only checked to be a Long, since its value comes from the clock.
        assertTrue(login["lastLogin"] is Long)
    }
}
