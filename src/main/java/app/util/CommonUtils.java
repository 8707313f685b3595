/*
 * Static helpers with no shared state. They convert dimensions to pixels, name log levels, join
 * strings, read a lexer character at a summed offset, and resolve an image path to a content uri.
 */
package app.util;

import android.content.ContentUris;
import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.TypedValue;

import com.alibaba.fastjson.parser.JSONLexerBase;

import java.io.File;

public final class CommonUtils {

    public static float toPixels(int unit, Number value) {
        // Uses the system display metrics; for example, TypedValue.COMPLEX_UNIT_DIP with 8 on a
        // density 2 display gives 16.
        return TypedValue.applyDimension(unit, value.floatValue(), Resources.getSystem().getDisplayMetrics());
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

    /**
     * The media-store content uri of the image stored at path, or a file uri when the media store
     * does not list it.
     */
    public static Uri getContentUri(Context context, String path) {
        Uri images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        // Looks up the external images row whose DATA column equals path, reading only _ID;
        // try-with-resources closes the cursor when one is returned.
        try (Cursor cursor = context.getContentResolver().query(images, new String[]{MediaStore.Images.Media._ID},
                MediaStore.Images.Media.DATA + "=?", new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return ContentUris.withAppendedId(images, cursor.getLong(0));
            }
        }
        // Reached when the query gives no cursor or no matching row.
        return Uri.fromFile(new File(path));
    }
}
