// Stand-in for an ML library's usage analytics, which is not rebuilt: a keeps whether the app is in the background.
package com.google.android.libraries.intelligence.acceleration;

public final class Analytics {
    public static volatile boolean inBackground;

    public static void a(boolean background) {
        inBackground = background;
    }
}
