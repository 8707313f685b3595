package app.main.observe;

import adapter.BinderAdapter;

import app.feed.NetErrorItem;

import app.util2.AppUtilsKt;

public final class SubmitHelper {

    /**
     * Inserts a single NetErrorItem at index in the adapter.
     */
    public static void enqueue(BinderAdapter binderAdapter, int index) {
        BinderAdapter.insertItems(binderAdapter, AppUtilsKt.singletonListOf(new NetErrorItem()), index);
    }
}
