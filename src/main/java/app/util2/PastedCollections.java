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
     * Size 0 returns m9.o_2.c, and size 1 returns a new immutable singleton list. Two or more
     * return the same list instance unchanged.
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

    /**
     * Zero gives an empty array. A negative capacity throws IllegalArgumentException before
     * anything is allocated.
     */
    public static final Object[] newObjectArray(final int capacity) {
        if (!(capacity >= 0)) {
            throw new IllegalArgumentException("capacity must be non-negative.".toString());
        }
        return new Object[capacity];
    }

    /**
     * Arrays.copyOf pads with nulls when newSize is larger and truncates when it is smaller. A
     * negative size throws NegativeArraySizeException.
     */
    public static final Object[] copyOfArray(Object[] array, int newSize) {
        Object[] copy = Arrays.copyOf(array, newSize);
        return copy;
    }

    /**
     * Clears the half-open range [fromIndex, toIndex); fromIndex >= toIndex clears nothing.
     */
    public static final void clearElementRange(Object[] array, int fromIndex, int toIndex) {
        while (fromIndex < toIndex) {
            array[fromIndex] = null;
            fromIndex++;
        }
    }

    /**
     * Throws ClassCastException for anything but n9.a_2, and IllegalStateException when g is set.
     * Otherwise it sets f and returns the same object, not a copy.
     */
    public static final List buildReadOnlyList(List builder) {
        n9.a_2 listBuilder = (n9.a_2) builder;
        if (listBuilder.g != null) {
            throw new IllegalStateException();
        }
        listBuilder.d();
        listBuilder.f = true;
        return listBuilder;
    }
}
