/*
 * Counts as enabled only when ImageClickListener.queryStatus returns exactly 1 for the stored
 * context; every other status means disabled.
 */
package app.util3;

import android.content.Context;

public final class ContextEnabledChecker extends ReportCache {
    public Context context;

    public ContextEnabledChecker(Context context) {
        this.context = context;
    }

    @Override // app.util3.ReportCache
    public final boolean isEnabled() {
        return ImageClickListener.queryStatus(this.context) == 1;
    }
}
