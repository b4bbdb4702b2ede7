/*
 * Short vibration feedback. Vibrator keeps the system vibrator in a static field and buzzes it for
 * 50 ms, so that cancelVibrator can later stop the same service.
 */
package com.torteren.companion.utils;

import android.content.Context;
import android.os.Vibrator;

public class VTBStringUtils {
    private static Vibrator vibrator;

    /** A short buzz as key feedback. */
    public static void Vibrator(Context context) {
        vibrator = (Vibrator) context.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.vibrate(50);
        }
    }

    public static void cancelVibrator() {
        // Until Vibrator has run once the field is null, and cancelling does nothing.
        if (vibrator != null) {
            vibrator.cancel();
        }
    }
}
