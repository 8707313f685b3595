/*
 * Runnable that calls AppUtilsKt.clearTabLabel on its TabViewCreator's tabLayout, with the
 * argument 0, when run.
 */
package app.tabs;

import app.util2.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class StatusShowRunnable implements Runnable {
    public final TabViewCreator tabViewCreator;

    public StatusShowRunnable(TabViewCreator tabViewCreator) {
        this.tabViewCreator = tabViewCreator;
    }

    @Override
    public final void run() {
        TabViewCreator tabViewCreator = this.tabViewCreator;
        // A null TabViewCreator throws here, before tabLayout is read.
        Intrinsics.checkNotNullParameter(tabViewCreator, "this$0");
        AppUtilsKt.clearTabLabel(tabViewCreator.tabLayout, 0);
    }
}
