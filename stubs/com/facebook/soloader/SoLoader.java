/*
 * Stand-in for com.facebook.soloader.SoLoader (Fresco's native-library loader), whose setup reads
 * the APK's native-library folder, which Robolectric doesn't have. Written for this project from
 * Fresco's calls: init records nothing, and a library is loaded the JVM's own way when a native
 * part of Fresco is first used.
 */
package com.facebook.soloader;

import android.content.Context;

public final class SoLoader {
    private SoLoader() {
    }

    public static void init(Context context, int flags) {
    }

    /**
     * Returns true on every call, whereas SoLoader returns false when the library was already
     * loaded.
     */
    public static boolean loadLibrary(String shortName) {
        System.loadLibrary(shortName);
        return true;
    }
}
