// Stand-in for the Hyphenate EaseUI kit's EaseCompat (EaseUI runs on the Hyphenate chat SDK, which
// needs native code and the vendor's IM servers).
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public class EaseCompat {

    private EaseCompat() {
    }

    /**
     * A content URI for file through the app's FileProvider (authority packageName +
     * ".fileprovider"); a file URI when there is no context or the provider does not cover it.
     */
    public static Uri getUriForFile(Context context, File file) {
        if (context != null) {
            try {
                return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            } catch (IllegalArgumentException notCovered) {
                // fall through to a file URI
            }
        }
        return Uri.fromFile(file);
    }
}
