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
import app.dialog.LoadingDialog;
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

public class AppUtils {

    /**
     * A null input returns null. If the digest step fails, the error is logged and conversion
     * still runs on the initial array.
     */
    public static String md5Hex(String input) {
        if (null == input) return null;
        byte[] rc = new byte[0];
        try { rc = md5Digest(input);
        } catch (Throwable e) { UtLogger.logError(e, "MD5", "gmb");
        }
        String[] hexDigits = StringCrypto.hexDigits;
        try { return StringCrypto.toHex(rc);
        } catch (Throwable e) {
            UtLogger.logError(e, "ut", "h2s"); return null;
        }
    }

    /**
     * Digest errors are only logged. Any failure during hex conversion is logged and returns null.
     */
    public static String md5Hex(byte[] bytes) {
        String algorithm = StringCrypto.decode("ETUQ1");
        byte[] rc = null;
        try {
            MessageDigest msgDigest = MessageDigest.getInstance(algorithm);
            msgDigest.update(bytes);
            rc = msgDigest.digest();
        } catch (Throwable e) { UtLogger.logError(e, "MD5", "gmb");
        }
        try { return StringCrypto.toHex(rc);
        } catch (Throwable e) {
            UtLogger.logError(e, "ut", "h2s");
            return null;
        }
    }

