/*
 * Implements many unrelated single-method callback interfaces in one class. Each instance carries
 * a kind and two untyped references, and each callback casts those references to the types it
 * needs. The paths cover camera option matching and future resolving, a batched SQLite event load
 * with metadata, Firebase task completion for sign-in, component creation inside a trace section,
 * and image-availability forwarding. The constructor must get first and second of the types the
 * triggered method casts to. A mismatch fails with ClassCastException only when that callback
 * fires. Methods that switch on kind send every unmatched value to their default branch.
 */
package app.camera;

import app.callbacks.Function1;

import C1.m;

import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Trace;
import android.util.Log;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.CameraX;
import androidx.camera.core.SafeCloseImageReaderProxy;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.fragment.app.x_2;

import app.auth.AuthFlowFunction;
import app.auth.AuthRepository;
import app.camera2.MultiTypeCallback;
import app.camera2.LibraryVersionExtractor;
import app.result.AuthError;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.messaging.EnhancedIntentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import k1.r_2;

import n2.f_2;
import n2.g_2;
import n2.h_2;

import w3.d_2;

public final class DispatchingHandler implements Config.OptionMatcher, Resolver, ImageReaderProxy.OnImageAvailableListener, androidx.core.os.CancellationSignal.OnCancelListener, OnCompleteListener, Continuation, d_2, o2.b_2, f_2, X3.a_2 {

    /**
     * Read only by the methods that switch on it. The other callbacks ignore it.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchingHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Sends the value to first and then to second, so both references must be X3.a_2.
     */
    @Override // X3.a_2
    public void c(X3.b_2 value) {
        ((X3.a_2) this.first).c(value);
        ((X3.a_2) this.second).c(value);
    }

