/*
 * Provides static helpers for Object arrays and lists, plus a nested class that builds small JSON
 * strings describing HTTP requests and responses and passes them to StatisticsRecorder. The array
 * helpers null out slots, allocate arrays and resize them. The list helpers choose a return list
 * by size or seal a builder. In the nested class, each record method calls its matching build
 * method and records only a non-empty result, and every method catches any Throwable and sends it
 * to ErrorReporter instead of throwing. The response path reuses one static entity across calls.
 */
package app.util2;

import android.graphics.drawable.GradientDrawable;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.n_2;
import androidx.savedstate.SavedStateRegistryOwner;
import app.appinfo.AppInfoProvider;
import app.base.BaseApplication;
import app.device.SystemServices;
import app.tabs.TabViewCreator;
import app.util.CommonUtils;
import app.util3.StatisticsEntity;
import app.util3.StatisticsRecorder;
import statusbar.StatusBarCache;
import statusbar.StatusBarHelper;
import com.cyverio.dfen.R;
import com.google.gson.Gson;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import g0.d0_2;
import g0.e0_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/*
 * Pasted kotlin.collections internals (array/list builder helpers) that nothing calls; moved unchanged out of AppUtilsKt, kept out of the build.
 */
final class PastedCollections {

    public static final void clearElement(Object[] array, int index) {
        array[index] = null;
    }

    /**
     * Picks the result by size. Empty gives m9.o_2.c, one element gives newSingletonList of that
     * element, and two or more return the same list object, so a list of 3 comes back unchanged.
     */
    public static final List toSafeList(List list) {
        int size = list.size();
        if (size != 0) {
            if (size == 1) {
                list = newSingletonList(list.get(0));
            }
        } else {
            list = m9.o_2.c;
        }
        return list;
    }

    public static final Object[] newObjectArray(final int capacity) {
        // A negative capacity throws here, before the array is allocated; zero is allowed and
        // yields an empty array.
        if (!(capacity >= 0)) {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
        }
        return new Object[capacity];
    }

    public static final Object[] copyOfArray(Object[] array, int newSize) {
        // Arrays.copyOf pads with nulls when newSize is larger and truncates when smaller. A
        // negative newSize throws.
        Object[] copy = Arrays.copyOf(array, newSize);
        return copy;
    }

    public static final void clearElementRange(Object[] array, int fromIndex, int toIndex) {
        // Clears from fromIndex inclusive to toIndex exclusive. Clearing 2 to 5 nulls slots 2, 3
        // and 4, and nothing happens when fromIndex is greater than or equal to toIndex.
        while (fromIndex < toIndex) {
            array[fromIndex] = null;
            fromIndex++;
        }
    }

    public static final List buildReadOnlyList(List builder) {
        n9.a_2 listBuilder = (n9.a_2) builder;
        // The builder is refused with IllegalStateException when its g field is set; otherwise d
        // runs, f is set to true and the same object is returned.
        if (listBuilder.g != null) {
            throw new IllegalStateException();
        }
        listBuilder.d();
        listBuilder.f = true;
        return listBuilder;
    }

    /**
     * AMap search SDK statistics (StatisticsUtil: "sea" 7.9.0 entities, ErrorReporter) pasted into AppUtilsKt; only the
     * pasted AMap request code in app/util3 calls it. Moved unchanged out of AppUtilsKt.
     */
    static final class AmapStatistics {

    /**
     * Created on the first recordResponseStatistics call with that call's context, then reused, so
     * later calls only replace its content.
     */
    public static StatisticsEntity statisticsTracker;

    public static void recordRequestStatistics(Context context, String url, boolean isCacheRequest) {
        try {
            String json = buildRequestStatisticsJson(url, isCacheRequest);
            // A null result means building failed and was already reported, so nothing is
            // recorded.
            if (json == null || json.length() <= 0) {
                return;
            }
            StatisticsEntity entity = new StatisticsEntity(context, "sea", "7.9.0", "O006");
            entity.setContent(json);
            StatisticsRecorder.record(entity, context);
        } catch (Throwable th) {
            ErrorReporter.report(th, "StatisticsUtil", "recordResponseAction");
        }
    }

    public static String buildRequestStatisticsJson(String url, boolean isCacheRequest) {
        try {
            String params = "";
            int queryIndex = url.indexOf("?");
            int length = url.length();
            // Splits only when "?" comes after position 0. For "a/b?x=1" the path becomes "a/b"
            // and the params become "x=1". A trailing "?" leaves the params empty, and a leading
            // "?" keeps the whole string as the path.
            if (queryIndex > 0) {
                String path = url.substring(0, queryIndex);
                if (++queryIndex < length) {
                    params = url.substring(queryIndex);
                }
                url = path;
            }
            return "{\"RequestPath\":\"" + url + "\",\"RequestParm\":\"" + params + "\",\"IsCacheRequest\":"
                    + isCacheRequest + "}";
        } catch (Throwable th) {
            ErrorReporter.report(th, "StatisticsUtil", "generateNetWorkResponseStatisticsEntity");
            return null;
        }
    }

    public static void recordResponseStatistics(Context context, String url, long responseTime, boolean success) {
        try {
            String json = buildResponseStatisticsJson(url, responseTime, success);
            if (json != null && json.length() > 0) {
                // A lazy check, so the first successful call fixes the context used to build the
                // shared entity.
                if (statisticsTracker == null) {
                    statisticsTracker = new StatisticsEntity(context, "sea", "7.9.0", "O002");
                }
                statisticsTracker.setContent(json);
                StatisticsRecorder.record(statisticsTracker, context);
            }
        } catch (Throwable th) {
            ErrorReporter.report(th, "StatisticsUtil", "recordResponseAction");
        }
    }

    public static String buildResponseStatisticsJson(String url, long responseTime, boolean success) {
        try {
            return "{\"RequestPath\":\"" + url + "\",\"ResponseTime\":" + responseTime + ",\"Success\":" + success
                    + "}";
        } catch (Throwable th) {
            ErrorReporter.report(th, "StatisticsUtil", "generateNetWorkResponseStatisticsEntity");
            return null;
        }
    }
    }
}
