/*
 * Switches the given adapter to its network-error page via AdapterPagesKt.showNetError; nothing
 * else happens here.
 */
package app.main.observe;

import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter;

import app.adapter.AdapterPagesKt;


public final class SubmitHelper {

    public static void enqueue(MultiTypeAdapter binderAdapter, int index) {
        AdapterPagesKt.showNetError(binderAdapter);
    }
}