    @Override // CancellationSignal.OnCancelListener
    public void onCancel() {
        switch (this.kind) {
            case 4:
                // Kind 4 ends the animator in first. The operation in second is only stringified
                // when verbose logging is enabled.
                x_2 operation = (x_2) this.second;
                ((Animator) this.first).end();
                // The toString result is discarded. It is evaluated only when verbose logging
                // is on for FragmentManager.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    operation.toString();
                }
                return;
            // Any kind other than 4 cancels the r_2 in first before running the e_2 in second.
            default:
                ((r_2) this.first).cancel();
                ((A1.e_2) this.second).run();
                return;
        }
    }

    @Override // n2.f_2
    public Object apply_2(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        h_2 store = (h_2) this.first;
        n2.a_2 config = store.d;
        int limit = config.b;
        g2.i_2 transportContext = (g2.i_2) this.second;
        // Loads the first batch using only the context's own priority, capped at config.b events.
        ArrayList events = store.g(database, transportContext, limit);
        // Fill the remaining room with events of the other priorities
        for (d2.e_2 priority : d2.e_2.values()) {
            // The context's own priority is skipped because its events were loaded above.
            if (priority != transportContext.c) {
                int size = events.size();
                int remaining = config.b - size;
                if (remaining <= 0) {
                    break;
                }
                m contextBuilder = g2.i_2.a();
                contextBuilder.x(transportContext.a);
                if (priority == null) {
                    throw new NullPointerException("Null priority");
                }
                contextBuilder.d = priority;
                contextBuilder.c = transportContext.b;
                // Builds a context that copies fields a and b of the original but carries this
                // priority, so each extra batch is fetched for the same destination.
                events.addAll(store.g(database, contextBuilder.a(), remaining));
            }
        }
        HashMap map = new HashMap();
        // Builds an id list such as "event_id IN (3,7,9)", with a comma only between ids. In
        // SQLite, an empty list matches no rows.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < events.size(); i++) {
            sb.append(((n2.b_2) events.get(i)).a);
            if (i < events.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // Reads every metadata row (name and value) for the loaded event ids in a single query.
        Cursor cursor = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long eventId = cursor.getLong(0);
                // Groups rows by event id, creating each event's set on its first row.
                Set set = (Set) map.get(Long.valueOf(eventId));
                if (set == null) {
                    set = new HashSet();
                    map.put(Long.valueOf(eventId), set);
                }
                set.add(new g_2(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            // Runs in finally, so the cursor is released even if reading a row throws.
            cursor.close();
        }
        // Attach the stored metadata to each loaded event
        ListIterator listIterator = events.listIterator();
        while (listIterator.hasNext()) {
            n2.b_2 event = (n2.b_2) listIterator.next();
            // Events without metadata rows stay in the list unchanged.
            if (map.containsKey(Long.valueOf(event.a))) {
                e5.g_2 eventBuilder = event.c.c();
                for (g_2 metadata : (Set<g_2>) map.get(Long.valueOf(event.a))) {
                    eventBuilder.i(metadata.a, metadata.b);
                }
                g2.h_2 updatedEvent = eventBuilder.k();
                // Replaces the entry in place, keeping the list order. The new entry keeps the id
                // and b but holds the rebuilt event carrying every metadata pair.
                listIterator.set(new n2.b_2(event.a, event.b, updatedEvent));
            }
        }
        return events;
    }

    @Override // androidx.camera.core.impl.Config.OptionMatcher
    public boolean onOptionMatched(Config.Option option) {
        // Delegates the match decision to the builder's static helper, together with the Config
        // held in second.
        return CaptureRequestOptions.Builder.a((CaptureRequestOptions.Builder) this.first, (Config) this.second, option);
    }

    @Override // CallbackToFutureAdapter.Resolver
    public Object attachCompleter(androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        switch (this.kind) {
            case 1:
                // Kind 1 resolves through CameraX with the Context in second.
                return CameraX.c((CameraX) this.first, (Context) this.second, completer);
            default:
                // Every other kind resolves through ProcessCameraProvider. It passes the completer
                // before the CameraX held in second.
                return ProcessCameraProvider.a((ProcessCameraProvider) this.first, completer, (CameraX) this.second);
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        f4.h_2 requests = (f4.h_2) this.first;
        String key = (String) this.second;
        // Removes the key while holding the lock on requests, so concurrent updates to its pending
        // map stay consistent. The removal happens whether the task succeeded or failed.
        synchronized (requests) {
            Object pending = requests.b;
            ((androidx.collection.ArrayMap) pending).remove(key);
        }
        // Returns the incoming Task object unchanged as the continuation result.
        return task;
    }

    @Override // w3.d_2
    public Object create(w3.c_2 container) {
        switch (this.kind) {
            // Kind 9 pairs the string in first with a value read from the app Context. The
            // extractor's own kind selects which value is read.
            case 9:
                Context context = (Context) ((e5.g_2) container).a(Context.class);
                String value;
                switch (((LibraryVersionExtractor) this.second).kind) {
                    case 23: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        // A missing ApplicationInfo yields an empty string instead of a number.
                        value = applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
                        break;
                    }
                    case 24: {
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        value = applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
                        break;
                    }
                    case 25:
                        // Reports the first matching feature in the order tv, watch, auto,
                        // embedded, or an empty string if none matches.
                        value = context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv"
                                : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch"
                                : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto"
                                : context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
                        break;
                    default: {
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        // A null installer name yields an empty string. Otherwise the name passes
                        // through FirebaseCommonRegistrar.a.
                        value = installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
                        break;
                    }
                }
                return new h4.a_2((String) this.first, value);
            default:
                String sectionName = (String) this.first;
                w3.b_2 component = (w3.b_2) this.second;
                try {
                    // Every other kind runs the component's factory inside a trace section named
                    // by first.
                    Trace.beginSection(sectionName);
                    return component.f.create(container);
                } finally {
                    // Placed in finally so each beginSection is paired with an endSection, even
                    // when the factory throws.
                    Trace.endSection();
                }
        }
    }

    @Override // o2.b_2
    public Object execute() {
        switch (this.kind) {
            case 12:
                h_2 store = (h_2) ((m2.k_2) this.first).c;
                Iterable iterable = (Iterable) this.second;
                // Kind 12 skips the DELETE entirely when there are no ids. Otherwise it removes
                // all listed event rows in one statement.
                if (iterable.iterator().hasNext()) {
                    store.a().compileStatement("DELETE FROM events WHERE _id in " + h_2.l(iterable)).execute();
                }
                return null;
            default:
                m2.k_2 uploader = (m2.k_2) this.first;
                // Every other kind records one count per key under the INVALID_PAYLOD reason,
                // widening each Integer count to long.
                for (Map.Entry entry : (Set<Map.Entry>) ((HashMap) this.second).entrySet()) {
                    long count = ((Integer) entry.getValue()).intValue();
                    j2.c_2 reason = j2.c_2.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    ((h_2) uploader.i).h(count, reason, key);
                }
                return null;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 6:
                // Kind 6 handles a sign-in attempt and reports any failure to the callback as an
                // AuthError.
                boolean successful = task.isSuccessful();
                Function1 callback = (Function1) second;
                if (successful) {
                    AuthRepository repository = (AuthRepository) first;
                    FirebaseUser user = repository.auth.f;
                    // A missing current user gives a null uid, which is reported as an error
                    // below.
                    String uid = user != null ? user.getUid() : null;
                    if (uid != null) {
                        y3.d_2 userRef = repository.usersRef.a(uid);
                        D3.m repo = userRef.a_3;
                        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                        // Starts an asynchronous operation on the user's record, which completes
                        // the TaskCompletionSource.
                        repo.l(new D3.l(repo, userRef, taskCompletionSource, repo, 0));
                        // On success, the flow continues in AuthFlowFunction with the repository,
                        // uid and callback. On failure, the callback is wrapped and attached as
                        // the failure listener.
                        taskCompletionSource.getTask().addOnSuccessListener(new MultiTypeCallback(new AuthFlowFunction(repository, uid, callback, 0), 17)).addOnFailureListener(new MultiTypeCallback(callback, 18));
                    } else {
                        callback.invoke(new AuthError("Erro ao obter UID do usuário."));
                    }
                } else {
                    // An unsuccessful task is always reported as wrong email or password, whatever
                    // the actual cause.
                    callback.invoke(new AuthError("E-mail ou senha incorreto."));
                }
                return;
            default:
                ((EnhancedIntentService) first).a((Intent) second);
                return;
        }
    }

    @Override // androidx.camera.core.impl.ImageReaderProxy.OnImageAvailableListener
    public void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        // Passes the reader to SafeCloseImageReaderProxy's static helper along with the listener
        // in second.
        SafeCloseImageReaderProxy.a((SafeCloseImageReaderProxy) this.first, (ImageReaderProxy.OnImageAvailableListener) this.second, imageReaderProxy);
    }
}
