/*
 * One Function1 whose invoke does one of three jobs chosen by kind, with owner, value and callback
 * cast to different types for each. Kind 0 takes a snapshot holding deviceId and uniqueId and
 * checks them against this device's android_id. When no uniqueId is stored it creates and saves a
 * push-style one, and it reports AuthSuccess or AuthError to the callback. Kind 1 runs after the
 * deviceId write succeeds: it writes the email and then tells a DeviceAuthFunction the device was
 * saved. Any other kind attaches a lifecycle observer, built by the navigator, to a fragment's
 * view lifecycle when the fragment's tag is not already listed.
 */
package app.auth;

import app.callbacks.Function1;
import app.camera2.MultiTypeCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import D3.f_2;

import G3.j_2;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import L3.n_2;

import android.content.Context;
import android.provider.Settings;

import app.result.AuthError;
import app.result.AuthSuccess;

import com.prirelia.notify.mode.User;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Pair;
import kotlin.Unit;

import y3.d_2;

public final class AuthFlowFunction implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object value;
    public final Object callback;

    /**
     * General constructor; what owner, value and callback hold depends on kind, as the casts in
     * invoke show.
     */
    public AuthFlowFunction(Object owner, Object value, Object callback, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.value = value;
        this.callback = callback;
    }

    /**
     * Builds a kind-1 step; value receives the email and owner the user reference, the reverse of
     * the general constructor's parameter order.
     */
    public AuthFlowFunction(String email, d_2 userRef, DeviceAuthFunction onDeviceSaved) {
        this.kind = 1;
        this.value = email;
        this.owner = userRef;
        this.callback = onDeviceSaved;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                {
                    // Kind 0: owner is the repository, value the user id, callback receives the
                    // AuthSuccess or AuthError, and input is the snapshot read for that user.
                    AuthRepository authRepository = (AuthRepository) owner;
                    String userId = (String) value;
                    Function1 onResult = (Function1) callback;
                    y3.a_2 snapshot = (y3.a_2) input;
                    snapshot.b.a("deviceId");
                    // Stored deviceId as a String; null or empty is treated below as not stored
                    // yet.
                    String storedDeviceId = (String) H3.b_2.b(String.class, n_2.d(snapshot.a.a.E(new f_2("deviceId"))).a.getValue());
                    // Kept in a Ref so the DeviceAuthFunction built below reads a uniqueId that is
                    // generated later in this method.
                    Ref.ObjectRef uniqueIdRef = new Ref.ObjectRef();
                    snapshot.b.a("uniqueId");
                    uniqueIdRef.element = H3.b_2.b(String.class, n_2.d(snapshot.a.a.E(new f_2("uniqueId"))).a.getValue());
                    Context context = authRepository.context;
                    // This device's android_id is both what a stored deviceId must equal and what
                    // gets written when none is stored.
                    String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                    Intrinsics.checkNotNullExpressionValue(androidId, "getString(...)");
                    CharSequence storedUniqueId;
                    // Both ids already stored: nothing is written, and only a matching device
                    // succeeds.
                    if (storedDeviceId != null && storedDeviceId.length() != 0 && (storedUniqueId = (CharSequence) uniqueIdRef.element) != null && storedUniqueId.length() != 0) {
                        if (!storedDeviceId.equals(androidId)) {
                            onResult.invoke(new AuthError("Esse e-mail est\u00e1 sendo usado em outro dispositivo."));
                        } else {
                            FirebaseUser firebaseUser = authRepository.auth.f;
                            String email;
                            // A missing user or missing email becomes an empty string in the User.
                            if (firebaseUser == null || (email = firebaseUser.getEmail()) == null) {
                                email = "";
                            }
                            String uniqueId = (String) uniqueIdRef.element;
                            User user = new User(userId, email, storedDeviceId, uniqueId);
                            onResult.invoke(new AuthSuccess(user));
                        }
                    } else {
                        CharSequence currentUniqueId = (CharSequence) uniqueIdRef.element;
                        // Only a missing or empty uniqueId triggers generation; a stored one is
                        // kept as read.
                        if (currentUniqueId == null || currentUniqueId.length() == 0) {
                            d_2 usersRef = authRepository.usersRef;
                            // Timestamp from the reference's clock; it feeds both the id prefix
                            // and the same-timestamp check.
                            long timestamp = usersRef.a_3.b.c();
                            String pushId;
                            // Push id: 8 characters from the timestamp followed by 12 random characters
                            synchronized (j_2.class) {
                                // The last timestamp and the 12 digits live in static fields of
                                // j_2 shared by every caller, so the lock keeps them consistent
                                // from one id to the next.
                                boolean sameTimestamp = timestamp == j_2.b;
                                j_2.b = timestamp;
                                char[] timeChars = new char[8];
                                StringBuilder sb = new StringBuilder(20);
                                // Writes the timestamp in base 64 from the last slot backwards;
                                // e.g. 64 gives "------0-" because index 0 is '-' and index 1 is
                                // '0'. The alphabet is in ascending ASCII order, so ids sort by
                                // timestamp.
                                for (int i = 7; i >= 0; i--) {
                                    timeChars[i] = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".charAt((int) (timestamp % 64L));
                                    timestamp /= 64L;
                                }
                                sb.append(timeChars);
                                // Within one timestamp the previous 12 digits are raised by one as
                                // a base-64 counter, so a second id still sorts after the first; a
                                // 63 rolls to 0 and carries left, e.g. ...,5,63 becomes ...,6,0.
                                if (sameTimestamp) {
                                    for (int i = 11; i >= 0; i--) {
                                        int[] randomDigits = j_2.c;
                                        int digit = randomDigits[i];
                                        if (digit != 63) {
                                            randomDigits[i] = digit + 1;
                                            break;
                                        }
                                        randomDigits[i] = 0;
                                    }
                                } else {
                                    // A new timestamp draws 12 fresh random digits from 0 to 63.
                                    for (int i = 0; i < 12; i++) {
                                        j_2.c[i] = j_2.a.nextInt(64);
                                    }
                                }
                                for (int i = 0; i < 12; i++) {
                                    sb.append("-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".charAt(j_2.c[i]));
                                }
                                pushId = sb.toString();
                            }
                            // The push id becomes a child key under usersRef; the key read back
                            // through the resulting path's h() is the uniqueId, and a null key is
                            // reported as an IllegalStateException.
                            L3.c_2 childKey = L3.c_2.d(pushId);
                            f_2 path = usersRef.b.e(childKey);
                            String generatedId;
                            if (path.isEmpty()) {
                                generatedId = null;
                            } else {
                                generatedId = path.h().a;
                            }
                            if (generatedId == null) {
                                throw new IllegalStateException("N\u00e3o foi poss\u00edvel gerar um ID \u00fanico.");
                            }
                            // Set before the write below completes, so the rest of this call and
                            // the DeviceAuthFunction already see the new id.
                            uniqueIdRef.element = generatedId;
                            FirebaseUser firebaseUser = authRepository.auth.f;
                            String email = firebaseUser != null ? firebaseUser.getEmail() : null;
                            d_2 userRef = authRepository.usersRef.a(userId);
                            // Saves the new uniqueId under the user's node; UniqueIdSavedFunction
                            // handles success and WriteFailureLogger(9) handles failure, and this
                            // method does not wait for either.
                            Task task = userRef.a("uniqueId").c(generatedId);
                            UniqueIdSavedFunction onUniqueIdSaved = new UniqueIdSavedFunction(2, email, userRef);
                            task.addOnSuccessListener(new MultiTypeCallback(onUniqueIdSaved, 19)).addOnFailureListener(new WriteFailureLogger(9));
                        }
                        // When a device id is already stored, it must be this device's
                        // android_id; success is then reported at once and nothing more is written.
                        if (storedDeviceId != null && storedDeviceId.length() != 0) {
                            if (!storedDeviceId.equals(androidId)) {
                                onResult.invoke(new AuthError("Esse e-mail est\u00e1 sendo usado em outro dispositivo."));
                                return Unit.INSTANCE;
                            }
                            FirebaseUser firebaseUser = authRepository.auth.f;
                            String email;
                            if (firebaseUser == null || (email = firebaseUser.getEmail()) == null) {
                                email = "";
                            }
                            String uniqueId = (String) uniqueIdRef.element;
                            User user = new User(userId, email, androidId, uniqueId);
                            onResult.invoke(new AuthSuccess(user));
                        } else {
                            // No deviceId stored: android_id is written first. On success
                            // saveEmail writes the email and reports through onDeviceSaved; on
                            // failure onDeviceSaved is reached through MultiTypeCallback with code
                            // 16.
                            FirebaseUser firebaseUser = authRepository.auth.f;
                            String email = firebaseUser != null ? firebaseUser.getEmail() : null;
                            DeviceAuthFunction onDeviceSaved = new DeviceAuthFunction(onResult, userId, authRepository, androidId, uniqueIdRef);
                            d_2 userRef = authRepository.usersRef.a(userId);
                            Task task = userRef.a("deviceId").c(androidId);
                            AuthFlowFunction saveEmail = new AuthFlowFunction(email, userRef, onDeviceSaved);
                            task.addOnSuccessListener(new MultiTypeCallback(saveEmail, 15)).addOnFailureListener(new MultiTypeCallback(onDeviceSaved, 16));
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Kind 1: input is the Void result of the deviceId write. The email write is
                    // started without waiting for it, and success is reported at once.
                    Void unused = (Void) input;
                    String email = (String) value;
                    if (email != null) {
                        ((d_2) owner).a("email").c(email);
                    }
                    ((DeviceAuthFunction) callback).invoke(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Other kinds: owner is the navigator, value the fragment, callback the
                    // back-stack entry and input the view's LifecycleOwner, which may be null.
                    LifecycleOwner viewOwner = (LifecycleOwner) input;
                    S0.m navigator = (S0.m) owner;
                    ArrayList entries = navigator.g;
                    Fragment fragment = (Fragment) value;
                    boolean found = false;
                    // Looks for a Pair in navigator.g whose first element equals the fragment's
                    // tag; an empty list counts as not found.
                    if (!entries.isEmpty()) {
                        Iterator iterator = entries.iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                if (Intrinsics.areEqual(((Pair) iterator.next()).getFirst(), fragment.getTag())) {
                                    found = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // An observer is added only when a view owner is present, the tag is not
                    // listed and the view lifecycle has reached at least CREATED.
                    if (viewOwner != null && !found) {
                        Lifecycle lifecycle = fragment.getViewLifecycleOwner().getLifecycle();
                        if (lifecycle.getCurrentState().compareTo(Lifecycle.State.CREATED) >= 0) {
                            lifecycle.addObserver((LifecycleObserver) navigator.i.invoke((NavBackStackEntry) callback));
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
