// Stand-in for the Hyphenate chat SDK's EMImageMessageBody (the real SDK needs native code and the
// vendor's IM servers): a picture message, kept as the local file the camera wrote.
package com.hyphenate.chat;

import java.io.File;

public class EMImageMessageBody extends EMMessageBody {
    private final String localUrl;

    public EMImageMessageBody(File imageFile) {
        this.localUrl = imageFile.getAbsolutePath();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    @Override
    public String toString() {
        return "image:" + localUrl;
    }
}
