package app.util;

import android.content.res.Resources;
import android.util.TypedValue;

import com.alibaba.fastjson.parser.JSONLexerBase;

public final class CommonUtils {

    public static float toPixels(int unit, float value) {
        // Uses the system display metrics, so no Context is needed.
        return TypedValue.applyDimension(unit, value, Resources.getSystem().getDisplayMetrics());
    }

    public static String logLevelName(int level) {
        // Levels outside 1 to 4 return the text "null", not a null reference.
        String name = "null";
        if (level == 1) {
            name = "LOG_INVALID";
        } else if (level == 2) {
            name = "LOG_DEBUG";
        } else if (level == 3) {
            name = "LOG_INFO";
        } else if (level == 4) {
            name = "LOG_ERROR";
        }

        return name;
    }

    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    public static char charAtOffset(int start, int offset, int extra, JSONLexerBase lexer) {
        return lexer.charAt(start + offset + extra);
    }
}