    /**
     * theconfig is the byte limit for the JPEG output. A null or already recycled bitmap returns
     * null. When recycle is true, the caller hands over ownership of the bitmap.
     */
    public static final byte[] compressBitmap(Bitmap bitmap, final long theconfig, final boolean recycle) {
        byte[] rc;
        if ((null == bitmap) || bitmap.isRecycled()) return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final CompressFormat format = CompressFormat.JPEG;
        int quality = 100;
        bitmap.compress(format, quality, baos);
        // Quality steps down as 100, 90, …, 20, then 15, 10, then 8, 6, 4, 2. It is never re-tried
        // below 2.
        while (baos.toByteArray().length > theconfig) {
            if (quality == 2) break;
            baos.reset();
            if (quality <= 20) {
                if (quality > 10) quality -= 5;
                else quality -= 2;
            } else { quality -= 10;
            }
            bitmap.compress(format, quality, baos);
        }
        if (baos.toByteArray().length > theconfig) {
            // Even quality 2 is over the limit, so the bitmap is halved in each dimension and the
            // whole search repeats. For example, 4000x3000 becomes 2000x1500.
            Bitmap scaled = Bitmap.createScaledBitmap(
                    bitmap, (bitmap.getWidth() / 2), (bitmap.getHeight() / 2), true
            );
            if (recycle) bitmap.recycle();
            IoUtils.close(baos);
            // The scaled copy belongs to this method, so deeper calls always recycle it.
            return compressBitmap(scaled, theconfig, true);
        }
        if (recycle) bitmap.recycle();
        rc = baos.toByteArray();
        IoUtils.close(baos);
        if (rc.length > theconfig) {
            Bitmap rcbmp;
            if (bitmap.isRecycled()) rcbmp = null;
            else {
                int targetCount = bitmap.getAllocationByteCount();
                float ratio = ((float) targetCount / (float) theconfig);
                if (ratio <= 1) {
                    rcbmp = bitmap;
                } else {
                    final int width = bitmap.getWidth();
                    double scaleSqrt = Math.sqrt((double) ratio);
                    int fWidth = (int) ((float) width / (float) scaleSqrt);
                    int fHeight = (int) ((float) bitmap.getHeight() / (float) scaleSqrt);
                    Matrix matrix = new Matrix();
                    matrix.postScale((float) fWidth / bitmap.getWidth(), (float) fHeight / bitmap.getHeight());

                    // Scale the whole bitmap down to fWidth x fHeight
                    rcbmp = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
            }
            if (null != rcbmp) {
                if (rcbmp.isRecycled()) return null;
                baos = new ByteArrayOutputStream();
                rcbmp.compress(CompressFormat.JPEG, 85, baos);
                rc = baos.toByteArray();
                IoUtils.close(baos);
            }
        }
        return rc;
    }

    /**
     * A null string returns null. The algorithm name is decoded again on every call.
     */
    public static byte[] md5Digest(String string) throws NoSuchAlgorithmException {
        if (null == string) return null;
        MessageDigest msgDigest = MessageDigest.getInstance(
                StringCrypto.decode("ETUQ1")
        );
        byte[] bytes = StringCrypto.toBytes(string);
        msgDigest.update(bytes);
        return msgDigest.digest();
    }

    /**
     * Returns 0 if the permission and its app op are allowed, -1 if the permission is denied or no
     * package is found, and -2 if the app op is not allowed. A permission with no app op counts as
     * allowed once granted.
     */
    public static int checkPermissionOp(final Context context, final String permission) {
        final int applicationPackage = Process.myPid();
        int i = Process.myUid();
        final String str = context.getPackageName();
        final int permStatus = context.checkPermission(permission, applicationPackage, i);
        if (permStatus != PackageManager.PERMISSION_DENIED) {
            final String op = AppOpsCompat.opForPermission(permission);
            if (null != op) {
                String str0 = str;
                // If there is no package name, the first package registered for this UID is used.
                if (null == str) {
                    PackageManager packageManager = context.getPackageManager();
                    String[] packagesForUid = packageManager.getPackagesForUid(i);
                    if (packagesForUid == null || packagesForUid.length <= 0) return -1;
                    str0 = packagesForUid[0];
                }
                final int programUid = Process.myUid();
                final String name = context.getPackageName();
                final boolean packageCondition = (
                        (programUid == i) && NullSafeEquals.isSame(name, str0)
                );
                int modeInt;
                if (packageCondition) {
                    // From API 29, the calling UID is checked first. The app's own UID with its op
                    // package name is checked only if that first check returns MODE_ALLOWED.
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
                return (modeInt != AppOpsManager.MODE_ALLOWED) ? -2 : 0;
            }
            return 0;
        }
        return -1;
    }

    /**
     * Returns the first match in child order. A root that is not a ViewGroup yields null.
     */
    public static View findViewInDescendants(final View rootView, final int id) {
        if (!(rootView instanceof ViewGroup)) return null;
        final ViewGroup rootGroup = (ViewGroup) rootView;
        final int childCount = rootGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View retView = rootGroup.getChildAt(i).findViewById(id);
            if (null != retView) return retView;
        }
        return null;
    }

    /**
     * The application context holder must already be set. The package name is passed to the store
     * together with the key.
     */
    public static Object getPreference(String key, Object defaultValue) {
        final Context context = BaseApplication.contextHolder.get();
        final String packageName = context.getPackageName();
        return PreferenceStore.readPreference(context, key, defaultValue, packageName);
    }

    public static void putPreference(String key, Object value) {
        final Context context = BaseApplication.contextHolder.get();
        final String packageName = context.getPackageName();
        PreferenceStore.writePreference(context, key, value, packageName);
    }

    // Applies every mapper whose type and check accept the data, in registration order
    public static final Object mapData(Registry registry, Object data) {
        List mappersList = registry.mappers;
        // This is the last valid index. A value of -1 means there are no mappers, and data is
        // returned unchanged.
        int zeroSize = mappersList.size() + -1;
        if (zeroSize >= 0) {
            int index = 0;
            do {
                int currentIndex = index + 1;
                l9.h_2 mapping = (l9.h_2) mappersList.get(index);
                k1.b_2 mapper = (k1.b_2) mapping.c;
                Class mappedType = (Class) mapping.d;
                // The class is read on every pass, because an earlier mapper may have replaced
                // data with another type. With at least one mapper, data must be non-null.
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

    /**
     * Changes the caller's list, so it must be modifiable.
     */
    public static void playAnimatorsTogether(AnimatorSet animatorSet,
                                             List animators) {
        // The longest delay plus duration. For example, (delay 100, duration 300) and (delay 0,
        // duration 250) give 400.
        long totalDuration = 0;
        for (int i = 0, size = animators.size(); i < size; i++) {
            Animator animator = (Animator) animators.get(i);
            long delay = animator.getStartDelay();
            totalDuration = Math.max(totalDuration, delay + animator.getDuration());
        }
        // An empty animator that lasts as long as the longest delay plus duration
        ValueAnimator sentinelValue = ValueAnimator.ofInt(0, 0);
        sentinelValue.setDuration(totalDuration);
        animators.add(0, sentinelValue);
        animatorSet.playTogether(animators);
    }

    /**
     * Returns the first decoder, in registration order, that accepts the source and MIME type.
     * data is used only in the error message.
     */
    public static final g1.d_2 findDecoder(Registry registry, Object data, ka.f_2 source, String mimeType) {
        List<g1.d_2> decodersList = registry.decoders;
        g1.d_2 decoder = null;
        for (int i = 0, size = decodersList.size(); i < size; i++) {
            g1.d_2 candidate = decodersList.get(i);
            if (candidate.b(source, mimeType)) {
                decoder = candidate;
                break;
            }
        }
        if (decoder == null) {
            String message = "Unable to decode data. No decoder supports: " + data;
            throw new IllegalStateException(message);
        }
        return decoder;
    }

    /**
     * Returns the first fetcher that matches both by type and by its own check. data must be
     * non-null.
     */
    public static final i1.g_2 findFetcher(Registry registry, Object data) {
        List fetchersList = registry.fetchers;
        for (int i = 0, size = fetchersList.size(); i < size; i++) {
            l9.h_2 entry = (l9.h_2) fetchersList.get(i);
            i1.g_2 fetcher = (i1.g_2) entry.c;
            if (((Class) entry.d).isAssignableFrom(data.getClass()) && fetcher.a(data)) {
                return fetcher;
            }
        }
        String message = "Unable to fetch data. No fetcher supports: " + data;
        throw new IllegalStateException(message);
    }

    // Binary search over the segment end offsets for the segment holding the position
    public static final int segmentIndex(ka.y_2 byteString, int pos) {
        // Only the first h.length entries are searched, and they must be in ascending order.
        int[] directory = byteString.i;
        // Searching for pos + 1 makes an exact hit return the segment whose end equals it.
        // Otherwise low is the first segment ending after pos. With ends [3, 7, 10], pos 2 gives 0
        // and pos 3 gives 1.
        int target = pos + 1;
        int low = 0;
        int high = byteString.h.length - 1;
        while (low <= high) {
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
        return low;
    }

    /**
     * Each show sets dismissible, behavior 2 and the loading message, and adds 1 to showCount.
     * Hiding dismisses the dialog only if it is found.
     */
    public static void showLoading(Fragment fragment, boolean show) {
        if (show) {
            LoadingDialog dialog = findLoadingDialog(fragment);
            // The lock on LoadingDialog.class is shared with the activity overload.
            if (dialog == null || dialog.isHidden() || !dialog.isDialogShowing()) {
                // Looked up again under the lock so only one dialog gets added
                synchronized (LoadingDialog.class) {
                    dialog = findLoadingDialog(fragment);
                    if (dialog != null && dialog.isHidden()) {
                        dialog.reshow();
                    } else if (dialog != null && dialog.isAdded()) {
                        dialog.reshow();
                    } else if (dialog != null && !dialog.isDialogShowing()) {
                        dialog.reshow();
                    } else if (dialog == null) {
                        LoadingDialog.Companion companion = LoadingDialog.Companion;
                        dialog = new LoadingDialog();
                        // A failed show is ignored, and the new dialog is still configured below.
                        try {
                            dialog.showDialog(fragment.getChildFragmentManager(), "tag_progress_dialog_fragment");
                        } catch (Exception ignored) {
                        }
                    }
                    Objects.toString(dialog);
                }
            }
            if (dialog != null) {
                dialog.setDismissible(true);
                dialog.behavior = 2;
                dialog.showCount++;
                String message = BaseApplication.contextHolder.get().getString(R.string.loading);
                dialog.setMessage(message);
            }
        } else {
            LoadingDialog dialog = findLoadingDialog(fragment);
            if (dialog != null) {
                dialog.dismissLoading();
            }
        }
    }

    // The bits of defaultsMask select default values for the omitted arguments
    public static void toggleLoadingDialog(FragmentActivity activity, boolean show) {
        toggleLoadingDialog(activity, show, 30);
    }

    public static void toggleLoadingDialog(FragmentActivity activity, boolean show, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            show = true;
        }
        int messageRes = (defaultsMask & 2) != 0 ? R.string.loading : 0;
        int behavior = (defaultsMask & 8) != 0 ? 2 : 0;
        boolean dismissible = (defaultsMask & 0x10) != 0;
        if (show) {
            LoadingDialog dialog = findLoadingDialog(activity);
            if (dialog == null || dialog.isHidden() || !dialog.isDialogShowing()) {
                // Looked up again under the lock so only one dialog gets added
                synchronized (LoadingDialog.class) {
                    dialog = findLoadingDialog(activity);
                    if (dialog != null && dialog.isHidden()) {
                        dialog.reshow();
                        // After a reshow, D() is called on the activity's manager from l(), the
                        // same manager used to show the dialog.
                        activity.getSupportFragmentManager().executePendingTransactions();
                    } else if (dialog != null && dialog.isAdded()) {
                        dialog.reshow();
                        activity.getSupportFragmentManager().executePendingTransactions();
                    } else if (dialog != null && !dialog.isDialogShowing()) {
                        dialog.reshow();
                        activity.getSupportFragmentManager().executePendingTransactions();
                    } else if (dialog == null) {
                        LoadingDialog.Companion companion = LoadingDialog.Companion;
                        dialog = new LoadingDialog();
                        try {
                            dialog.showDialog(activity.getSupportFragmentManager(), "tag_progress_dialog_fragment");
                        } catch (Exception ignored) {
                        }
                    }
                    Objects.toString(dialog);
                }
            }
            if (dialog != null) {
                dialog.setDismissible(dismissible);
                dialog.behavior = behavior;
                // showCount is counted only for behavior 2.
                if (2 == behavior) {
                    dialog.showCount++;
                }
                String message = BaseApplication.contextHolder.get().getString(messageRes);
                dialog.setMessage(message);
            }
        } else {
            LoadingDialog dialog = findLoadingDialog(activity);
            if (dialog != null) {
                dialog.dismissLoading();
            }
        }
    }

    /**
     * Keeps the direction of the original progression. For example, an existing step of -1 with
     * step 3 gives -3.
     */
    public static final ea.f_2 step(ea.f_2 progression, int step) {
        if (step <= 0) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
        int newStep = progression.e <= 0 ? -step : step;
        return new ea.f_2(progression.c, progression.d, newStep);
    }

    /**
     * The end is exclusive, so until(0, 5) covers 0 to 4. An end of Integer.MIN_VALUE returns the
     * shared constant, because to - 1 would overflow.
     */
    public static final ea.h_2 until(int from, int to) {
        if (to <= Integer.MIN_VALUE) {
            ea.h_2.a_2 companion = ea.h_2.f;
            return ea.h_2.g;
        }
        return new ea.h_2(from, to - 1);
    }

    /**
     * Expects Base64 text of an X.509 encoded key. Only the three caught exception types are
     * rewrapped; any other exception propagates unchanged.
     */
    public static PublicKey parsePublicKey(String key) throws Exception {
        try {
            byte[] keyBytes = Base64Utils.decode(key);
            return KeyFactory.getInstance(CryptoNames.decode("EUlNB")).generatePublic(new X509EncodedKeySpec(keyBytes));
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("\u65e0\u6b64\u7b97\u6cd5");
        } catch (InvalidKeySpecException e) {
            throw new Exception("\u516c\u94a5\u975e\u6cd5");
        } catch (NullPointerException e) {
            throw new Exception("\u516c\u94a5\u6570\u636e\u4e3a\u7a7a");
        }
    }

    /**
     * The step is always -1.
     */
    public static final ea.f_2 downTo(int from, int to) {
        return new ea.f_2(from, to, -1);
    }

    /**
     * Returns null when nothing is under the tag or when a fragment of another type holds it. The
     * tag must match the one used by showDialog.
     */
    public static final LoadingDialog findLoadingDialog(Fragment fragment) {
        Fragment found = fragment.getChildFragmentManager().findFragmentByTag("tag_progress_dialog_fragment");
        return found instanceof LoadingDialog ? (LoadingDialog) found : null;
    }

    public static final LoadingDialog findLoadingDialog(FragmentActivity activity) {
        Fragment found = activity.getSupportFragmentManager().findFragmentByTag("tag_progress_dialog_fragment");
        return found instanceof LoadingDialog ? (LoadingDialog) found : null;
    }
}
