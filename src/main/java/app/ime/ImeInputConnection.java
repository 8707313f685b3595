/*
 * Wraps an InputConnection so that rich content committed by an input method is first offered to a
 * listener and reaches the wrapped connection only when the listener declines it. commitContent
 * converts the platform InputContentInfo into an InputContentInfoCompat before calling the
 * listener.
 */
package app.ime;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

import app.ime.e_2;

public final class ImeInputConnection extends InputConnectionWrapper {
    public final e_2 handler;

    public ImeInputConnection(InputConnection render, e_2 view) {
        // Passing false as the mutable flag means the wrapped connection is fixed once and cannot
        // be swapped later.
        super(render, false);
        this.handler = view;
    }

    @Override
    public final boolean commitContent(InputContentInfo editor, int cursor, Bundle gesturePoints) {
        // The handler must be a CompositeHandlerCommitContent, or this cast throws.
        CompositeHandlerCommitContent listener = (CompositeHandlerCommitContent) this.handler;
        // The listener gets null when no content object was passed or the device is below API 25,
        // so it must handle a null compat object.
        InputContentInfoCompat compatInfo =
                (editor != null && Build.VERSION.SDK_INT >= 25)
                        ? new InputContentInfoCompat(
                                new InputContentInfoCompat.Api25Impl(editor))
                        : null;
        // The OR short-circuits, so the wrapped connection only sees the content when the listener
        // returns false.
        return listener.onCommitContent(compatInfo, cursor, gesturePoints)
                || super.commitContent(editor, cursor, gesturePoints);
    }
}
