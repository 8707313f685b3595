/*
 * Shows the adapter's empty page through AdapterPagesKt.showEmpty, then invokes the callback; a
 * null callback is skipped and only the empty page shows.
 */
package app.main.observe;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter;

import app.adapter.AdapterPagesKt;


public final class CallbackHelper {

    public static void attachCallback(MultiTypeAdapter binderAdapter, Function0<Unit> function0) {
        AdapterPagesKt.showEmpty(binderAdapter);
        if (function0 != null) function0.invoke();
    }
}
