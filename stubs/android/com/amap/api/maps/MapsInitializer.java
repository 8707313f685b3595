// Stand-in for the AMap map SDK's MapsInitializer (the real SDK needs native code and AMap's
// servers): records the user's privacy consent; the stand-in MapView draws the user's position
// only after both flags are set.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    static boolean isPrivacyAgreed() {
        return privacyShown && privacyAgreed;
    }
}
