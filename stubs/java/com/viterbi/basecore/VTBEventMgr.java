// Plain stand-in of com.viterbi.basecore's ad/statistics event manager: shows no ad, sends nothing, finishes every callback at once.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class VTBEventMgr {
    private static final VTBEventMgr INSTANCE = new VTBEventMgr();

    public static VTBEventMgr getInstance() {
        return INSTANCE;
    }

    // Nothing to start: the stand-in shows and sends nothing.
    public void init(Context context) {
    }

    public void statEventSplash(Activity activity, ViewGroup container, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventCommon(Activity activity, EventCallback callback) {
        callback.eventFinish();
    }

    public void statEventFirst(Activity activity) {
    }

    public void statEventTab(Activity activity, String tab) {
    }

    public void statEventBanner(Activity activity, ViewGroup container) {
    }

    public void statEventActivity(Activity activity) {
    }

    public void statEventPersonalType(Activity activity, boolean personal) {
    }

    public interface EventCallback {
        void eventFinish();
    }
}
