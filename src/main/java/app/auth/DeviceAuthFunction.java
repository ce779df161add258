package app.auth;

import A4.l;

import B4.A_2;
import B4.C_2;
import B4.z;

import Q0.k_2;
import Q0.x_2;

import T0.i_2;

import android.os.Bundle;

import app.result.AuthError;
import app.result.AuthSuccess;

import com.prirelia.notify.mode.User;
import com.google.firebase.auth.FirebaseUser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import n4.p_2;

import o4.u_2;

/**
 * The kind field picks the behaviour. 0 finishes sign-in after the device id write. 1 handles a
 * navigation entry and hands over the run of entries up to it.
 */
public final class DeviceAuthFunction implements l {
    public final int kind;
    public final Object callback;
    public final Serializable payload;
    public final Object owner;
    public final Serializable extra;
    public final Object data;

    public DeviceAuthFunction(z handled, ArrayList entries, A_2 startIndex, i_2 navigator, Bundle args) {
        this.kind = 1;
        this.callback = handled;
        this.payload = entries;
        this.extra = startIndex;
        this.owner = navigator;
        this.data = args;
    }

    /**
     * The uniqueIdRef holder is read when invoke runs, not here.
     */
    public DeviceAuthFunction(l onResult, String userId, AuthRepository authRepository, String deviceId, C_2 uniqueIdRef) {
        this.kind = 0;
        this.callback = onResult;
        this.payload = userId;
        this.owner = authRepository;
        this.extra = deviceId;
        this.data = uniqueIdRef;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0:
                {
                    // A null input would throw on unboxing.
                    boolean saved = (Boolean) input;
                    l onResult = (l) callback;
                    if (saved) {
                        FirebaseUser firebaseUser = ((AuthRepository) owner).auth.f;
                        String email;
                        if (firebaseUser == null || (email = firebaseUser.getEmail()) == null) {
                            email = "";
                        }
                        String uniqueId = (String) ((C_2) data).a;
                        String userId = (String) payload;
                        String deviceId = (String) extra;
                        User user = new User(userId, email, deviceId, uniqueId);
                        onResult.invoke(new AuthSuccess(user));
                    } else {
                        onResult.invoke(new AuthError("Falha ao associar o ID do dispositivo."));
                    }
                    return p_2.a;
                }
            default:
                {
                    k_2 entry = (k_2) input;
                    B4.k_2.e(entry, "entry");
                    ((z) callback).a = true;
                    ArrayList entries = (ArrayList) payload;
                    int indexOf = entries.indexOf(entry);
                    List list;
                    // Entries from startIndex up to this entry, inclusive, are passed on, and
                    // startIndex moves past it. For example, start 0 with the entry at 2 gives
                    // entries 0..2, and start becomes 3. If the index is below start, subList
                    // throws IllegalArgumentException.
                    if (indexOf != -1) {
                        A_2 startIndex = (A_2) extra;
                        int start = startIndex.a;
                        int end = indexOf + 1;
                        // The list returned by subList is a view backed by entries, not a copy.
                        list = entries.subList(start, end);
                        startIndex.a = end;
                    } else {
                        list = u_2.a;
                    }
                    x_2 destination = entry.b;
                    ((i_2) owner).a(destination, (Bundle) data, entry, list);
                    return p_2.a;
                }
        }
    }
}
