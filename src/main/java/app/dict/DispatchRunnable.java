package app.dict;

import android.app.Activity;
import android.content.Context;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import navigation.LoginNavigationCallback;

/** Runs either a call on a refresh layout or finishes the host activity. */
public final class DispatchRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DispatchRunnable(Object t, int k) {
        target = t; kind = k;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0 -> {
                SmartRefreshLayout layout = (SmartRefreshLayout) target;
                layout.autoRefresh();
            }
            // Every kind other than 0 finishes the host; if the host context is not an Activity,
            // nothing happens.
            default -> {
                LoginNavigationCallback h = (LoginNavigationCallback) target;
                Context ctx = h.hostContext;
                Activity act = ctx instanceof Activity ? (Activity) ctx : null;
                if (act != null) act.finish();
            }
        }
    }
}
