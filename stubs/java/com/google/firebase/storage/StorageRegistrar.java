// Stand-in for Firebase Storage's StorageRegistrar (not served): makes the storage component from a
// registry.
package com.google.firebase.storage;

import android.content.Context;

import registry.SharedRegistry;

public final class StorageRegistrar {
    /** The storage component: bound to the application context the registry holds. */
    public static Object a(StorageRegistrar registrar, SharedRegistry registry) {
        return registry.get(Context.class);
    }
}
