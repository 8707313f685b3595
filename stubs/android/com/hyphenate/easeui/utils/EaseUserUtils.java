// Stand-in for the Hyphenate EaseUI kit's EaseUserUtils (EaseUI runs on the Hyphenate chat SDK,
// which needs native code and the vendor's IM servers): names and avatars for IM ids, from the
// app's profile provider. Avatars are shown from a local file or a drawable id; the stand-in
// fetches nothing from the network, so a web avatar leaves the view's current picture.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.hyphenate.easeui.EaseIM;
import com.hyphenate.easeui.domain.EaseUser;

import java.io.File;

public class EaseUserUtils {

    private EaseUserUtils() {
    }

    /** The provider's profile for username, or null. */
    public static EaseUser getUserInfo(String username) {
        EaseIM.EaseUserProfileProvider provider = EaseIM.getInstance().getUserProvider();
        return provider != null && username != null ? provider.getUser(username) : null;
    }

    /** The nickname the provider gives for username, or username itself. */
    public static String getDisplayName(String username) {
        EaseUser user = getUserInfo(username);
        return user != null && user.getNickname() != null ? user.getNickname() : username;
    }

    public static void setUserAvatar(Context context, String username, ImageView imageView) {
        EaseUser user = getUserInfo(username);
        showUserAvatar(context, user != null ? user.getAvatar() : null, imageView);
    }

    public static void showUserAvatar(Context context, String avatar, ImageView imageView) {
        if (avatar == null || avatar.isEmpty() || imageView == null) {
            return;
        }
        if (avatar.matches("\\d+")) {
            try {
                imageView.setImageResource(Integer.parseInt(avatar));
            } catch (RuntimeException missing) {
                // not a drawable of this app: keep the current picture
            }
            return;
        }
        String path = avatar.startsWith("file://") ? avatar.substring("file://".length()) : avatar;
        if (new File(path).isFile()) {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
