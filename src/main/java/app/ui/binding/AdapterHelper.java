/*
 * Small static helpers for adapter error display and hash mixing.
 */
package app.ui.binding;

import app.adapter.AdapterPagesKt;
import com.kotlin.android.widget.adapter.multitype.MultiTypeAdapter;

public final class AdapterHelper {

    // Shows a single error page item in the adapter.
    public static void bindDefault(MultiTypeAdapter adapter, int updateAdapterMode) {
        AdapterPagesKt.showError(adapter);
    }

    /**
     * Integer.hashCode returns its argument, so seeds 2, 3 and multiplier 31 give (2+3)*31 = 155;
     * overflow wraps.
     */
    public static int hashCombine(int seed1, int seed2, int multiplier) {
        return (Integer.hashCode(seed1) + seed2) * multiplier;
    }
}
