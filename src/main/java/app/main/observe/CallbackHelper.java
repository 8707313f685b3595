package app.main.observe;

import adapter.BinderAdapter;

import app.feed.EmptyDataItem;

import app.util2.AppUtilsKt;

public final class CallbackHelper {

    /**
     * Adds one EmptyDataItem and hands function0 to addItems unchanged.
     */
    public static void attachCallback(BinderAdapter binderAdapter, y9.a_2 function0) {
        binderAdapter.addItems(AppUtilsKt.singletonListOf(new EmptyDataItem()), function0);
    }
}
