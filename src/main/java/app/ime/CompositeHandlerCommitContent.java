/*
 * Passes content that an input method commits on to the target view as a payload of clip, link URI
 * and extras, and returns true only when z_2.l returns null for it. Each call casts target to
 * View, so target must be a View.
 */
package app.ime;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputContentInfo;

import g0.z_2;
import app.ime.e_2;

// Pasted androidx.core InputConnectionCompat internals (its commit-content listener), moved
// unchanged out of CompositeHandler; nothing outside app/ime calls it, and it stays out of the build.
public final class CompositeHandlerCommitContent implements e_2 {
    public final Object target;

    public CompositeHandlerCommitContent(Object target) {
        this.target = target;
    }

    public final boolean onCommitContent(InputContentInfoCompat editor, int cursor, Bundle gesturePoints) {
        View view = (View) target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        // Only on API 25 and later, and only when the low bit of cursor is set, is read permission
        // requested and the content info added to the extras.
        if (sdkInt >= 25 && (cursor & 1) != 0) {
            try {
                editor.impl.requestPermission();
            } catch (Exception e) {
                Log.w(
                        "InputConnectionCompat",
                        "Can't insert content from IME; requestPermission() failed",
                        e);
                // If the permission request fails, the method returns false here, before any
                // payload is built.
                return handled;
            }
            InputContentInfo inputContentInfo = (InputContentInfo) editor.impl.getInfoObject();
            // The caller's bundle is copied rather than changed; a null bundle becomes a new one.
            if (gesturePoints == null) {
                gesturePoints = new Bundle();
            } else {
                gesturePoints = new Bundle(gesturePoints);
            }
            gesturePoints.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        ClipData clipData = new ClipData(editor.impl.getDescription(), new ClipData.Item(editor.impl.getContentUri()));
        g0.c_2.b_2 builder;
        // API 31 and later use the a_2 builder and earlier levels use c_3; both get the same clip
        // and 2.
        if (sdkInt >= 31) {
            builder = new g0.c_2.a_2(clipData, 2);
        } else {
            builder = new g0.c_2.c_3(clipData, 2);
        }
        builder.c(editor.impl.getLinkUri());
        builder.b(gesturePoints);
        if (z_2.l(view, builder.a()) == null) {
            handled = true;
        }
        return handled;
    }
}
