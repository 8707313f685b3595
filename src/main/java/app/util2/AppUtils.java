/*
 * Static helpers for an Android app: JPEG compression of a bitmap under a byte limit, child-view
 * lookup used by view bindings, preference access through the application context, running
 * animators together, and showing or dismissing a loading dialog. There are two loading-dialog
 * paths: one for a Fragment's child fragment manager and one for an activity's support fragment
 * manager. Both find the dialog by the tag "tag_progress_dialog_fragment" through
 * findLoadingDialog and synchronize on ProgressDialogFragment.class while checking and adding.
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
import com.kotlin.android.widget.progress.ProgressDialogFragment;
import androidx.fragment.app.FragmentManager;
import ioutil.IoUtils;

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
     * Returns JPEG bytes sized against theconfig, or null for a null or already-recycled bitmap.
     * Quality is lowered step by step; if even the lowest quality is too large, both dimensions
     * are halved and the method recurses. With recycle true, the input bitmap is recycled before
     * returning.
     */
    public static final byte[] compressBitmap(Bitmap bitmap, final long theconfig, final boolean recycle) {
        byte[] rc;
        if ((null == bitmap) || bitmap.isRecycled()) return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final CompressFormat format = CompressFormat.JPEG;
        int quality = 100;
        bitmap.compress(format, quality, baos);
        // Quality goes 100, 90 … 20 by tens, then 15 and 10 by fives, then 8, 6, 4, 2 by twos. The
        // loop stops once quality reaches 2, even if the output is still too large.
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
        // Halving both sides quarters the pixel count, e.g. 2000x1500 becomes 1000x750. The scaled
        // copy is passed with recycle true so the recursive call frees it.
        if (baos.toByteArray().length > theconfig) {
            Bitmap scaled = Bitmap.createScaledBitmap(
                    bitmap, (bitmap.getWidth() / 2), (bitmap.getHeight() / 2), true
            );
            if (recycle) bitmap.recycle();
            IoUtils.close(baos);
            return compressBitmap(scaled, theconfig, true);
        }
        if (recycle) bitmap.recycle();
        rc = baos.toByteArray();
        IoUtils.close(baos);
        if (rc.length > theconfig) {
            Bitmap rcbmp;
            // When the input was recycled above, no re-encode is attempted and rc from the quality
            // loop is returned.
            if (bitmap.isRecycled()) rcbmp = null;
            else {
                int targetCount = bitmap.getAllocationByteCount();
                // Scaling each side by 1/sqrt(ratio) divides the pixel count by ratio. For
                // example, an allocation of 4,000,000 bytes against theconfig 1,000,000 gives
                // ratio 4, so a 1000x1000 bitmap becomes 500x500.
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
                // The reduced bitmap is encoded once at fixed quality 85, with no further size
                // check.
                rcbmp.compress(CompressFormat.JPEG, 85, baos);
                rc = baos.toByteArray();
                IoUtils.close(baos);
            }
        }
        return rc;
    }

    /**
     * Searches only the children of rootView and their subtrees, returning the first match in
     * child order. rootView itself is never matched, and a non-ViewGroup root yields null.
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
     * Needs BaseApplication.contextHolder to hold a context. The read is delegated to
     * PreferenceStore along with that context's package name.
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

    /**
     * The raw list must be mutable, because a zero-valued sentinel ValueAnimator is inserted at
     * index 0 so the set spans every animator. Example: (delay 100, duration 300) and (delay 0,
     * duration 250) give a 400 ms sentinel, and an empty list gives 0 ms.
     */
    public static void playAnimatorsTogether(AnimatorSet animatorSet,
                                             List animators) {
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

    /** Shows the loading dialog again when it is still added but hidden or not on screen. */
    private static void reshow(FragmentManager manager, ProgressDialogFragment dialog) {
        // commitAllowingStateLoss lets the show go through even after the host's state has been
        // saved. The transaction runs asynchronously unless pending transactions are executed.
        manager.beginTransaction().show(dialog).commitAllowingStateLoss();
    }

    /**
     * Each show sets dismissible, the MULTIPART behavior (one more pending part) and the loading
     * message. Hiding dismisses the dialog only if it is found.
     */
    public static void showLoading(Fragment fragment, boolean show) {
        if (show) {
            ProgressDialogFragment dialog = findLoadingDialog(fragment);
            // The lock on ProgressDialogFragment.class is shared with the activity overload.
            if (dialog == null || dialog.isHidden() || !dialog.isVisible()) {
                // Looked up again under the lock so only one dialog gets added
                synchronized (ProgressDialogFragment.class) {
                    // A found dialog that is hidden, added or not visible is reshown. A new one is
                    // created only when no tagged fragment of this type exists.
                    dialog = findLoadingDialog(fragment);
                    if (dialog != null && dialog.isHidden()) {
                        reshow(fragment.getChildFragmentManager(), dialog);
                    } else if (dialog != null && dialog.isAdded()) {
                        reshow(fragment.getChildFragmentManager(), dialog);
                    } else if (dialog != null && !dialog.isVisible()) {
                        reshow(fragment.getChildFragmentManager(), dialog);
                    } else if (dialog == null) {
                        dialog = new ProgressDialogFragment();
                        try {
                            // Any exception from show is swallowed, and the new dialog is still
                            // configured below.
                            dialog.show(fragment.getChildFragmentManager(), "tag_progress_dialog_fragment");
                        } catch (Exception ignored) {
                        }
                    }
                    Objects.toString(dialog);
                }
            }
            // When the first lookup found a visible dialog, the lock is skipped and only this
            // configuration runs.
            if (dialog != null) {
                dialog.setCancelable(true);
                dialog.setBehavior(ProgressDialogFragment.Behavior.MULTIPART);
                String message = BaseApplication.contextHolder.get().getString(R.string.loading);
                dialog.setLoadingTips(message);
            }
        } else {
            ProgressDialogFragment dialog = findLoadingDialog(fragment);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    // The bits of defaultsMask select default values for the omitted arguments
    public static void toggleLoadingDialog(FragmentActivity activity, boolean show) {
        // 30 is 16+8+4+2. Bit 1 is clear, so show is kept, and bits 2, 8 and 16 select the loading
        // message, MULTIPART behavior and a cancelable dialog.
        toggleLoadingDialog(activity, show, 30);
    }

    /**
     * Bit 1 forces show, bit 2 picks R.string.loading as the message, bit 8 picks behavior 2
     * (MULTIPART), and bit 16 makes the dialog cancelable. A mask of 0 shows or hides as passed,
     * with an empty message, SINGLE behavior and a non-cancelable dialog.
     */
    public static void toggleLoadingDialog(FragmentActivity activity, boolean show, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            show = true;
        }
        int messageRes = (defaultsMask & 2) != 0 ? R.string.loading : 0;
        int behavior = (defaultsMask & 8) != 0 ? 2 : 0;
        boolean dismissible = (defaultsMask & 0x10) != 0;
        if (show) {
            ProgressDialogFragment dialog = findLoadingDialog(activity);
            if (dialog == null || dialog.isHidden() || !dialog.isVisible()) {
                // Looked up again under the lock so only one dialog gets added
                synchronized (ProgressDialogFragment.class) {
                    dialog = findLoadingDialog(activity);
                    if (dialog != null && dialog.isHidden()) {
                        reshow(activity.getSupportFragmentManager(), dialog);
                        // executePendingTransactions applies the reshow immediately instead of
                        // waiting for the asynchronous commit, unlike the fragment overload.
                        activity.getSupportFragmentManager().executePendingTransactions();
                    } else if (dialog != null && dialog.isAdded()) {
                        reshow(activity.getSupportFragmentManager(), dialog);
                        activity.getSupportFragmentManager().executePendingTransactions();
                    } else if (dialog != null && !dialog.isVisible()) {
                        reshow(activity.getSupportFragmentManager(), dialog);
                        activity.getSupportFragmentManager().executePendingTransactions();
                    } else if (dialog == null) {
                        dialog = new ProgressDialogFragment();
                        try {
                            // A failed show is swallowed; dialog still refers to the new instance
                            // and is configured below.
                            dialog.show(activity.getSupportFragmentManager(), "tag_progress_dialog_fragment");
                        } catch (Exception ignored) {
                        }
                    }
                    Objects.toString(dialog);
                }
            }
            if (dialog != null) {
                dialog.setCancelable(dismissible);
                // Behavior 2 counts one pending part per show.
                dialog.setBehavior(2 == behavior ? ProgressDialogFragment.Behavior.MULTIPART : ProgressDialogFragment.Behavior.SINGLE);
                // With messageRes 0, the tip is set to the empty string rather than left
                // unchanged.
                String message = messageRes != 0 ? BaseApplication.contextHolder.get().getString(messageRes) : "";
                dialog.setLoadingTips(message);
            }
        } else {
            ProgressDialogFragment dialog = findLoadingDialog(activity);
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Returns null when no fragment has the tag or the tagged fragment is not a
     * ProgressDialogFragment. The lookup uses the fragment's child manager, so a dialog shown
     * through the activity overload is not found here.
     */
    public static final ProgressDialogFragment findLoadingDialog(Fragment fragment) {
        Fragment found = fragment.getChildFragmentManager().findFragmentByTag("tag_progress_dialog_fragment");
        return found instanceof ProgressDialogFragment ? (ProgressDialogFragment) found : null;
    }

    public static final ProgressDialogFragment findLoadingDialog(FragmentActivity activity) {
        Fragment found = activity.getSupportFragmentManager().findFragmentByTag("tag_progress_dialog_fragment");
        return found instanceof ProgressDialogFragment ? (ProgressDialogFragment) found : null;
    }
}
