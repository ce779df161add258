// Stand-in for Firebase's FirebaseCommonRegistrar (not served): makes a value safe to report.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** value with spaces and slashes replaced by underscores. */
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
