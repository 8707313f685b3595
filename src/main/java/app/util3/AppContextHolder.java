/*
 * Keeps the application context and an MD5 hex digest of a decoded constant string, both fixed
 * once at construction.
 */
package app.util3;

import android.content.Context;

import app.util2.AppUtils;

public final class AppContextHolder {
    public static AppContextHolder instance;
    public final String tokenValue;
    public final Context appContext;

    public AppContextHolder(Context context) {
        // The application context is kept so the holder does not pin a shorter-lived context.
        this.appContext = context.getApplicationContext();
        this.tokenValue = AppUtils.md5Hex(StringCrypto.decode("RYW1hcF9kZXZpY2VfYWRpdQ"));
    }
}
