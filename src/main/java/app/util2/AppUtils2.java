/*
 * Static helpers for Android views: they build ColorStateList and StateListDrawable objects from
 * optional colors and drawables, toggle photo selection with count and size checks, label the
 * total size of a photo list, call methods and read fields by reflection, and check preconditions.
 * The overloads that take an int mask clear each argument whose bit is set, resolve the remaining
 * resource ids through the view's context, and hand the results to createStateColorList or
 * createStateListDrawable. invokeMethodSafe and invokeMethodSafeReporting wrap the
 * lookup-and-invoke helpers and turn every failure into null, and invokeInt and invokeIntReporting
 * unbox that result.
 */
package app.util2;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;

import app.base.BaseApplication;
import app.photo.PhotoInfo;
import photos.PhotoSelector;
import kotlin.jvm.internal.Intrinsics;
import com.kotlin.android.ktx.ext.statelist.State;

import com.cyverio.dfen.R;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

public class AppUtils2 {

    /** The drawable of res, or null when res is null. */
    private static Drawable drawableOrNull(View view, Integer res) {
        return res == null ? null : ContextCompat.getDrawable(view.getContext(), res);
    }

    // Copies the hint of the nearest parent that provides one into the editor info.
    public static InputConnection applyParentHint(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        // hintText is filled only when a connection exists and the editor has no hint yet, so a
        // hint the view set itself is kept. The walk stops at the first parent that is not a View,
        // and the nearest WithHint ancestor wins. The given connection is returned unchanged on
        // every path, null included.
        if (inputConnection != null && editorInfo.hintText == null) {
            for (ViewParent viewParent = view.getParent(); viewParent instanceof View; viewParent = viewParent.getParent()) {
                if (viewParent instanceof WithHint) {
                    editorInfo.hintText = ((WithHint) viewParent).getHint();
                    return inputConnection;
                }
            }
        }
        return inputConnection;
    }

    /**
     * Sums localSize over every photo and scales by powers of 1000 with integer division, so the
     * label is truncated. An empty list or a zero total gives the empty string.
     */
    public static final String getTotalSizeLabel(ArrayList<PhotoInfo> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        Iterator<PhotoInfo> it = list.iterator();
        long j2 = 0;
        while (it.hasNext()) {
            j2 += it.next().localSize;
        }
        // Thresholds are strict: 2,500,000 gives "(2M)", 1,000,000,000 gives "(1000M)", 1000 gives
        // "(1000B)" and 1001 gives "(1K)".
        String str = j2 > 1000000000 ? "(" + (j2 / 1000000000) + "G)" : j2 > 1000000 ? "(" + (j2 / 1000000) + "M)" : j2 > 1000 ? "(" + (j2 / 1000) + "K)" : j2 == 0 ? "" : "(" + j2 + "B)";
        return str;
    }

    /**
     * Returns true when the photo's state changed and false when a selection was refused.
     * Deselecting is always allowed. isCheck is set before PhotoSelector.toggleSelection is called
     * on both paths, so the selector sees the new value.
     */
    public static final boolean togglePhotoSelection(PhotoInfo photo, int selectedCount, int maxCount) {
        Intrinsics.checkNotNullParameter(photo, "photo");

        if (photo.isCheck) {
            // Deselect
            photo.isCheck = false;
            PhotoSelector.Companion.getInstance().toggleSelection(photo);
            return true;
        }

        // Select new photo
        boolean isOk = true;

        // Check selection limit
        if (selectedCount >= maxCount) {
            Object[] args = new Object[]{Integer.valueOf(maxCount)};
            // maxCount is formatted into the limit message through the string resource's
            // placeholder.
            String string = BaseApplication.contextHolder.getContext().getString(R.string.select_photo_limit, Arrays.copyOf(args, args.length));
            // Throws if getString returned null.
            Intrinsics.checkNotNullExpressionValue(string, "BaseApplication.instance.getString(resId, *params)");
            AppUtilsKt.showToast(BaseApplication.contextHolder.getContext(), string, 0);
            isOk = false;
        } else if (photo.localSize > 10000000L) {
            // Check file size (10MB limit)
            String error = AppUtilsKt.getStringResource(R.string.select_photo_size);
            // Reached only when localSize is above 10,000,000 bytes, so a photo of exactly
            // 10,000,000 bytes passes.
            AppUtilsKt.showToast(BaseApplication.contextHolder.getContext(), error, 0);
            isOk = false;
        }

        // If validation fails, don't select
        if (!isOk) {
            return false;
        }

        // Add to selection
        photo.isCheck = true;
        PhotoSelector.Companion.getInstance().toggleSelection(photo);
        return true;
    }

