/*
 * Holds a content URI, its ClipDescription and an optional link URI behind the InputInfo
 * interface. On API 25 and later the values live in a platform InputContentInfo; below that they
 * are kept in plain fields. Callers read everything through impl, so the same calls work on both
 * paths, and only the API-25 path returns a platform object from getInfoObject.
 */
package app.ime;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoCompat {
    public final InputInfo impl;

    public InputContentInfoCompat(Uri uri, ClipDescription description, Uri linkUri) {
        // InputContentInfo exists only from API 25, so older devices fall back to BaseImpl.
        if (Build.VERSION.SDK_INT >= 25) {
            this.impl = new Api25Impl(uri, description, linkUri);
        } else {
            this.impl = new BaseImpl(uri, description, linkUri);
        }
    }

    /**
     * Wraps an existing impl as given; ImeInputConnection uses this to wrap a platform object it
     * received.
     */
    public InputContentInfoCompat(InputInfo render) {
        this.impl = render;
    }

    public static final class Api25Impl implements InputInfo {
        public final InputContentInfo info;

        /**
         * Takes Object and casts, so a non-InputContentInfo argument throws ClassCastException
         * here.
         */
        public Api25Impl(Object obj) {
            this.info = (InputContentInfo) obj;
        }

        public Api25Impl(Uri uri, ClipDescription description, Uri linkUri) {
            this.info = new InputContentInfo(uri, description, linkUri);
        }

        @Override
        public final Uri getContentUri() {
            return this.info.getContentUri();
        }

        @Override
        public final void requestPermission() {
            // Delegates to the platform, which asks for temporary read access to the content URI.
            this.info.requestPermission();
        }

        @Override
        public final Uri getLinkUri() {
            return this.info.getLinkUri();
        }

        @Override
        public final ClipDescription getDescription() {
            return this.info.getDescription();
        }

        @Override
        public final Object getInfoObject() {
            return this.info;
        }
    }

    /**
     * Stores the three values unchanged, and its getters return them exactly as passed, null
     * included.
     */
    public static final class BaseImpl implements InputInfo {
        public final Uri contentUri;
        public final ClipDescription description;
        public final Uri linkUri;

        public BaseImpl(Uri uri, ClipDescription description, Uri linkUri) {
            this.contentUri = uri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public final Uri getContentUri() {
            return this.contentUri;
        }

        /**
         * Does nothing on this path, so callers can call requestPermission without checking the
         * API level.
         */
        @Override
        public final void requestPermission() {
        }

        @Override
        public final Uri getLinkUri() {
            return this.linkUri;
        }

        @Override
        public final ClipDescription getDescription() {
            return this.description;
        }

        @Override
        public final Object getInfoObject() {
            // Returns null because no platform object exists below API 25.
            return null;
        }
    }

    public interface InputInfo {
        Uri getContentUri();

        ClipDescription getDescription();

        Uri getLinkUri();

        Object getInfoObject();

        void requestPermission();
    }
}
