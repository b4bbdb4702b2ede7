/*
 * Shared helpers that drive the main looper by hand. idle runs everything posted so far; waitFor
 * alternates real sleeps with idles so the app's background threads can progress and post their
 * results; openTab builds MainActivity and then taps a tab.
 */
package com.torteren.companion;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.torteren.companion.ui.mime.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.Callable;

/** What the tests do as a user would: open a tab, let the main thread run, wait for the app's threads. */
final class Ui {
    private Ui() {
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (the app's own threads post to it), at most 60 s. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        // 1200 tries at 50 ms each give the 60 s limit; the final assert fails the test when the
        // condition still does not hold.
        for (int i = 0; i < 1200 && !condition.call(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(condition.call());
    }

    /** Starts the app's main screen and taps the bottom tab, as a user reaches it. */
    static ActivityController<MainActivity> openTab(int radioId) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(radioId).performClick();
        idle();
        return main;
    }
}