    /**
     * Builds six parallel slots in a fixed order: pressed, selected, activated (onStateColor),
     * checked (offStateColor), disabled, then the fallback. ColorStateList uses the first entry
     * whose states match, so this order sets priority: a view that is both pressed and selected
     * takes pressedColor. Slot 5 is never overwritten.
     */
    public static final ColorStateList createStateColorList(   int defColor,     Integer pressedColor,     Integer selectedColor,     Integer onStateColor,     Integer offStateColor,     Integer disabledColor) {
        int colorSize = 6;

        int[][] stateIdsList = new int[colorSize][];
        for (int i = 0; i < colorSize; i++) {
            // Slots whose color is not given keep defColor with a state set that never matches,
            // so only the last slot (enabled, defColor) acts as the fallback.
            stateIdsList[i] = i == colorSize - 1 ? State.ENABLE.getValue() : new int[]{android.R.attr.state_enabled, -android.R.attr.state_enabled};
        }


        // Every slot starts at defColor, so a skipped slot can never carry a stray color.
        int[] colorList = new int[colorSize];
        for (int i = 0; i < colorSize; i++) {
            colorList[i] = defColor;
        }

        if (pressedColor != null) {
            int color = pressedColor.intValue();
            int[] stateIds = State.PRESSED.getValue();
            stateIdsList[0] = stateIds;
            colorList[0] = color;
        }
        if (selectedColor != null) {
            int color2 = selectedColor.intValue();
            int[] stateIds2 = State.SELECTED.getValue();
            stateIdsList[1] = stateIds2;
            colorList[1] = color2;
        }
        if (onStateColor != null) {
            int color3 = onStateColor.intValue();
            int[] stateIds3 = State.ACTIVATED.getValue();
            stateIdsList[2] = stateIds3;
            colorList[2] = color3;
        }
        if (offStateColor != null) {
            int color4 = offStateColor.intValue();
            int[] stateIds4 = State.CHECKED.getValue();
            stateIdsList[3] = stateIds4;
            colorList[3] = color4;
        }
        if (disabledColor != null) {
            int color5 = disabledColor.intValue();
            int[] stateIds5 = State.DISABLE.getValue();
            stateIdsList[4] = stateIds5;
            colorList[4] = color5;
        }

        return new ColorStateList(stateIdsList, colorList);
    }

