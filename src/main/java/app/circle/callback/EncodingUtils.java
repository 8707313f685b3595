/*
 * Three unrelated static helpers: one stores an int and adds a page, then returns a fresh empty
 * Bundle; one appends UTF-8 Base64 text to two buffers; and one maps codes 1, 2 and 3 to -1, 0 and
 * 1.
 */
package app.circle.callback;

import android.os.Bundle;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import app.tabs.PageList;

public final class EncodingUtils {
    public static Bundle sendBundle(int i, Bundle bundle, String str, PageList pageList, String title, Class target, Bundle bundle2) {
        bundle.putInt(str, i);
        pageList.addPage(title, target, bundle2);
        return new Bundle();
    }

    public static void appendBase64(String str, int i, StringBuilder sb, StringBuffer stringBuffer) {
        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
        sb.append(Base64.encodeToString(bytes, i));
        stringBuffer.append(sb.toString());
    }

    public static int toSignum(int i) {
        if (i == 1) {
            return -1;
        }
        if (i != 2) {
            if (i == 3) {
                return 1;
            }
            // Any other code, including 0, throws a NullPointerException through throw null.
            throw null;
        }
        return 0;
    }
}
