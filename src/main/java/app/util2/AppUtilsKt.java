/*
 * Static Android helpers that several members run against the application singleton from
 * BaseApplication.Companion.getInstance(), and others against a view, fragment or activity passed
 * in. The view and fragment toast wrappers go through showToast, which draws a centered, rounded,
 * translucent black label and does nothing for an empty message or a null context. The view-tree
 * helpers recurse depth-first through ViewGroup children. The settings launchers start an intent
 * only when some activity resolves it. The rest cover Gson-to-OkHttp JSON bodies, MIME-type
 * checks, list builders, a clamp, and helper lookups in the shared StatusBarCache.
 */
package app.util2;

import com.cyverio.dfen.MainModelKt;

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
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.view.ViewGroupKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import androidx.savedstate.SavedStateRegistryOwner;

import app.appinfo.AppInfoProvider;
import app.base.BaseApplication;
import app.device.SystemServices;
import app.tabs.TabViewCreator;
import app.util.CommonUtils;
import statusbar.StatusBarCache;
import statusbar.StatusBarHelper;

import com.cyverio.dfen.R;
import com.google.gson.Gson;
import com.ogaclejapan.smarttablayout.SmartTabLayout;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AppUtilsKt {

    /**
     * The check on message comes before the check on context, so an empty message is dropped even
     * with a valid context. The two wrappers below pass duration 0, which is Toast.LENGTH_SHORT.
     */
    public static final void showToast(Context context, CharSequence message, int duration) {
        if (message == null || message.length() == 0) {
            return;
        }

        if (context != null) {
            // 创建一个Toast控件
            Toast toast = new Toast(context.getApplicationContext());
            // Zero x and y offsets keep the toast at the exact center of the screen.
            toast.setGravity(Gravity.CENTER, 0, 0);

            // 创建一个TextView控件，并设置Background
            TextView textView = new TextView(context);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Horizontal padding is 25 and vertical padding is 15, both converted by
            // CommonUtils.toPixels in the same way as the 25 corner radius below.
            textView.setPadding((int) CommonUtils.toPixels(1, 25), (int) CommonUtils.toPixels(1, 15),
                    (int) CommonUtils.toPixels(1, 25), (int) CommonUtils.toPixels(1, 15));
            GradientDrawable background = new GradientDrawable();
            // The color is ARGB, so alpha 0xBB (187 of 255, about 73%) gives black that is partly
            // see-through.
            background.setColor(Color.parseColor("#BB000000"));
            background.setCornerRadius(CommonUtils.toPixels(1, 25));
            textView.setBackground(background);
            textView.setTextColor(Color.parseColor("#FFFFFF"));
            textView.setText(message);

            // 为Toast设置要显示的内容为TextView
            toast.setView(textView);
            toast.setDuration(duration);
            toast.show();
        }
    }

    /**
     * The value comes from the version number that AppInfoProvider reports for the application
     * instance, not from a clock.
     */
    public static final long getSessionTimestamp() {
        return AppInfoProvider.getAppInfo(BaseApplication.Companion.getInstance()).getVersionNumber();
    }

    /**
     * A depth-first search. It returns the receiver when it is a ContentFrameLayout, otherwise the
     * first match found by searching each child's subtree fully before moving to the next child. A
     * null receiver, a plain view, or a tree with no match gives null.
     */
    public static final ContentFrameLayout findContentFrameLayout(View receiver) {
        if (receiver instanceof ContentFrameLayout) {
            return (ContentFrameLayout) receiver;
        }
        if (receiver instanceof ViewGroup) {
            Iterator<View> iterator = ViewGroupKt.getChildren((ViewGroup) receiver).iterator();
            ContentFrameLayout layout;
            // The loop stops at the first non-null result from a child, or returns null once the
            // children run out.
            do {
                Iterator<View> childIterator = iterator;
                if (!childIterator.hasNext()) {
                    return null;
                }
                layout = findContentFrameLayout((View) childIterator.next());
            } while (layout == null);
            return layout;
        }
        return null;
    }

    public static final String getStringResource(int resId) {
        String string = BaseApplication.Companion.getInstance().getString(resId);
        return string;
    }

    /**
     * Nothing happens if there is no tab at index or the tab has no R.id.tag view. A view with
     * that id that is not a TextView makes the cast throw ClassCastException.
     */
    public static final void clearTabLabel(SmartTabLayout receiver, int index) {
        View child = receiver.getTabAt(index);
        if (child != null) {
            TextView label = (TextView) child.findViewById(R.id.tag);
            if (label != null) {
                // Setting GONE as well as clearing the text means the label also stops taking up
                // layout space.
                label.setText("");
                label.setVisibility(View.GONE);
            }
        }
    }

    public static final int getColorValue(int colorRes) {
        return BaseApplication.Companion.getInstance().getColor(colorRes);
    }

    public static final boolean isGpsEnabled() {
        // The string "gps" is the value of LocationManager.GPS_PROVIDER.
        return SystemServices.locationManager.isProviderEnabled("gps");
    }

    public static final boolean isGifMimeType(String mimeType) {
        // Only these two exact spellings match: "image/Gif" and null both return false.
        return "image/gif".equals(mimeType) || "image/GIF".equals(mimeType);
    }

    public static void showViewToast(View view, CharSequence message) {
        if (view != null) {
            Context context = view.getContext();
            if (context != null) {
                showToast(context, message, 0);
            }
        }
    }

    public static void showFragmentToast(Fragment fragment, CharSequence message) {
        if (fragment != null) {
            Context context = fragment.getContext();
            if (context != null) {
                showToast(context, message, 0);
            }
        }
    }

    /**
     * The flag is set on the view first and then on every descendant. A null view does nothing,
     * because instanceof is false for null.
     */
    public static final void setFitsSystemWindowsRecursive(View view, boolean fitsSystemWindows) {
        if (view != null) {
            view.setFitsSystemWindows(fitsSystemWindows);
        }
        if (view instanceof ViewGroup) {
            for (Iterator iterator = ViewGroupKt.getChildren((ViewGroup) view).iterator(); iterator.hasNext();) {
                View child = (View) iterator.next();
                setFitsSystemWindowsRecursive(child, fitsSystemWindows);
            }
        }
    }

    /**
     * A new Gson is built on each call. A null receiver is serialized as the JSON text null.
     */
    public static final RequestBody toJsonRequestBody(Object receiver) {
        String json = new Gson().toJson(receiver);
        return RequestBody.Companion.create(json, MediaType.Companion.get("application/json; charset=UTF-8"));
    }

    public static final void openUrl(String url) {
        MainModelKt.openWeb(url);
    }

    /**
     * The returned list is immutable, so add or set throws UnsupportedOperationException.
     */
    public static final List newSingletonList(Object element) {
        List list = Collections.singletonList(element);
        return list;
    }

    public static final Drawable getDrawableOrThrow(Context context, int resId) {
        Drawable drawable = AppCompatResources.getDrawable(context, resId);
        if (drawable == null) {
            // For example, resId 0 gives the message "Invalid resource ID: 0".
            throw new IllegalStateException("Invalid resource ID: ".concat(String.valueOf(resId)).toString());
        }
        return drawable;
    }

    /**
     * For example, clampInt(15, 0, 10) returns 10. The lower bound is tested first, so with min
     * above max, clampInt(5, 8, 3) returns 8.
     */
    public static int clampInt(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static final void openLocationSettings(Context receiver) {
        Context context = receiver;
        // Checking resolveActivity first avoids ActivityNotFoundException on devices that have no
        // location settings screen.
        final Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public static void setViewTreeSavedStateRegistryOwner(View receiver, SavedStateRegistryOwner owner) {
        // This stores owner as a view tag under that id and replaces any earlier tag stored there.
        receiver.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    public static final void openAppSettings(Fragment receiver) {
        // getActivity is null while the fragment is detached, and in that case the call does
        // nothing.
        Context context = receiver.getActivity();
        if (context != null) {
            final Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // 268435456 is 0x10000000, which is Intent.FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(268435456);
            // The URI is package:<this app's package name>, which selects this app's own details
            // screen.
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }
    }

    public static final void openLocationSettingsFromFragment(Fragment receiver) {
        Context context = receiver.getActivity();
        if (context != null) {
            openLocationSettings(context);
        }
    }

    public static void setCustomTabStyle(SmartTabLayout receiver, int style) {
        receiver.setCustomTabView(new TabViewCreator(receiver, style, true, true));
    }

    public static final boolean isVideoMimeType(String mimeType) {
        // The prefix test is case-sensitive, so "Video/mp4" is false. It checks only a prefix, so
        // any type that begins with "video" passes.
        return mimeType != null && StringsKt.startsWith(mimeType, "video", false);
    }

    public static final boolean isAudioMimeType(String mimeType) {
        return mimeType != null && StringsKt.startsWith(mimeType, "audio", false);
    }

    /**
     * Calling with no arguments gives the shared empty list instead of a new list.
     */
    public static final List listOfElements(Object... elements) {
        // A non-empty result is a fixed-size list view backed by the caller's array, so changes to
        // the array show through the list.
        List list = elements.length > 0 ? ArraysKt.asList(elements) : CollectionsKt.emptyList();
        return list;
    }

    /**
     * This and the two methods below look up a helper in the one shared StatusBarCache, keyed by
     * the given receiver.
     */
    public static final StatusBarHelper getActivityPermissionRequester(Activity receiver) {
        return StatusBarCache.Companion.getInstance().getHelper(receiver);
    }

    public static final StatusBarHelper getFragmentPermissionRequester(Fragment receiver) {
        return StatusBarCache.Companion.getInstance().getHelper(receiver);
    }

    public static final StatusBarHelper getFragmentActivityPermissionRequester(DialogFragment receiver) {
        return StatusBarCache.Companion.getInstance().getHelper(receiver);
    }
}