    /**
     * num and num2 are color resource ids resolved through context.getColor and used as the
     * pressed and selected colors. The default is the color_333333 resource, and the activated,
     * checked and disabled slots are left unset.
     */
    public static ColorStateList createTextColorList(Context context, Integer num, Integer num2) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return createStateColorList(context.getColor(R.color.color_333333), num != null ? Integer.valueOf(context.getColor(num.intValue())) : null, num2 != null ? Integer.valueOf(context.getColor(num2.intValue())) : null, null, null, null);
    }

    // Set bits in i2 mark arguments that fall back to their defaults.
    public static ColorStateList createStateColorListWithDefaults(View view, int i, Integer num, Integer num2, Integer num3, Integer num4, Integer num5, Integer num6, int i2) {
        // Example: i2 = 1 | 64 replaces i with the transparent color resource and clears num3, so
        // the default color becomes transparent resolved through the view. Bits 4, 8, 16, 512 and
        // 1024 are not tested.
        if ((i2 & 1) != 0) {
            i = android.R.color.transparent;
        }

        View view2 = view;

        Integer num7 = num;
        if ((i2 & 2) != 0) {
            num7 = null;
        }

        if ((i2 & 32) != 0) {
            num2 = null;
        }

        if ((i2 & 64) != 0) {
            num3 = null;
        }

        if ((i2 & 128) != 0) {
            num4 = null;
        }

        if ((i2 & 256) != 0) {
            num5 = null;
        }

        if ((i2 & 2048) != 0) {
            num6 = null;
        }

        // When num3 is absent, the default color is the color resource i.
        if (num3 == null) {
            // i is a color resource id. num3, num4, num5 and num6 are color values, while num and
            // num2 are color resource ids resolved below.
            num3 = Integer.valueOf(ContextCompat.getColor(view2.getContext(), i));
        }

        Integer num8 = num3;
        // An explicit pressed color num4 takes precedence over the resource id num.
        if (num4 == null) {
            if (num7 != null) {
                num4 = Integer.valueOf(ContextCompat.getColor(view2.getContext(), num7.intValue()));
            } else {
                num4 = null;
            }
        }
        Integer num9 = num4;
        if (num5 == null) {
            num5 = null;
        }

        // An explicit disabled color num6 takes precedence over the resource id num2.
        if (num6 == null) {
            if (num2 != null) {
                Integer valueOf = Integer.valueOf(ContextCompat.getColor(view2.getContext(), num2.intValue()));
                num6 = valueOf;
            } else {
                num6 = null;
            }
        }

        // Maps to default, pressed, selected and disabled. The activated and checked slots stay at
        // the default color.
        return createStateColorList(num8, num9, num5, null, null, num6);
    }

    /**
     * StateListDrawable uses the first added entry that matches, so the add order sets priority:
     * checked, activated, pressed, selected, disabled. This differs from createStateColorList,
     * where pressed comes first. enableState is added unconditionally and last, as the fallback.
     */
    public static final StateListDrawable createStateListDrawable(  Drawable enableState,   Drawable pressedState,  Drawable selectedState,  Drawable onState,   Drawable offState,  Drawable disabledState) {
        StateListDrawable stateListDrawable = new StateListDrawable();

        if (offState != null) {
            int[] stateIds = State.CHECKED.getValue();
            stateListDrawable.addState(stateIds, offState);
        }
        if (onState != null) {
            int[] stateIds2 = State.ACTIVATED.getValue();
            stateListDrawable.addState(stateIds2, onState);
        }
        if (pressedState != null) {
            int[] stateIds3 = State.PRESSED.getValue();
            stateListDrawable.addState(stateIds3, pressedState);
        }
        if (selectedState != null) {
            int[] stateIds4 = State.SELECTED.getValue();
            stateListDrawable.addState(stateIds4, selectedState);
        }
        if (disabledState != null) {
            int[] stateIds5 = State.DISABLE.getValue();
            stateListDrawable.addState(stateIds5, disabledState);
        }

        stateListDrawable.addState(State.ENABLE.getValue(), enableState);
        return stateListDrawable;
    }

    /** The state list of drawable resources normal, pressed and selected (others unset). */
    public static StateListDrawable createStateListDrawableFromView(View view, Integer normal, Integer pressed, Integer selected) {
        // Mask 0 keeps every argument. The drawables and the disabled slot are passed as null.
        return createStateListDrawableFromView(view, normal, pressed, selected, null, null, null, null, null, null, null, null, 0);
    }

    /** The state list of drawable resources normal, pressed, selected, activated and checked. */
    public static StateListDrawable createStateListDrawableFromView(View view, Integer normal, Integer pressed, Integer selected, Integer activated, Integer checked) {
        return createStateListDrawableFromView(view, normal, pressed, selected, activated, checked, null, null, null, null, null, null, 0);
    }

    /** As above, a given drawable replacing its state's resource (no disabled state). */
    public static StateListDrawable createStateListDrawableFromView(View view, Integer normal, Integer pressed, Integer selected, Integer activated, Integer checked, Drawable normalDrawable, Drawable pressedDrawable, Drawable selectedDrawable, Drawable activatedDrawable, Drawable checkedDrawable) {
        return createStateListDrawableFromView(view, normal, pressed, selected, activated, checked, normalDrawable, pressedDrawable, selectedDrawable, activatedDrawable, checkedDrawable, null, 0);
    }

    // Set bits in i mark arguments that fall back to their defaults.
    public static StateListDrawable createStateListDrawableFromView(View view, Integer num, Integer num2, Integer num3, Integer num4, Integer num5, Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4, Drawable drawable5, Drawable drawable6, int i) {
        // Bits 1, 2, 4, 8 and 16 clear the five resource ids, and bits 64 through 2048 clear the
        // six drawables. Bit 32 is not tested. Example: i = 1 | 64 removes both sources for the
        // enabled slot, so it receives null.
        if ((i & 1) != 0) {
            num = null;
        }
        Integer num6 = num;
        if ((i & 2) != 0) {
            num2 = null;
        }
        Integer num7 = num2;
        Integer num8 = num3;
        if ((i & 4) != 0) {
            num8 = null;
        }
        if ((i & 8) != 0) {
            num4 = null;
        }
        if ((i & 16) != 0) {
            num5 = null;
        }
        Drawable drawable7 = drawable;
        if ((i & 64) != 0) {
            drawable7 = null;
        }
        Drawable drawable8 = drawable2;
        if ((i & 128) != 0) {
            drawable8 = null;
        }
        Drawable drawable9 = drawable3;
        if ((i & 256) != 0) {
            drawable9 = null;
        }
        Drawable drawable10 = drawable4;
        if ((i & 512) != 0) {
            drawable10 = null;
        }
        Drawable drawable11 = drawable5;
        if ((i & 1024) != 0) {
            drawable11 = null;
        }
        Drawable drawable12 = drawable6;
        if ((i & 2048) != 0) {
            drawable12 = null;
        }
        // The receiver check runs after the masks, just before the view's context is first used.
        Intrinsics.checkNotNullParameter(view, "<this>");
        // Each slot uses the given drawable when present, otherwise the drawable of the matching id.
        // The disabled slot has no id of its own and always passes null.
        return createStateListDrawable(drawable7 == null ? drawableOrNull(view, num6) : drawable7, drawable8 == null ? drawableOrNull(view, num7) : drawable8, drawable9 == null ? drawableOrNull(view, num8) : drawable9, drawable10 == null ? drawableOrNull(view, num4) : drawable10, drawable11 == null ? drawableOrNull(view, num5) : drawable11, drawable12 == null ? null : drawable12);
    }

    /**
     * getDeclaredMethod finds only methods declared on clazz itself, not inherited ones, and needs
     * exact parameter types. setAccessible lets private methods be called. The null receiver means
     * only a static method can be invoked. Lookup and invoke exceptions propagate to the caller.
     */
    public static Object invokeStatic(Class<?> clazz, String methodName, Object[] args, Class<?>[] parameterTypes)
            throws IllegalAccessException,
            NoSuchMethodException,
            InvocationTargetException {
        Method method = clazz.getDeclaredMethod(methodName, parameterTypes);
        boolean isAccessible = method.isAccessible();
        if (!isAccessible)
            method.setAccessible(true);

        return method.invoke(null, args);
    }

    /**
     * Looks up the method by the arguments' runtime classes. A method declared with a supertype
     * parameter, a boxed Integer, Boolean or Double parameter, or a long or float parameter is not
     * found and throws NoSuchMethodException. A null argument throws NullPointerException at
     * getClass, and no arguments selects the no-parameter overload.
     */
    public static Object invokeMethod(Object object, Class<?> clazz, String methodName, Object... args)
            throws NoSuchMethodException {
        Method method;
        Object methodResult = null;

        // JAVA 从形参到实参有一个自动转型的过程，就是说你给的实参可以是形参任意一个类的子集(不能比形参小)。
        Class<?>[] parameterTypes = new Class<?>[args.length];
        // Example: args (5, "a") give the lookup types int and String, so a method declared as
        // (Integer, String) or (int, Object) does not match.
        for (int i = 0, j = args.length; i < j; i++) {
            parameterTypes[i] = args[i].getClass();
            // Integer != int
            if (parameterTypes[i] == Integer.class) {
                parameterTypes[i] = int.class;
            }
            // boolean != Boolean
            if (parameterTypes[i] == Boolean.class) {
                parameterTypes[i] = boolean.class;
            }
            // double != Double
            if (parameterTypes[i] == Double.class) {
                parameterTypes[i] = double.class;
            }
        }
        method = clazz.getDeclaredMethod(methodName, parameterTypes);
        boolean access = method.isAccessible();
        if (!access) {
            method.setAccessible(true);
        }
        try {
            // Any failure during invoke returns null. Only an InvocationTargetException is passed
            // on to EventBusUtils.logError, with the exception the method threw; other errors are dropped
            // silently.
            methodResult = method.invoke(object, args);
        } catch (Throwable e) {
            try {

                if (e instanceof InvocationTargetException) {
                    EventBusUtils.logError(((InvocationTargetException) e).getTargetException(), "Reflect", "invokeMethod " + methodName);
                }
            } catch (Throwable e1) {
            }
        }
        return methodResult;
    }

    /**
     * Uses the object's runtime class, so only methods declared directly on that class are found,
     * not those of its superclasses. Every failure, including a null object or a missing method,
     * returns null, which looks the same as a method that returned null or is void.
     */
    public static Object invokeMethodSafe(Object object, String methodName, Object... args) {
        Object methodResult = null;
        try {

            methodResult = invokeMethod(object, object.getClass(), methodName, args);
        } catch (Throwable e) {
        }
        return methodResult;
    }

    /**
     * getField finds only public fields, inherited ones included. The Class object passed to get
     * is ignored for a static field.
     */
    public static Object getStaticField(String str, String str2) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        Class<?> cls = Class.forName(str);
        Field field = cls.getField(str2);
        field.setAccessible(true);
        return field.get(cls);
    }


    /**
     * Loads the class by name, which can run its static initializer, then delegates to
     * invokeStatic.
     */
    public static Object invokeStaticByName(String className, String methodName, Object[] args, Class<?>[] parameterTypes)
            throws ClassNotFoundException,
            IllegalAccessException,
            NoSuchMethodException,
            InvocationTargetException {
        Class<?> clazz = Class.forName(className);
        return invokeStatic(clazz, methodName, args, parameterTypes);
    }

    /**
     * Does the same lookup, invoke and logging steps as invokeMethod, with the same limits on
     * parameter types.
     */
    public static Object invokeMethodReporting(Object object, Class<?> clazz, String methodName, Object... args)
            throws NoSuchMethodException {
        Method method;
        Object methodResult = null;

        // JAVA 从形参到实参有一个自动转型的过程，就是说你给的实参可以是形参任意一个类的子集(不能比形参小)。
        Class<?>[] parameterTypes = new Class<?>[args.length];
        for (int i = 0, j = args.length; i < j; i++) {
            parameterTypes[i] = args[i].getClass();
            // Integer != int
            if (parameterTypes[i] == Integer.class) {
                parameterTypes[i] = int.class;
            }
            // boolean != Boolean
            if (parameterTypes[i] == Boolean.class) {
                parameterTypes[i] = boolean.class;
            }
            // double != Double
            if (parameterTypes[i] == Double.class) {
                parameterTypes[i] = double.class;
            }
        }
        method = clazz.getDeclaredMethod(methodName, parameterTypes);
        boolean access = method.isAccessible();
        if (!access) {
            method.setAccessible(true);
        }
        try {
            methodResult = method.invoke(object, args);
        } catch (Throwable e) {
            try {

                if (e instanceof InvocationTargetException) {
                    EventBusUtils.logError(((InvocationTargetException) e).getTargetException(), "Reflect", "invokeMethod " + methodName);
                }
            } catch (Throwable e1) {
            }
        }
        return methodResult;
    }

    /**
     * Has the same failure behaviour as invokeMethodSafe, built on invokeMethodReporting.
     */
    public static Object invokeMethodSafeReporting(Object object, String methodName, Object... args) {
        Object methodResult = null;
        try {

            methodResult = invokeMethodReporting(object, object.getClass(), methodName, args);
        } catch (Throwable e) {
        }
        return methodResult;
    }

    /**
     * Reads a field the same way as getStaticField: public fields only, with the Class object as
     * the ignored receiver.
     */
    public static Object getStaticFieldValue(String str, String str2) throws ClassNotFoundException, IllegalAccessException, NoSuchFieldException {
        Class<?> cls = Class.forName(str);
        Field field = cls.getField(str2);
        field.setAccessible(true);
        return field.get(cls);
    }

    /**
     * Performs the same steps as invokeStaticByName with the lookup inlined. A non-static target
     * fails at invoke because the receiver is null.
     */
    public static Object invokeStaticByClassName(String className, String methodName, Object[] args, Class<?>[] parameterTypes) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> clazz = Class.forName(className);
        Method method = clazz.getDeclaredMethod(methodName, parameterTypes);
        boolean isAccessible = method.isAccessible();
        if (!isAccessible) {
            method.setAccessible(true);
        }
        return method.invoke(null, args);
    }
    /**
     * The cast unboxes through Integer, so a null result from any failure throws
     * NullPointerException, and a non-Integer result throws ClassCastException.
     */
    public static int invokeInt(Object obj, String methodName, Object... args) {
        return (int)invokeMethodSafe(obj, methodName, args);
    }
    /**
     * Has the same unboxing rules as invokeInt.
     */
    public static int invokeIntReporting(Object obj, String methodName, Object... args) {
        return (int)invokeMethodSafeReporting(obj, methodName, args);
    }

    /**
     * The message goes through String.valueOf, so a null obj yields the text "null".
     */
    public static void checkArgument(boolean z, Object obj) {
        if (!z) {
            throw new IllegalArgumentException(String.valueOf(obj));
        }
    }

    /**
     * Zero is accepted and returned. The exception carries no message.
     */
    public static int checkNonNegative(int j) {
        if (j < 0) {
            throw new IllegalArgumentException();
        } else {
            return j;
        }
    }

    public static int checkNonNegativeWithMessage(int i, String errorMessage) {
        if (i >= 0) {
            return i;
        }
        throw new IllegalArgumentException(errorMessage);
    }

    /**
     * Returns the same reference it was given. A null message becomes the text "null".
     */
    public static Object requireNonNullWithMessage(Object obj, Object errorMessage) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(String.valueOf(errorMessage));
    }

    public static void checkState(boolean z, String str) {
        if (!z) {
            throw new IllegalStateException(str);
        }
    }

    // Set bits in i mark drawables that are left out.
    public static StateListDrawable createStateListDrawableWithMask(Drawable drawable, Drawable drawable2, Drawable drawable3, int i) {
        // Bits 1, 4 and 16 clear the enabled, selected and checked drawables.
        if ((i & 1) != 0) {
            drawable = null;
        }
        Drawable drawable4 = drawable;
        if ((i & 4) != 0) {
            drawable2 = null;
        }
        Drawable drawable5 = drawable2;
        if ((i & 16) != 0) {
            drawable3 = null;
        }
        Drawable drawable6 = drawable3;

        // Maps drawable to the enabled fallback, drawable2 to selected and drawable3 to the
        // checked slot. The pressed, activated and disabled slots stay unset.
        return createStateListDrawable(drawable4, null, drawable5, null, drawable6, null);
    }
}
