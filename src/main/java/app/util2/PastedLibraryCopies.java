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

/*
 * Pasted library internals (coil Registry mapping/decoder/fetcher lookup, okio segment search, kotlin.ranges progressions) that nothing calls; moved unchanged out of AppUtils, kept out of the build.
 */
final class PastedLibraryCopies {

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
     * The step is always -1.
     */
    public static final ea.f_2 downTo(int from, int to) {
        return new ea.f_2(from, to, -1);
    }
}
