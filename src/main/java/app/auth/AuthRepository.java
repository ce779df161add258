/*
 * Wraps FirebaseAuth and a database reference to the usuarios node for sign-in, and records logins
 * under a logins node. recordLogin normalizes an email, turns it into a Base64 key and performs a
 * two-field update on that key. Before the write it checks the paths, builds a sparse tree and
 * schedules the update on the reference's repository. signInWithEmail passes the email and
 * password to the auth object and routes completion, together with this repository and the
 * caller's callback, to a DispatchingHandler.
 */
package app.auth;

import app.callbacks.Function1;
import app.camera.DispatchingHandler;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import D3.H_2;

import G3.g_2;
import G3.n_2;

import L3.l;
import L3.t_2;

import android.content.Context;
import android.util.Base64;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.FirebaseAuth;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import y3.d_2;
import y3.f_2;
import y3.j_2;

public final class AuthRepository {
    /**
     * These fields are read by AuthFlowFunction: auth.f for the current user's email, context for
     * android_id and usersRef for per-user child nodes.
     */
    public final FirebaseAuth auth;
    public final Context context;
    public final d_2 usersRef;

    public AuthRepository(Context context) {
        this.context = context;
        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseAuth, "getInstance(...)");
        this.auth = firebaseAuth;
        this.usersRef = f_2.a().b("usuarios");
        context.getSharedPreferences("user_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Static, and returns before finishing the write; a failed write is only logged. A null or
     * blank email does nothing.
     */
    public static void recordLogin(String email) {
        if (email == null || StringsKt.isBlank(email)) {
            return;
        }
        Pair[] pairs = new Pair[2];
        String trimmed = StringsKt.trim((CharSequence) email).toString();
        Locale locale = Locale.ROOT;
        Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
        String lowerCase = trimmed.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String normalized = StringsKt.trim((CharSequence) lowerCase).toString().toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
        byte[] bytes = normalized.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // URL-safe, unwrapped and unpadded, so the key has no '+', '/', '='
        // or line breaks that would break a path segment.
        String safeDoc = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        Intrinsics.checkNotNullExpressionValue(safeDoc, "encodeToString(...)");
        pairs[0] = new Pair("email", lowerCase);
        // lastLogin is set to the shared map j_2.a.
        Map lastLoginValue = j_2.a;
        pairs[1] = new Pair("lastLogin", lastLoginValue);
        HashMap userData = new HashMap<>(MapsKt.mapCapacity(2));
        MapsKt.putAll(userData, pairs);
        d_2 loginRef = f_2.a().b("logins").a(safeDoc);
        // The map is converted by H3.b_2.f and each key becomes a path; children named .sv or
        // .value are rejected, and .priority children are built with a separate node builder.
        Object converted = H3.b_2.f(userData);
        Map values = (Map) converted;
        TreeMap treeMap = new TreeMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
            D3.f_2 path = new D3.f_2((String) entry.getKey());
            Object value = entry.getValue();
            D3.f_2 fullPath = loginRef.b.d(path);
            new H_2(fullPath).h(value);
            String childName;
            if (!path.isEmpty()) {
                childName = path.h().a;
            } else {
                childName = "";
            }
            if (childName.equals(".sv") || childName.equals(".value")) {
                throw new y3.c_2("Path '" + path + "' contains disallowed child name: " + childName);
            }
            t_2 node = childName.equals(".priority") ? a.a_2.w(path, value) : C1.f_2.a(value, l.e);
            n_2.c(value);
            treeMap.put(path, node);
        }
        // Walks the keys in the TreeMap's order, checking each path against the one before it; an
        // ancestor and descendant pair throws. With only email and lastLogin here, no pair
        // clashes.
        D3.f_2 previous = null;
        for (D3.f_2 current : (Set<D3.f_2>) treeMap.keySet()) {
            if (previous != null) {
                previous.f(current);
            }
            if (previous != null && previous.g(current)) {
                throw new y3.c_2("Path '" + previous + "' is an ancestor of '" + current + "' in an update.");
            }
            previous = current;
        }
        // The sorted nodes form one sparse tree, and the task source is paired with a completion
        // listener so the scheduled update can finish the task that WriteFailureLogger(8) watches.
        D3.b_2 sparseSnapshotTree = D3.b_2.h(treeMap);
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
        G3.l completionListener = new G3.l(taskCompletionSource);
        Task task;
        g_2 taskPair = new g_2(task = taskCompletionSource.getTask(), completionListener);
        D3.l updateRunnable = new D3.l(loginRef, sparseSnapshotTree, taskPair, values);
        loginRef.a_3.l(updateRunnable);
        task.addOnFailureListener(new WriteFailureLogger(8));
    }

    /**
     * Both arguments must be non-null and non-empty; Preconditions throws IllegalArgumentException
     * otherwise. The auth object's field i is passed as an id, and the result reaches onResult
     * only through DispatchingHandler(6).
     */
    public final void signInWithEmail(String email, String password, Function1 onResult) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        FirebaseAuth firebaseAuth = this.auth;
        firebaseAuth.getClass();
        Preconditions.checkNotEmpty(email);
        Preconditions.checkNotEmpty(password);
        String authId = firebaseAuth.i;
        new u3.n_2(firebaseAuth, email, false, null, password, authId).W(firebaseAuth, authId, firebaseAuth.l_2).addOnCompleteListener(new DispatchingHandler(6, this, onResult));
    }
}
