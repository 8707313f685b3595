/*
 * Static helpers that look up and apply entries held by a Registry, search a byte string's offset
 * table, build integer progressions, check a permission together with its app op, and create or
 * intercept continuations. mapData passes the data through every matching mapper in turn, while
 * findDecoder and findFetcher return the first match and throw IllegalStateException when none
 * fits. step and downTo always build a new progression, and until does too except when to is
 * Integer.MIN_VALUE. The coroutine helpers pick a continuation type from whether the block is a
 * SuspendLambda and whether the completion's context is the empty one. The class holds no fields
 * of its own.
 */
package app.util2;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Bitmap.CompressFormat;
import android.graphics.Matrix;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.base.BaseApplication;
import app.codec.Base64Utils;
import app.crypto.CryptoNames;
import com.kotlin.android.widget.progress.ProgressDialogFragment;
import androidx.fragment.app.FragmentManager;
import app.io.IoUtils;
import app.permission.AppOpsApi29;
import app.permission.AppOpsCompat;
import app.refresh.Registry;
import app.util3.StringCrypto;
import app.util3.UtLogger;
import util.pair.NullSafeEquals;
import com.cyverio.dfen.R;
import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.List;
import java.util.Objects;

import app.classref.ClassHolder;
import app.continuations.DispatchedLambdaContinuation;
import app.continuations.DispatchedReceiverContinuation;
import app.continuations.LambdaContinuation;
import app.continuations.ReceiverContinuation;
import app.coroutinebase.ContinuationImpl;
import app.coroutinebase.SuspendLambda;
import app.coroutines.Continuation;
import app.coroutines.CoroutineContext;
import app.coroutines.EmptyCoroutineContext;
import app.functions.Function1;
import app.functions.Function2;
import app.reflect.ReflectType;
import app.runtime.Intrinsics;
import app.store.PhotoStore;
import java.util.ArrayList;
import java.util.Objects;
import app.photo.PhotoInfo;
/*
 * Pasted library internals (coil Registry mapping/decoder/fetcher lookup, okio segment search, kotlin.ranges progressions) that nothing calls; moved unchanged out of AppUtils, kept out of the build.
 */
final class PastedLibraryCopies {

    // Applies every mapper whose type and check accept the data, in registration order
    public static final Object mapData(Registry registry, Object data) {
        List mappersList = registry.mappers;
        // zeroSize is the last valid index; for an empty list it is -1, the loop is skipped and
        // data comes back unchanged.
        int zeroSize = mappersList.size() + -1;
        if (zeroSize >= 0) {
            int index = 0;
            // The loop runs from index 0 through zeroSize inclusive and breaks once the next index
            // passes it; each mapper receives the output of the ones before it, so list order
            // changes the result.
            do {
                int currentIndex = index + 1;
                l9.h_2 mapping = (l9.h_2) mappersList.get(index);
                k1.b_2 mapper = (k1.b_2) mapping.c;
                Class mappedType = (Class) mapping.d;
                // The class is read from the current data rather than the input, so once a mapper
                // changes the data's type, later entries are matched against the new type.
                Class typeOfData = data.getClass();
                if (mappedType.isAssignableFrom(typeOfData) && mapper.a(data)) {
                    data = mapper.b(data);
                }
                if (currentIndex > zeroSize) break;
                index = currentIndex;
            } while (true);
        }
        return data;
    }

    public static final g1.d_2 findDecoder(Registry registry, Object data, ka.f_2 source, String mimeType) {
        List<g1.d_2> decodersList = registry.decoders;
        g1.d_2 decoder = null;
        // Only source and mimeType are tested; data appears only in the error message.
        for (int i = 0, size = decodersList.size(); i < size; i++) {
            g1.d_2 candidate = decodersList.get(i);
            if (candidate.b(source, mimeType)) {
                decoder = candidate;
                break;
            }
        }
        // An empty list, or no candidate accepting, ends here with IllegalStateException.
        if (decoder == null) {
            String message = "Unable to decode data. No decoder supports: " + data;
            throw new IllegalStateException(message);
        }
        return decoder;
    }

    public static final i1.g_2 findFetcher(Registry registry, Object data) {
        List fetchersList = registry.fetchers;
        for (int i = 0, size = fetchersList.size(); i < size; i++) {
            l9.h_2 entry = (l9.h_2) fetchersList.get(i);
            i1.g_2 fetcher = (i1.g_2) entry.c;
            // An entry qualifies only when its registered class accepts the data's runtime class
            // and its a(data) call returns true; the first such entry in list order wins, and a
            // null data throws NullPointerException at getClass.
            if (((Class) entry.d).isAssignableFrom(data.getClass()) && fetcher.a(data)) {
                return fetcher;
            }
        }
        String message = "Unable to fetch data. No fetcher supports: " + data;
        throw new IllegalStateException(message);
    }

