// Plain stand-in of com.viterbi.basecore's VTBCore (ad/statistics SDK start-up): nothing to start, so init finishes at once.
package com.viterbi.basecore;

import android.content.Context;

public class VTBCore {
    public static void init(Context context, String channel, VTBCoreInitCallback callback) {
        callback.initFinish();
    }

    public interface VTBCoreInitCallback {
        void initFinish();
    }
}
