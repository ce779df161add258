// Stand-in for Firebase Auth's FirebaseAuth: e-mail/password accounts held in memory. It starts with
// no account; only createUserWithEmailAndPassword (called by tests) adds one.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class FirebaseAuth {
    private static FirebaseAuth instance;

    /** The signed-in user, null until a sign-in succeeds. */
    public FirebaseUser f;
    /** Tenant id handed to the sign-in request; none is set. */
    public String i;
    /** Accounts by e-mail: {uid, password}. */
    public final Map<String, String[]> l_2 = new HashMap<>();

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public synchronized Task<FirebaseUser> createUserWithEmailAndPassword(String email, String password) {
        if (email == null || email.isEmpty() || password == null || password.isEmpty()) {
            return Tasks.forException(new IllegalArgumentException("e-mail and password are required"));
        }
        if (l_2.containsKey(email)) {
            return Tasks.forException(new IllegalStateException("e-mail already in use"));
        }
        String uid = UUID.randomUUID().toString().replace("-", "").substring(0, 28);
        l_2.put(email, new String[] {uid, password});
        return Tasks.forResult(new FirebaseUser(uid, email));
    }
}
