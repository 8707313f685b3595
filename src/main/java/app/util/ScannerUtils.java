/*
 * Adds start, offset and extra, and returns the JSONScanner character at that index.
 */
package app.util;

import com.alibaba.fastjson.parser.JSONScanner;

public final class ScannerUtils {

    public static char charAtOffset(int start, int offset, int extra, JSONScanner scanner) {
        return scanner.charAt(start + offset + extra);
    }
}
