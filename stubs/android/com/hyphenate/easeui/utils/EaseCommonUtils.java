// Stand-in for the Hyphenate EaseUI kit's EaseCommonUtils (EaseUI runs on the Hyphenate chat SDK,
// which needs native code and the vendor's IM servers).
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.icu.text.Transliterator;
import android.util.TypedValue;

public class EaseCommonUtils {
    private static Transliterator toLatin;

    private EaseCommonUtils() {
    }

    /**
     * The index letter of a name: its first letter in upper case, Chinese characters by their
     * pinyin; "#" for anything else or an empty name.
     */
    public static String getLetter(String name) {
        if (name == null || name.trim().isEmpty()) {
            return "#";
        }
        String first = name.trim().substring(0, name.trim().offsetByCodePoints(0, 1));
        char c = first.charAt(0);
        if (c >= 0x4E00 && c <= 0x9FFF) {
            try {
                synchronized (EaseCommonUtils.class) {
                    if (toLatin == null) {
                        toLatin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
                    }
                    first = toLatin.transliterate(first);
                }
            } catch (Throwable noIcu) {
                return "#";
            }
            c = first.isEmpty() ? '#' : first.charAt(0);
        }
        c = Character.toUpperCase(c);
        return c >= 'A' && c <= 'Z' ? String.valueOf(c) : "#";
    }

    public static float sp2px(Context context, float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }
}
