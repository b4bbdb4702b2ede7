// Replaces com.android.cast.dlna.core.ICast of the DLNA casting library (not served): what a cast object gives the controller.
package com.android.cast.dlna.core;

public interface ICast {
    String getId();

    String getUri();

    String getName();

    interface ICastImage extends ICast {
    }

    interface ICastVideo extends ICast {
    }

    interface ICastAudio extends ICast {
    }
}
