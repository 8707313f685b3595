// Stand-in for the Hyphenate chat SDK's PathUtil (the real SDK needs native code and the vendor's
// IM servers): where chat files go, under the app's files folder (the system temp folder before
// the IM service is started).
package com.hyphenate.util;

import android.content.Context;

import com.hyphenate.chat.EMClient;

import java.io.File;

public class PathUtil {
    private static final PathUtil INSTANCE = new PathUtil();

    private PathUtil() {
    }

    public static PathUtil getInstance() {
        return INSTANCE;
    }

    /** The folder for pictures taken in chats; it is created when missing. */
    public File getImagePath() {
        Context context = EMClient.getInstance().getContext();
        File base = context != null ? context.getFilesDir() : new File(System.getProperty("java.io.tmpdir"));
        File dir = new File(base, "hyphenate/image");
        dir.mkdirs();
        return dir;
    }
}
