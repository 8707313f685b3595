/*
 * Static helpers grouped in one class: copying content-URI data into the app's external "Images"
 * folder and exposing files through a FileProvider, query-string parsing, hour/minute time parsing
 * and formatting, coordinate formatting and great-circle distance, map-service error codes turned
 * into exceptions, error logging, title-bar item presets, event posting keyed by an annotation,
 * and sign-up form checks that show a toast on failure. The methods share no state of their own;
 * most are independent, but the time parsers report failures through logError, and the point
 * formatters depend on roundTo6Decimals. The form validators all read the application context from
 * BaseApplication.contextHolder to show their toasts.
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
import android.view.ViewGroup;
import app.dialog2.TitleBar;
import com.kotlin.android.router.bus.LiveEventBusManager;
import app.lookup.ConfigKey;
import app.util.CommonUtils;
import app.util3.ErrorLog;
import app.util3.UtLogger;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.cyverio.dfen.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.jeremyliao.liveeventbus.core.LiveEvent;


import ioutil.IoUtils;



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

public class EventBusUtils {
    /**
     * Renders each frame on its own line as four spaces, "at ", the frame text and a newline, so
     * an empty array gives an empty string.
     */
    public static String stackTraceToString(@NonNull StackTraceElement[] stackTraceElementArray) {
        StringBuilder result = new StringBuilder();

        for (StackTraceElement element : stackTraceElementArray)
            result.append("    at ").append(element.toString()).append("\n");
        return result.toString();
    }

    /**
     * Returns the absolute path of a file under the app's external "Images" directory holding the
     * URI's bytes, or null when the stream cannot be opened, the target name resolves outside that
     * directory, or any I/O step fails.
     */
    @Nullable
    public final static String copyUriToFile(@NonNull Context context,
                                             @NonNull Uri uri) {
        FileOutputStream output = null;
        InputStream input = null;
        String resultFilePath = null;
        File partialFile = null;

        try {
            input = context.getContentResolver().openInputStream(uri);
            if (input != null) {
                String fileName;
                String uriPath = uri.getPath();
                if (uriPath != null) {
                    // The name is the path after the first '/' found at index 6 or later, so
                    // "/external/images/media/42" gives "images/media/42", which may contain
                    // subfolders; if there is no such '/', indexOf returns -1 and the whole path
                    // is used.
                    fileName = uriPath.substring(uriPath.indexOf("/", 6) + 1, uriPath.length());
                } else
                    fileName = System.currentTimeMillis() + ".jpg";

                File imagesDir = context.getExternalFilesDir("Images");
                File localFile = new File(imagesDir, fileName);
                // A name containing ".." could resolve outside the folder; such names make the
                // method return null before anything is created. A null folder falls back to the
                // canonical path of an empty File.
                if (!isInsideDirectory(imagesDir != null ? imagesDir : new File(""), localFile)) {
                    return null;
                }
                // An existing file with the same name is reused as is and nothing is copied over
                // it.
                if (localFile.exists()) {
                    resultFilePath = localFile.getAbsolutePath();
                } else {
                    File parentFile = localFile.getParentFile();
                    if (parentFile != null && !parentFile.exists())
                        parentFile.mkdirs();
                    // Remembered so the finally block can delete a half-written file when copying
                    // fails.
                    partialFile = localFile;
                    localFile.createNewFile();
                    output = new FileOutputStream(localFile);

                    byte[] bytes = new byte[4096];
                    int readCnt;
                    // A read count of 0 or -1 ends the copy.
                    while ((readCnt = input.read(bytes)) > 0) {
                        output.write(bytes, 0, readCnt);
                    }
                    resultFilePath = localFile.getAbsolutePath();
                }
            }


        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(output);
            IoUtils.closeQuietly(input);
            // resultFilePath is set only after the copy finishes, so a null value here means the
            // file is incomplete.
            if (resultFilePath == null && partialFile != null) {
                partialFile.delete();
            }
        }

        return resultFilePath;
    }

    /**
     * Compares canonical paths, which resolve "." and ".." segments; the trailing separator stops
     * a sibling such as "/a/Images2" from matching the base "/a/Images". The IOException from
     * getCanonicalPath reaches copyUriToFile's catch, which then returns null.
     */
    private static boolean isInsideDirectory(File dir, File file) throws IOException {
        String base = dir.getCanonicalPath();
        String path = file.getCanonicalPath();
        return path.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    @NonNull
    public final static Uri getFileProviderUri(@NonNull Context context,
                                               @NonNull String filePath) {
        // The authority is the package name plus ".fileprovider", which has to match a provider
        // declared in the manifest; FileProvider throws IllegalArgumentException for paths outside
        // its configured roots.
        Uri fileUri = FileProvider.getUriForFile(
                context,
                context.getPackageName() + ".fileprovider",
                new File(filePath)
        );
        return fileUri;
    }

    /**
     * Collects the decoded query parameters of the uri in their original order.
     */
    public static Map<String, String> getQueryParameters(Uri uri) {
        // The encoded form is split first and each piece is decoded afterwards, so an encoded '&'
        // or '=' inside a value does not split it.
        String query = uri.getEncodedQuery();
        if (query == null) {
            return Collections.emptyMap();
        }
        Map<String, String> params = new LinkedHashMap<>();
        int start = 0;
        // Example "a=1&b&=x&c=2=3" gives a→"1", b→"" (no '='), skips "=x" (empty name) and gives
        // c→"2=3". An empty query runs the loop once and yields an empty map.
        do {
            int end = query.indexOf('&', start);
            if (end == -1) {
                end = query.length();
            }
            int separator = query.indexOf('=', start);
            // An '=' that belongs to a later pair, or is missing, means this pair has no value.
            if (separator > end || separator == -1) {
                separator = end;
            }
            String name = query.substring(start, separator);
            if (!TextUtils.isEmpty(name)) {
                String value = separator == end ? "" : query.substring(separator + 1, end);
                // A repeated name overwrites the earlier value but keeps its first position in the
                // LinkedHashMap.
                params.put(Uri.decode(name), Uri.decode(value));
            }
            start = end + 1;
        } while (start < query.length());
        return Collections.unmodifiableMap(params);
    }

    /**
     * 时间展示带小时和分钟（例如 09:55）
     */
    public static String formatHourMinute(Date date) {
        // A new formatter per call, since SimpleDateFormat is not thread-safe; uses the default
        // time zone and returns "" for null.
        DateFormat dateFormat = new SimpleDateFormat("HH:mm");
        String result = "";
        if (date != null) {
            result = dateFormat.format(date);
        }
        return result;
    }

    /**
     * Parses four digits without a colon, so "0955" becomes 09:55 on the epoch day in the default
     * time zone. Returns null for null or blank input, and also when parsing fails, after logging
     * the failure.
     */
    public static Date parseHourMinuteSecond(String str) {
        Date date = null;
        if (str == null || str.trim().equals("")) {
            return date;
        }
        DateFormat dateFormat = new SimpleDateFormat("HHmm");
        try {
            date = dateFormat.parse(str);
        } catch (ParseException e) {
            logError(e, "CoreUtil", "parseString2Time");
        }
        return date;
    }

    public static Date parseHourMinute(String str) {
        Date date = null;
        if (str == null || str.trim().equals("")) {
            return date;
        }
        // Same as parseHourMinuteSecond but expects "HH:mm", such as "09:55".
        DateFormat dateFormat = new SimpleDateFormat("HH:mm");
        try {
            date = dateFormat.parse(str);
        } catch (ParseException e) {
            logError(e, "CoreUtil", "parseTime");
        }
        return date;
    }

    public static double roundTo6Decimals(double c) {
        // Locale.US forces '.' as the decimal separator so parseDouble can read the text on any
        // device locale; 116.3974851 becomes "116.397485" and then 116.397485, using
        // DecimalFormat's default half-even rounding.
        DecimalFormat df6 = new DecimalFormat("0.000000", new DecimalFormatSymbols(Locale.US));
        return Double.parseDouble(df6.format(c));
    }

    public static String pointToString(LatLonPoint point) {
        if (point == null) {
            return "";
        }
        double longitude = roundTo6Decimals(point.getLongitude());
        double latitude = roundTo6Decimals(point.getLatitude());
        // Longitude comes first, giving for example "116.397485,39.908723"; a null point gives "".
        return longitude + "," + latitude;
    }

    public static String pointsToString(List<LatLonPoint> points) {
        if (points == null) {
            return "";
        }
        // Null entries are skipped, each pair ends with ';', and the final ';' is removed, so
        // points (1,2) and (3,4) give "1.0,2.0;3.0,4.0". An empty or all-null list gives "".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < points.size(); i++) {
            LatLonPoint point = points.get(i);
            if (point != null) {
                double longitude = roundTo6Decimals(point.getLongitude());
                double latitude = roundTo6Decimals(point.getLatitude());
                buffer.append(longitude).append(",").append(latitude).append(";");
            }
        }
        if (buffer.length() > 0) {
            buffer.deleteCharAt(buffer.length() - 1);
        }
        return buffer.toString();
    }

    /**
     * Returns 0 for a null endpoint or if any step throws, so a 0 result does not by itself mean
     * the points coincide.
     */
    public static float calculateDistance(LatLonPoint start, LatLonPoint end) {
        if (start == null || end == null) {
            return 0;
        }
        float distance = 0;
        try {
            double lon1 = start.getLongitude();
            double lat1 = start.getLatitude();
            double lon2 = end.getLongitude();
            double lat2 = end.getLatitude();

            // 0.01745329251994329 equals π/180 and turns degrees into radians before sin and cos.
            double latS1 = Math.sin(lat1 * 0.01745329251994329D);
            double latC1 = Math.cos(lat1 * 0.01745329251994329D);
            double longS1 = Math.sin(lon1 * 0.01745329251994329D);
            double longC1 = Math.cos(lon1 * 0.01745329251994329D);
            double latS2 = Math.sin(lat2 * 0.01745329251994329D);
            double latC2 = Math.cos(lat2 * 0.01745329251994329D);
            double longS2 = Math.sin(lon2 * 0.01745329251994329D);
            double longC2 = Math.cos(lon2 * 0.01745329251994329D);

            // points as unit vectors; the chord length gives the great-circle distance
            double[] m1 = new double[]{latC1 * longC1, latC1 * longS1, latS1};
            double[] m2 = new double[]{latC2 * longC2, latC2 * longS2, latS2};
            double df = (m1[0] - m2[0]) * (m1[0] - m2[0]) + (m1[1] - m2[1]) * (m1[1] - m2[1]) + (m1[2] - m2[2]) * (m1[2] - m2[2]);
            // With chord length c between unit vectors, the central angle is 2·asin(c/2), so
            // multiplying asin(c/2) by the constant amounts to the angle times half that constant.
            double dis1 = Math.asin(Math.sqrt(df) / 2.0D) * 1.27420015798544E07D;
            distance = (float) dis1;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return distance;
    }

    public static void throwIfErrorCode(int errorCode, String sourceDetail) throws AMapException {
        // Codes 0 and 10000 return without throwing; every other code throws, with a fixed message
        // for each listed code.
        if (errorCode != 0 && errorCode != 10000) {
            if (errorCode == 10001) {
                throw new AMapException("用户key不正确或过期", 2, sourceDetail);
            } else if (errorCode == 10002) {
                throw new AMapException("请求服务不存在", 2, sourceDetail);
            } else if (errorCode == 10003) {
                throw new AMapException("访问已超出日访问量", 2, sourceDetail);
            } else if (errorCode == 10004) {
                throw new AMapException("用户访问过于频繁", 2, sourceDetail);
            } else if (errorCode == 10005) {
                throw new AMapException("用户IP无效", 2, sourceDetail);
            } else if (errorCode == 10006) {
                throw new AMapException("用户域名无效", 2, sourceDetail);
            } else if (errorCode == 10007) {
                throw new AMapException("用户签名未通过", 2, sourceDetail);
            } else if (errorCode == 10008) {
                throw new AMapException("用户MD5安全码未通过", 2, sourceDetail);
            } else if (errorCode == 10009) {
                throw new AMapException("请求key与绑定平台不符", 2, sourceDetail);
            } else if (errorCode == 10010) {
                throw new AMapException("IP访问超限", 2, sourceDetail);
            } else if (errorCode == 10011) {
                throw new AMapException("服务不支持https请求", 2, sourceDetail);
            } else if (errorCode == 10012) {
                throw new AMapException("权限不足，服务请求被拒绝", 2, sourceDetail);
            } else if (errorCode == 10013) {
                throw new AMapException("开发者删除了key，key被删除后无法正常使用", 2, sourceDetail);
            } else if (errorCode == 20000) {
                throw new AMapException("请求参数非法", 2, sourceDetail);
            } else if (errorCode == 20001) {
                throw new AMapException("缺少必填参数", 2, sourceDetail);
            } else if (errorCode == 20002) {
                throw new AMapException("请求协议非法", 2, sourceDetail);
            } else if (errorCode == 20003) {
                throw new AMapException("其他未知错误", 2, sourceDetail);
            } else if (errorCode == 30000) {
                throw new AMapException("请求服务响应错误", 2, sourceDetail);
            } else if (errorCode == 30001) {
                throw new AMapException("引擎返回数据异常", 2, sourceDetail);
            } else if (errorCode == 30002) {
                throw new AMapException("服务端请求链接超时", 2, sourceDetail);
            } else if (errorCode == 30003) {
                throw new AMapException("读取服务结果超时", 2, sourceDetail);
            } else if (errorCode == 32000) {
                throw new AMapException("key对应的tableID不存在", 2, sourceDetail);
            } else if (errorCode == 32001) {
                throw new AMapException("ID不存在", 2, sourceDetail);
            } else if (errorCode == 32002) {
                throw new AMapException("服务器维护中", 2, sourceDetail);
            } else if (errorCode == 22000) {
                throw new AMapException("tableID格式不正确不存在", 2, sourceDetail);
            } else if (errorCode == 32200) {
                throw new AMapException("找不到对应的userid信息,请检查您提供的userid是否存在", 2, sourceDetail);
            } else if (errorCode == 32201) {
                throw new AMapException("App key未开通“附近”功能,请注册附近KEY", 2, sourceDetail);
            } else if (errorCode == 20800) {
                throw new AMapException("规划点（包括起点、终点、途经点）不在中国陆地范围内", 2, sourceDetail);
            } else if (errorCode == 20801) {
                throw new AMapException("规划点（起点、终点、途经点）附近搜不到路", 2, sourceDetail);
            } else if (errorCode == 20802) {
                throw new AMapException("路线计算失败，通常是由于道路连通关系导致", 2, sourceDetail);
            } else if (errorCode == 20803) {
                throw new AMapException("起点终点距离过长", 2, sourceDetail);
            } else {
                // For unlisted codes the caller's detail becomes the message; the numeric code is
                // attached only when that detail is non-empty and the code is positive.
                if (!TextUtils.isEmpty(sourceDetail) && errorCode > 0) {
                    throw new AMapException(sourceDetail, 2, sourceDetail, errorCode);
                } else {
                    throw new AMapException(sourceDetail, 2, sourceDetail);
                }
            }
        }
    }

    /**
     * Never throws: the logger call and the whole body each catch Throwable, and the stack trace
     * is printed whether or not a logger is installed.
     */
    public static void logError(Throwable e, String str, String str2) {
        try {
            ErrorLog errorLog;
            // The shared logger reference is read under the ErrorLog class lock, and the call is
            // then made outside it.
            synchronized (ErrorLog.class) {
                errorLog = UtLogger.errorLog;
            }
            if (errorLog != null) {
                try {
                    errorLog.log(e, 1, str, str2);
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
            e.printStackTrace();
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Appends the class name, '{' and the identity hash in hex, with no closing brace, for example
     * "Foo{1b6d3586"; null appends "null".
     */
    public static void appendObjectIdentity(@Nullable Object obj, @NonNull StringBuilder sb) {
        if (obj == null) {
            sb.append("null");
            return;
        }
        String className = obj.getClass().getSimpleName();
        // Anonymous classes have an empty simple name, so the text after the last '.' of the full
        // name is used, giving "Foo$1" for "com.x.Foo$1".
        if (className.length() <= 0) {
            className = obj.getClass().getName();
            int pos = className.lastIndexOf('.');
            className = pos > 0 ? className.substring(pos + 1) : className;
        }
        sb.append(className);
        sb.append('{').append(Integer.toHexString(System.identityHashCode(obj)));
    }

    /**
     * Adds one item using a normal and a reversed drawable, both sizes WRAP_CONTENT, passes the
     * callback through, and returns the same bar so calls can be chained.
     */
    @NonNull
    public static final TitleBar applyBackTitleBar(@NonNull TitleBar self,
                                                      Function1 offsetConfigOrCloseBlock) {
        self.addItem(false, null, 0, R.drawable.ic_title_bar_36_back, R.drawable.ic_title_bar_36_back_reversed,
                0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, null, true, offsetConfigOrCloseBlock);
        return self;
    }

    @NonNull
    public static final TitleBar applySearchTitleBar(@NonNull TitleBar self,
                                                        Function1 offsetConfigOrCloseBlock) {
        // Differs from the back preset in the leading flag passed as true and in its search
        // drawables.
        self.addItem(true, null, 0, R.drawable.ic_title_bar_36_search, R.drawable.ic_title_bar_36_search_reversed,
                0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0, 0, 0, null, true, offsetConfigOrCloseBlock);
        return self;
    }

    @NonNull
    public static final TitleBar applyMsgTitleBar(@NonNull TitleBar self,
                                                     Function1 offsetConfigOrCloseBlock) {
        // Like the back preset, but the ninth argument is a value computed by
        // CommonUtils.toPixels(1, 4).
        self.addItem(false, null, 0, R.drawable.ic_title_bar_36_msg, R.drawable.ic_title_bar_36_msg_reversed,
                0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, (int) CommonUtils.toPixels(1, 4), 0, 0, 0, null, true, offsetConfigOrCloseBlock);
        return self;
    }

    @NonNull
    public static final TitleBar applyLabelTitleBar(@NonNull TitleBar self,
                                                       Function1 offsetConfigOrCloseBlock) {
        // margin and pd are computed the same way; pd is passed in two slots and margin in one.
        int margin = (int) CommonUtils.toPixels(1, 5);
        int pd = (int) CommonUtils.toPixels(1, 5);

        // The only preset that passes text, "100/100", and its normal and reversed drawables are
        // the same resource.
        self.addItem(true, "100/100", 0, R.drawable.ic_title_bar_label_9_strength, R.drawable.ic_title_bar_label_9_strength,
                pd, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, margin, 0, pd, null, true, offsetConfigOrCloseBlock);
        return self;
    }

    public static boolean isEmptyText(@Nullable CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Unlike isEmptyText, text made only of whitespace also counts as blank.
     */
    public static boolean isBlank(@Nullable String str) {
        return (str == null) || (str.trim().length() == 0);
    }

    /**
     * Null-safe comparison; null sorts before any non-null value.
     */
    public static final int compareNullable(Comparable a, Comparable b) {
        // The identity check makes two nulls compare equal before either null branch runs.
        if (a == b) return 0;
        if (a == null) return -1;
        if (b == null) return 1;
        return a.compareTo(b);
    }

    public static final int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        // Values past the int range clamp to its bounds, so 3e9 gives Integer.MAX_VALUE;
        // Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2.
        return value > Integer.MAX_VALUE ? Integer.MAX_VALUE : value < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    public static void postLiveEvent(LiveEvent event) {
        // Throws NullPointerException if the bus manager has no instance, before anything is
        // posted.
        Objects.requireNonNull(LiveEventBusManager.Companion.getInstance());
        // The event's ConfigKey annotation names the channel; events whose class lacks it are not
        // posted.
        ConfigKey ckey = event.getClass().getAnnotation(ConfigKey.class);
        if (ckey != null)
            LiveEventBus.get(ckey.key(), (Class<LiveEvent>) event.getClass()).post(event);
        else
            event.getClass().toString();
    }

    /**
     * The view's selected state serves as the consent flag; a null or unselected view shows a
     * toast and returns false.
     */
    public static boolean isPrivacyAgreed(TextView privacyTextView) {
        if ((privacyTextView != null && privacyTextView.isSelected())) {
        } else {
            AppUtilsKt.showToast(BaseApplication.contextHolder.getContext(), "请阅读并同意勾选隐私政策", Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    public static String validatePassword(TextView passwordTextView) {
        // A null view yields the text "null", four characters, which fails the 8–12 length check.
        // Only the length is checked, not which characters are used.
        String str = String.valueOf(passwordTextView != null ? passwordTextView.getText() : null);
        if (str.length() < 8 || str.length() > 12) {
            AppUtilsKt.showToast(BaseApplication.contextHolder.getContext(), "请输入8-12位字母数字组合的密码", Toast.LENGTH_SHORT);
            return null;
        }
        return str;
    }

    public static String validatePhoneNumber(TextView phoneTextView) {
        String str = String.valueOf(phoneTextView != null ? phoneTextView.getText() : null);
        // Only the length is checked, and it must be exactly 11 characters; on success the raw
        // text is returned, otherwise null after the toast.
        if (str.length() != 11) {
            AppUtilsKt.showToast(BaseApplication.contextHolder.getContext(), "请输入11位手机号", Toast.LENGTH_SHORT);
            return null;
        }
        return str;
    }

    public static boolean checkPasswordMatch(String str, TextView confirmTextView) {
        // areEqual is a null-safe equals; the confirmation view's text is compared with the
        // password string passed in by the caller.
        if (!Intrinsics.areEqual(str, String.valueOf(confirmTextView != null ? confirmTextView.getText() : null))) {
            AppUtilsKt.showToast(BaseApplication.contextHolder.getContext(), "两次密码不同", Toast.LENGTH_SHORT);
            return false;
        }
        return true;
    }

    public static String validateVerifyCode(TextView codeTextView) {
        String str = String.valueOf(codeTextView != null ? codeTextView.getText() : null);
        // Accepts any text of 4 to 6 characters and returns it, otherwise shows a toast and
        // returns null.
        if (str.length() < 4 || str.length() > 6) {
            AppUtilsKt.showToast(BaseApplication.contextHolder.getContext(), "请输入合法的验证码", Toast.LENGTH_SHORT);
            return null;
        }
        return str;
    }
}
