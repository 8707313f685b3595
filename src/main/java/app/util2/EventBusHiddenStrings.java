/*
 * Digest and public-key helpers with no shared state. Digests run through MessageDigest with an
 * algorithm name that s4_2.m or StringCrypto.decode produces from a fixed string. The digest bytes
 * become text through s4_2 or StringCrypto calls. Keys are read from encoded text as X.509
 * public-key specs. Most methods catch failures, log them through k5_2.a or UtLogger and go on,
 * while md5Digest and parsePublicKey let their exceptions out. The nested FromAppUtils follows the
 * same shapes using StringCrypto, CryptoNames and Base64Utils.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import app.base.BaseApplication;
import app.dialog2.ThemeDialog;
import app.event.LiveEventBusHelper;
import app.lookup.ConfigKey;
import app.util.CommonUtils;
import app.util3.ErrorLog;
import app.util3.StringCrypto;
import app.util3.UtLogger;
import com.amap.api.mapcore.util.k5_2;
import com.amap.api.mapcore.util.s4_2;
import com.amap.api.mapcore.util.w4_2;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.cyverio.dfen.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.LiveEvent;
import core.IntrinsicsDefault;
import core.IntrinsicsFallback;
import core.OffsetState;
import io.IoUtils;
import strings.StringUtils;
import view.ViewUtils;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/*
 * Code that needs the hidden strings (s4_2.m, StringCrypto.revealText): file MD5, digests, public key parsing; nothing calls it. Moved unchanged out of EventBusUtils, kept out of the build.
 */
final class EventBusHiddenStrings {

    /**
     * Returns null for an empty path, for a path that is not an existing regular file, and for any
     * failure while reading or digesting. Failures go to k5_2.a with the tags "MD5" and "gfm".
     */
    public static String getFileMd5(String filePath) {
        String value = null;
        FileInputStream in = null;
        try {
            if (TextUtils.isEmpty(filePath)) {
                return null;
            }
            File file = new File(filePath);
            if (!file.isFile() || !file.exists()) {
                return null;
            }
            MessageDigest digest;
            int len;
            byte[] buffer = new byte[2048];
            digest = MessageDigest.getInstance(s4_2.m("ETUQ1"));
            in = new FileInputStream(file);
            // The file is read in 2048-byte chunks, and only the len bytes actually read are fed,
            // so a short last chunk adds no stale bytes from the read before it.
            while ((len = in.read(buffer)) != -1) {
                digest.update(buffer, 0, len);
            }
            value = s4_2.q(digest.digest());
        } catch (Throwable e) {
            k5_2.a(e, "MD5", "gfm");
        } finally {
            // This close runs on success and on failure alike. A close error is logged and does
            // not change the returned value.
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                k5_2.a(e, "MD5", "gfm");
            }
        }
        return value;
    }

    /**
     * Null input gives null instead of throwing. An unknown algorithm name raises
     * NoSuchAlgorithmException to the caller. The string's bytes come from s4_2.j.
     */
    public static byte[] md5Digest(String s) throws NoSuchAlgorithmException {
        if (s == null) {
            return null;
        }
        MessageDigest md = MessageDigest.getInstance(s4_2.m("ETUQ1"));
        md.update(s4_2.j(s));
        return md.digest();
    }

    public static String md5String(String s) {
        if (s == null) {
            return null;
        }
        byte[] bytes;
        try {
            bytes = md5Digest(s);
        } catch (Throwable e) {
            k5_2.a(e, "MD5", "gmb");
            // A failed digest is replaced by an empty array, so s4_2.q still runs and its result
            // for empty input is returned.
            bytes = new byte[0];
        }
        return s4_2.q(bytes);
    }

    public static String md5Hex(byte[] bytes) {
        String algorithm = s4_2.m("ETUQ1");
        MessageDigest md2 = null;
        try {
            md2 = MessageDigest.getInstance(algorithm);
            md2.update(bytes);

            bytes = md2.digest();
        } catch (Throwable e) {
            k5_2.a(e, "MD5", "gmb");
            // On failure bytes becomes null and is still passed to s4_2.q.
            bytes = null;
        }
        return s4_2.q(bytes);
    }

    /**
     * The bytes stay an empty array when the digest throws, and become null when s is null,
     * because md5Digest returns null then. Either way they go to s4_2.t, and a failure there is
     * logged and gives null.
     */
    public static String decodeBytesToString(String s) {
        byte[] bytes = new byte[0];
        try {
            bytes = md5Digest(s);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        String result = null;
        try {
            result = s4_2.t(bytes);
        } catch (Throwable e) {
            k5_2.a(e, "ut", "csb2h");
        }
        return result;
    }

    /**
     * The key text becomes bytes through w4_2.i, and those bytes are read as an X.509 encoded key.
     * Three failure types become a plain Exception with a fixed message each, and any other
     * exception propagates unchanged.
     */
    public static PublicKey parsePublicKey(String mPubKey) throws Exception {
        PublicKey publicKey;
        try {
            byte[] keyBytes = w4_2.i(mPubKey);
            KeyFactory keyFactory = KeyFactory.getInstance(StringCrypto.revealText("EUlNB"));
            X509EncodedKeySpec keySpecPublic = new X509EncodedKeySpec(keyBytes);
            publicKey = keyFactory.generatePublic(keySpecPublic);
        } catch (NoSuchAlgorithmException e) {
            throw new Exception("无此算法");
        } catch (InvalidKeySpecException e) {
            throw new Exception("公钥非法");
        } catch (NullPointerException e) {
            throw new Exception("公钥数据为空");
        }

        return publicKey;
    }

    /** Moved unchanged out of AppUtils (needs StringCrypto/CryptoNames); kept out of the build. */
    static final class FromAppUtils {

    /**
     * Null gives null. A digest failure is logged and leaves an empty array for
     * StringCrypto.toHex, and a toHex failure is logged and gives null.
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
     * If the digest fails, rc stays null and is still passed to StringCrypto.toHex. A failure
     * there is logged and gives null.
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
     * Same steps as the outer md5Digest, but StringCrypto supplies both the algorithm name and the
     * string's bytes.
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
     * Base64Utils.decode supplies the key bytes. The same three failure types are mapped to fixed
     * messages, and other exceptions propagate.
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
    }
}