    // Binary search over the segment end offsets for the segment holding the position
    public static final int segmentIndex(ka.y_2 byteString, int pos) {
        int[] directory = byteString.i;
        // Searching for pos + 1 finds the first entry at least pos + 1. Example: entries [3, 7,
        // 10] and pos 5 give target 6; mid 1 holds 7, so high becomes 0; mid 0 holds 3, so low
        // becomes 1, which is returned. pos 2 gives target 3, an exact hit at index 0.
        int target = pos + 1;
        int low = 0;
        // The upper bound comes from the length of h, not of i, so i must hold at least that many
        // entries.
        int high = byteString.h.length - 1;
        while (low <= high) {
            // The unsigned shift keeps the midpoint non-negative even if low + high overflows int.
            int mid = (low + high) >>> 1;
            int value = directory[mid];
            if (value < target) {
                low = mid + 1;
            } else if (value > target) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // With no exact hit, low is where target would be inserted; it equals the length of h when
        // target exceeds every entry searched.
        return low;
    }

    public static final ea.f_2 step(ea.f_2 progression, int step) {
        // Zero and negative steps are rejected because the direction comes from the existing
        // progression instead.
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        // The sign of e is kept: with e of -1 and step 2 the new step is -2, while with e of 1 it
        // is 2. c and d are copied unchanged.
        int newStep = progression.e <= 0 ? -step : step;
        return new ea.f_2(progression.c, progression.d, newStep);
    }

    public static final ea.h_2 until(int from, int to) {
        // Only Integer.MIN_VALUE passes this test; to - 1 would wrap to Integer.MAX_VALUE, so the
        // shared ea.h_2.g instance is returned instead.
        if (to <= Integer.MIN_VALUE) {
            ea.h_2.a_2 companion = ea.h_2.f;
            return ea.h_2.g;
        }
        // The end is exclusive: until(0, 5) builds a range with bounds 0 and 4.
        return new ea.h_2(from, to - 1);
    }

    public static final ea.f_2 downTo(int from, int to) {
        // The fixed step of -1 counts down from from to to.
        return new ea.f_2(from, to, -1);
    }

    // androidx PermissionChecker.checkPermission (AppOpsManagerCompat under other names), moved unchanged out of AppUtils
    public static int checkPermissionOp(final Context context, final String permission) {
        final int applicationPackage = Process.myPid();
        int i = Process.myUid();
        final String str = context.getPackageName();
        // applicationPackage holds this process's pid and i its uid; a denied result returns -1
        // without consulting app ops.
        final int permStatus = context.checkPermission(permission, applicationPackage, i);
        if (permStatus != PackageManager.PERMISSION_DENIED) {
            final String op = AppOpsCompat.opForPermission(permission);
            // A permission with no mapped op counts as granted and returns 0.
            if (null != op) {
                String str0 = str;
                // With no package name, the first package registered for the uid is used; if there
                // is none, -1 is returned.
                if (null == str) {
                    PackageManager packageManager = context.getPackageManager();
                    String[] packagesForUid = packageManager.getPackagesForUid(i);
                    if (packagesForUid == null || packagesForUid.length <= 0) return -1;
                    str0 = packagesForUid[0];
                }
                final int programUid = Process.myUid();
                final String name = context.getPackageName();
                // programUid and i both come from Process.myUid, so the test turns on whether str0
                // matches the context's package name, which can only differ when str0 came from
                // the uid lookup.
                final boolean packageCondition = (
                        (programUid == i) && NullSafeEquals.isSame(name, str0)
                );
                int modeInt;
                if (packageCondition) {
                    // From API 29 the op is checked first for the Binder calling uid, and only if
                    // that is allowed is it checked again for this uid under the context's op
                    // package name; the second result then decides.
                    if (Build.VERSION.SDK_INT >= 29) {
                        AppOpsManager manager = AppOpsApi29.getAppOpsManager(context);
                        modeInt = AppOpsApi29.checkOpNoThrow(
                                manager, op, Binder.getCallingUid(), str0
                        );
                        if (modeInt == AppOpsManager.MODE_ALLOWED) {
                            String packageName = AppOpsApi29.getOpPackageName(context);
                            modeInt = AppOpsApi29.checkOpNoThrow(manager, op, i, packageName);
                        }
                    } else {
                        AppOpsManager system = AppOpsCompat.getSystemService(context, AppOpsManager.class);
                        modeInt = AppOpsCompat.checkOp(system, op, str0);
                    }
                } else {
                    AppOpsManager obj = AppOpsCompat.getSystemService(context, AppOpsManager.class);
                    modeInt = AppOpsCompat.checkOp(obj, op, str0);
                }
                // Any mode other than MODE_ALLOWED becomes -2, so results are 0 for granted, -1
                // for a denied permission and -2 for a denied op.
                return (modeInt != AppOpsManager.MODE_ALLOWED) ? -2 : 0;
            }
            return 0;
        }
        return -1;
    }

    // kotlin.coroutines createCoroutineUnintercepted/intercepted and kotlin.jvm JvmClassMappingKt (javaObjectType)
    // pasted into AppUtils2, plus its PhotoStore warm-up (PhotoStore exists nowhere; nothing calls any of them),
    // moved unchanged out of AppUtils2
    public static final void initPhotoStore(ArrayList<PhotoInfo> photos, Function1 onSuccess, Function1 onError) {
        // Only photos is checked; the lazy store value is forced, and a null value throws
        // NullPointerException.
        Intrinsics.checkNotNullParameter(photos, "photos");
        Objects.requireNonNull((PhotoStore) PhotoStore.storeLazy.getValue());
    }

    public static final Continuation createCoroutine(Function1 function1, Continuation continuation) {
        Intrinsics.checkNotNullParameter(function1, "<this>");
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // A SuspendLambda builds its own continuation through create; any other block is wrapped.
        if (function1 instanceof SuspendLambda) {
            return ((SuspendLambda) function1).create(continuation);
        }
        CoroutineContext context = continuation.getContext();
        // An identity test against EmptyCoroutineContext.INSTANCE picks the plain wrapper; any
        // other context is stored in the dispatched wrapper along with the block.
        if (context == EmptyCoroutineContext.INSTANCE) {
            return new LambdaContinuation(continuation, function1);
        }
        return new DispatchedLambdaContinuation(continuation, context, function1);
    }

    public static final Continuation createCoroutineWithReceiver(Function2 function2, Object r, Continuation continuation) {
        Intrinsics.checkNotNullParameter(function2, "<this>");
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // The same choice as createCoroutine, with the receiver r passed to create or stored in
        // the wrapper.
        if (function2 instanceof SuspendLambda) {
            return ((SuspendLambda) function2).create(r, continuation);
        }
        CoroutineContext context = continuation.getContext();
        if (context == EmptyCoroutineContext.INSTANCE) {
            return new ReceiverContinuation(continuation, function2, r);
        }
        return new DispatchedReceiverContinuation(continuation, context, function2, r);
    }

    public static final Class JavaClass(ReflectType kClass) {
        Intrinsics.checkNotNullParameter(kClass, "<this>");
        // The cast throws ClassCastException if kClass is not a ClassHolder; non-primitive classes
        // are returned as they are.
        Class javaClass = ((ClassHolder) kClass).getJClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        String name = javaClass.getName();
        // The switch branches on the name's hash and each case confirms with equals, so a
        // different name sharing a hash falls back to the primitive class; int.class becomes
        // Integer.class and void.class becomes Void.class.
        switch (name.hashCode()) {
            case -1325958191:
                if (!name.equals("double")) {
                    return javaClass;
                }
                return Double.class;
            case 104431:
                if (!name.equals("int")) {
                    return javaClass;
                }
                return Integer.class;
            case 3039496:
                if (!name.equals("byte")) {
                    return javaClass;
                }
                return Byte.class;
            case 3052374:
                if (!name.equals("char")) {
                    return javaClass;
                }
                return Character.class;
            case 3327612:
                if (!name.equals("long")) {
                    return javaClass;
                }
                return Long.class;
            case 3625364:
                if (!name.equals("void")) {
                    return javaClass;
                }
                return Void.class;
            case 64711720:
                if (!name.equals("boolean")) {
                    return javaClass;
                }
                return Boolean.class;
            case 97526364:
                if (!name.equals("float")) {
                    return javaClass;
                }
                return Float.class;
            case 109413500:
                if (!name.equals("short")) {
                    return javaClass;
                }
                return Short.class;
            default:
                return javaClass;
        }
    }

    public static final Continuation<Object> getIntercepted(  Continuation<Object> continuation) {
        Continuation<Object> continuation2;
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        // The intercepted form is returned only when the continuation is a ContinuationImpl and
        // intercepted() gives a non-null value; otherwise the argument comes back as is.
        return (continuationImpl == null || (continuation2 = continuationImpl.intercepted()) == null) ? continuation : continuation2;
    }
}
