package app.main.observe;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import adapter.BinderAdapter;

import app.feed.EmptyDataItem;

import app.util2.AppUtilsKt;

public final class CallbackHelper {

    /**
     * Adds one EmptyDataItem and hands function0 to addItems unchanged.
     */
    public static void attachCallback(BinderAdapter binderAdapter, Function0<Unit> function0) {
        binderAdapter.addItems(AppUtilsKt.singletonListOf(new EmptyDataItem()), function0);
    }
}
