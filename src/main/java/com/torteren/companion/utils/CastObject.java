/*
 * Immutable values that hand a cast target to the DLNA library through its ICast interface. The
 * three fields are set once in the constructor and answer getId, getUri and getName. CastImage,
 * CastVideo and CastAudio add nothing but the matching ICast marker interface, which carries the
 * media kind. They can only be made through their newInstance factories.
 */
package com.torteren.companion.utils;

import com.android.cast.dlna.core.ICast;

/**
 * What is cast: the URL the renderer fetches, an id and the title it shows.
 */
public abstract class CastObject implements ICast {
    private final String url;
    private final String id;
    private final String name;

    /**
     * Package-private, so only classes in this package can extend CastObject.
     */
    CastObject(String url, String id, String name) {
        this.url = url;
        this.id = id;
        this.name = name;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getUri() {
        return url;
    }

    @Override
    public String getName() {
        return name;
    }

    public static class CastImage extends CastObject implements ICast.ICastImage {
        private CastImage(String url, String id, String name) {
            super(url, id, name);
        }

        /**
         * This is the sole way to create a CastImage, because the constructor is private; the
         * three arguments are stored unchanged.
         */
        public static CastImage newInstance(String url, String id, String name) {
            return new CastImage(url, id, name);
        }
    }

    public static class CastVideo extends CastObject implements ICast.ICastVideo {
        private CastVideo(String url, String id, String name) {
            super(url, id, name);
        }

        public static CastVideo newInstance(String url, String id, String name) {
            return new CastVideo(url, id, name);
        }
    }

    public static class CastAudio extends CastObject implements ICast.ICastAudio {
        private CastAudio(String url, String id, String name) {
            super(url, id, name);
        }

        public static CastAudio newInstance(String url, String id, String name) {
            return new CastAudio(url, id, name);
        }
    }
}
