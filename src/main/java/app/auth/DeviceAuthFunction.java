/*
 * One Function1 with two jobs chosen by kind, using the fields callback, payload, owner, extra and
 * data with different types for each. Kind 0 finishes device association for AuthFlowFunction: a
 * true input reports AuthSuccess with a User, and false reports AuthError. Kind 1 takes back-stack
 * entries one at a time and sets a flag. It then passes the slice of entries up to the current
 * one, with its destination and arguments, to an i_2.
 */
package app.auth;

import app.callbacks.Function1;

import kotlin.jvm.internal.Ref;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;

import T0.i_2;

import android.os.Bundle;

import app.result.AuthError;
import app.result.AuthSuccess;

import com.prirelia.notify.mode.User;
import com.google.firebase.auth.FirebaseUser;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceAuthFunction implements Function1 {
    public final int kind;
    public final Object callback;
    public final Serializable payload;
    public final Object owner;
    public final Serializable extra;
    public final Object data;

    public DeviceAuthFunction(Ref.BooleanRef handled, ArrayList entries, Ref.IntRef startIndex, i_2 navigator, Bundle args) {
        this.kind = 1;
        this.callback = handled;
        this.payload = entries;
        this.extra = startIndex;
        this.owner = navigator;
        this.data = args;
    }

    /**
     * Kind 0; uniqueIdRef is read when invoke runs, not now, so an id stored into it after
     * construction is still used.
     */
    public DeviceAuthFunction(Function1 onResult, String userId, AuthRepository authRepository, String deviceId, Ref.ObjectRef uniqueIdRef) {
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
                    // input is unboxed directly, so it must be a non-null Boolean.
                    boolean saved = (Boolean) input;
                    Function1 onResult = (Function1) callback;
                    if (saved) {
                        FirebaseUser firebaseUser = ((AuthRepository) owner).auth.f;
                        String email;
                        if (firebaseUser == null || (email = firebaseUser.getEmail()) == null) {
                            email = "";
                        }
                        String uniqueId = (String) ((Ref.ObjectRef) data).element;
                        String userId = (String) payload;
                        String deviceId = (String) extra;
                        User user = new User(userId, email, deviceId, uniqueId);
                        onResult.invoke(new AuthSuccess(user));
                    } else {
                        onResult.invoke(new AuthError("Falha ao associar o ID do dispositivo."));
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    NavBackStackEntry entry = (NavBackStackEntry) input;
                    Intrinsics.checkNotNullParameter(entry, "entry");
                    ((Ref.BooleanRef) callback).element = true;
                    ArrayList entries = (ArrayList) payload;
                    // Hands over the entries from the last cut up to this entry inclusive, then
                    // moves the cut past it; e.g. with [A,B,C] and start 0, B yields [A,B] and
                    // start 2, then C yields [C]. An entry not in the list yields an empty list
                    // and leaves start unchanged. Entries must come in list order, since a start
                    // beyond the end makes subList throw.
                    int indexOf = entries.indexOf(entry);
                    List list;
                    if (indexOf != -1) {
                        Ref.IntRef startIndex = (Ref.IntRef) extra;
                        int start = startIndex.element;
                        int end = indexOf + 1;
                        list = entries.subList(start, end);
                        startIndex.element = end;
                    } else {
                        list = CollectionsKt.emptyList();
                    }
                    NavDestination destination = entry.getDestination();
                    ((i_2) owner).a(destination, (Bundle) data, entry, list);
                    return Unit.INSTANCE;
                }
        }
    }
}
