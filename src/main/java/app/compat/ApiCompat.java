/*
 * Static wrappers around platform methods that exist only from Android 13 (API 33): typed
 * package-manager flags, typed getParcelable and OnBackInvokedDispatcher. Callers must run them
 * only where the SDK level provides these methods.
 */
package app.compat;

import android.app.PendingIntent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;



public abstract class ApiCompat {
    public static PackageManager.ApplicationInfoFlags getMetaDataAppInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static PackageManager.PackageInfoFlags getDefaultPackageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static OnBackInvokedCallback toBackInvokedCallback(Object registration) {
        return (OnBackInvokedCallback) registration;
    }

    public static Object getDialogIntent(Bundle savedInstanceState) {
        // savedInstanceState must be non-null. A missing key yields null.
        return savedInstanceState.getParcelable("dialog.intent", PendingIntent.class);
    }

    public static void getPackageInfoOrThrow(PackageManager packageManager, String packageName, PackageManager.PackageInfoFlags pifFlag) throws PackageManager.NameNotFoundException {
        // The result is discarded. The call matters only for the NameNotFoundException it throws
        // when the package is absent.
        packageManager.getPackageInfo(packageName, pifFlag);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback listener) {
        // Overlay priority places this callback ahead of callbacks registered at default priority.
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, listener);
    }
}
