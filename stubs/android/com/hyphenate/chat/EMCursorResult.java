// Stand-in for the Hyphenate chat SDK's EMCursorResult (the real SDK needs native code and the
// vendor's IM servers): one page of a history fetch and the cursor for the next page.
package com.hyphenate.chat;

import java.util.List;

public class EMCursorResult<T> {
    private final List<T> data;
    private final String cursor;

    EMCursorResult(List<T> data, String cursor) {
        this.data = data;
        this.cursor = cursor;
    }

    public List<T> getData() {
        return data;
    }

    /** The id to fetch older items from, or "" when there are none. */
    public String getCursor() {
        return cursor;
    }
}
