// Replaces com.android.cast.dlna.dmc.control.ICastInterface of the DLNA casting library (not served): the cast result callback.
package com.android.cast.dlna.dmc.control;

public interface ICastInterface {
    interface CastEventListener {
        void onSuccess(String result);

        void onFailed(String errMsg);
    }
}
