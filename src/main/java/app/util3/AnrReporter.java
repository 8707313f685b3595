/*
 * Finds the registered app whose keywords appear in the main-thread stack of the system ANR trace,
 * and stores the surrounding lines as an encoded log entry. Stored entries are then uploaded in
 * the background. reportAnr fills the static ring buffer and match flags, rebuilds the buffered
 * lines oldest first, and passes them to sendLog with type 2. sendLog builds a string of quoted
 * device and app fields, keys it by a digest of the detail, and stores it under a category chosen
 * by type. uploadWithHKey and uploadWithGKey each reuse a one-hour cache and queue a submission
 * through submitTask for categories "d" and "b".
 */
package app.util3;

import android.content.Context;
import android.os.Build;
import android.os.Looper;

import app.util2.AppUtils;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Scans the system ANR trace for the main-thread stack of a registered app and reports the lines
 * around the first match. The scan state below is static and is reset at the start of each scan.
 */
public final class AnrReporter {
    /**
     * Each cache is held weakly and is rebuilt by its upload method once it has been collected, so
     * it lives only while something else still references it.
     */
    public static WeakReference<ReportCache> gCache;
    public static WeakReference<ReportCache> hCache;

    public static boolean enabled = true;
    /**
     * Counts the stack lines read after the matching line; the scan stops once this reaches five.
     */
    public static int frameCount = 0;
    public static boolean mainThreadFound = false;
    /**
     * The app whose keywords first matched a main-thread line, or null when nothing matched.
     */
    public static AppInfo matchedApp;

    /**
     * Next slot to write in traceLines, wrapping from 10 back to 0; once the buffer has wrapped,
     * it also marks the oldest entry after the scan.
     */
    public static int lineIndex = 0;
    public static String[] traceLines = new String[10];

    /**
     * All static scan fields must be reset before reading, because earlier calls leave them
     * filled. A read error ends the scan quietly, and whatever was buffered up to then is still
     * reported if a match was made.
     */
    public static void reportAnr(Context context) {
        List<AppInfo> apps = AppRegistry.apps;
        try {
            // The app list is read again while holding the main looper's monitor; if that fails,
            // the unsynchronized value is used.
            synchronized (Looper.getMainLooper()) {
                apps = AppRegistry.apps;
            }
        } catch (Throwable e) {
            e.printStackTrace();
            apps = AppRegistry.apps;
        }
        // With no registered apps nothing can match, so the trace file is never opened.
        if (apps == null || apps.size() == 0) {
            return;
        }
        frameCount = 0;
        mainThreadFound = false;
        matchedApp = null;
        lineIndex = 0;
        traceLines = new String[10];
        TraceReader reader = null;
        FileInputStream fileInputStream = null;
        String detail = null;
        try {
            File traceFile = new File("/data/anr/traces.txt");
            if (!traceFile.exists()) {
                return;
            }
            fileInputStream = new FileInputStream(traceFile);
            int available = fileInputStream.available();
            // only the last 1,024,000 bytes of the trace file are scanned
            if (available > 1024000) {
                fileInputStream.skip(available - 1024000);
            }
            reader = new TraceReader(fileInputStream, DiskCache.charset);
            boolean mainThreadStarted = false;
            try {
                while (true) {
                    // A line containing "pid" opens a process block; the inner loop then reads
                    // forward to the line starting with a quoted main, and the lines after it form
                    // that thread's stack.
                    String line = reader.readLine().trim();
                    if (line.contains("pid")) {
                        while (true) {
                            if (line.startsWith("\"main\"")) {
                                mainThreadStarted = true;
                                break;
                            }
                            line = reader.readLine();
                        }
                    }
                    // The blank line that closes the main thread's stack ends the scan, even when
                    // no app matched.
                    if (line.equals("") && mainThreadStarted) {
                        break;
                    }
                    if (mainThreadStarted) {
                        // ring buffer holding the last ten lines of the main thread
                        try {
                            // Example: the eleventh stored line finds lineIndex at 10, resets it
                            // to 0 and overwrites the first slot.
                            if (lineIndex > 9) {
                                lineIndex = 0;
                            }
                            traceLines[lineIndex] = line;
                            lineIndex++;
                        } catch (Throwable e2) {
                            ErrorLog.log(e2, "alg", "aDa");
                        }
                        // Tracing the counts: the matching line leaves frameCount at 0 and the
                        // next five lines raise it to 5. The sixth line after the match is stored
                        // before this check stops the scan, so the buffer ends six lines past the
                        // match.
                        if (frameCount == 5) {
                            break;
                        }
                        // Each line is checked against every app's keywords until one matches; the
                        // first matching app in list order wins.
                        if (!mainThreadFound) {
                            Iterator<AppInfo> it = apps.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    break;
                                }
                                AppInfo next = it.next();
                                if (AppRegistry.matches(next.getKeywords(), line)) {
                                    mainThreadFound = true;
                                    matchedApp = next;
                                    break;
                                }
                            }
                        } else {
                            frameCount++;
                        }
                    }
                }
            } catch (EOFException ignored) {
                // end of the trace file reached
            }
        } catch (FileNotFoundException ignored) {
        } catch (Throwable e3) {
            ErrorLog.log(e3, "alg", "getA");
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Throwable e5) {
                    ErrorLog.log(e5, "alg", "getA");
                }
            }
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (Throwable e6) {
                    ErrorLog.log(e6, "alg", "getA");
                }
            }
        }
        if (mainThreadFound) {
            StringBuilder sb = new StringBuilder();
            try {
                for (int i = lineIndex; i < 10 && i <= 9; i++) {
                    sb.append(traceLines[i]);
                }
                for (int i2 = 0; i2 < lineIndex; i2++) {
                    sb.append(traceLines[i2]);
                }
            } catch (Throwable e9) {
                ErrorLog.log(e9, "alg", "gLI");
            }
            detail = sb.toString();
        }
        // Type 2 selects the "d" storage category in sendLog.
        if (detail != null && !"".equals(detail) && matchedApp != null) {
            sendLog(context, matchedApp, 2, "ANR", detail);
        }
    }

    /**
     * Each device lookup has its own catch, so one failing source leaves its field empty or -1
     * instead of dropping the entry. The fields are quoted pairs with no enclosing braces.
     */
    public static void sendLog(Context context, AppInfo appInfo, int type, String className, String detail) {
        String timestamp = StringCrypto.formatTime(System.currentTimeMillis(), "yyyyMMdd HH:mm:ss:SSS");
        StringBuilder sb = new StringBuilder();
        try {
            String sim = null;
            try {
                sim = DeviceInfo.getSim(context);
            } catch (Throwable e) {
                e.printStackTrace();
                sim = "";
            }
            sb.append("\"sim\":\"");
            sb.append(sim);
            sb.append("\",\"sdkversion\":\"");
            sb.append(appInfo.getSdkVersion());
            sb.append("\",\"product\":\"");
            sb.append(appInfo.getProduct());
            sb.append("\",\"ed\":\"");
            sb.append(appInfo.getEd());
            sb.append("\",\"nt\":\"");
            int activeNetworkType = -1;
            int networkType = -1;
            try {
                networkType = DeviceInfo.getNetworkType(context);
            } catch (Throwable e2) {
                e2.printStackTrace();
            }
            sb.append(networkType);
            sb.append("\",\"np\":\"");
            String networkProvider;
            try {
                networkProvider = DeviceInfo.getNetworkProvider(context);
            } catch (Throwable e2) {
                e2.printStackTrace();
                networkProvider = "";
            }
            sb.append(networkProvider);
            sb.append("\",\"mnc\":\"");
            String mnc = "";
            // From API 29 the operator is not read and mnc stays empty. Otherwise characters 3 and
            // 4 are kept, so "12345" gives "45", and a value shorter than five characters gives an
            // empty string.
            if (Build.VERSION.SDK_INT < 29) {
                try {
                    mnc = DeviceInfo.getNetworkOperator(context);
                    mnc = (mnc == null || mnc.length() < 5) ? "" : mnc.substring(3, 5);
                } catch (Throwable e3) {
                    e3.printStackTrace();
                }
            }
            sb.append(mnc);
            sb.append("\",\"ant\":\"");
            try {
                activeNetworkType = DeviceInfo.getActiveNetworkType(context);
            } catch (Throwable e4) {
                e4.printStackTrace();
            }
            sb.append(activeNetworkType);
            sb.append("\"");
        } catch (Throwable e5) {
            e5.printStackTrace();
        }
        try {
            SystemInfo.prepare(context);
        } catch (Throwable e6) {
            e6.printStackTrace();
        }
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(sb.toString());
        stringBuffer.append(",\"timestamp\":\"");
        stringBuffer.append(timestamp);
        stringBuffer.append("\",\"et\":\"");
        stringBuffer.append(type);
        stringBuffer.append("\",\"classname\":\"");
        stringBuffer.append(className);
        stringBuffer.append("\",");
        stringBuffer.append("\"detail\":\"");
        stringBuffer.append(detail);
        stringBuffer.append("\"");
        String content = stringBuffer.toString();
        if (content != null && !"".equals(content)) {
            byte[] digest = new byte[0];
            try {
                // The key encodes a digest of detail alone, so two reports with the same detail
                // get the same key; if hashing fails, the empty digest is encoded instead.
                digest = AppUtils.md5Digest(detail);
            } catch (Throwable e7) {
                e7.printStackTrace();
            }
            String[] table = StringCrypto.stringTable;
            String key = null;
            try {
                key = StringCrypto.encodeBytes(digest);
            } catch (Throwable e8) {
                UtLogger.log(e8, "ut", "csb2h");
            }
            String category = "";
            // Types 1, 2 and 0 map to categories "b", "d" and "c"; any other type returns before a
            // request is built.
            if (type == 1) {
                Vector<AppInfo> vector = AppRegistry.apps;
                category = "b";
            } else if (type == 2) {
                Vector<AppInfo> vector2 = AppRegistry.apps;
                category = "d";
            } else if (type == 0) {
                Vector<AppInfo> vector3 = AppRegistry.apps;
                category = "c";
            }
            if (type != 0 && type != 2 && type != 1) {
                return;
            }
            Request request = RequestFactory.create();
            // The category chooses the storage path; 4096000 is passed as maxSize and "1" as
            // version.
            RequestFactory.configure(context, request, category, 4096000, "1");
            if (request.parser == null) {
                request.parser = new ResponseParser(new RetryPolicy(new Decoder(new Converter())));
            }
            try {
                // Newlines become "<br/>" before the content is encoded; a failed store is dropped
                // silently.
                ConfigStore.store(key, StringCrypto.encodeString(content.replaceAll("\n", "<br/>")), request);
            } catch (Throwable ignored) {
            }
        }
    }

    /**
     * hCache and gCache are separate one-hour caches under "hKey" and "gKey"; a missing or
     * collected one is recreated before submission.
     */
    public static void uploadWithHKey(Context context) {
        if (hCache == null || hCache.get() == null) {
            hCache = new WeakReference<>(new ExpiringCache(context, 3600000, "hKey", new ContextEnabledChecker(context)));
        }
        ReportCache reportCache = hCache.get();
        Vector<AppInfo> vector = AppRegistry.apps;
        submitTask(context, reportCache, "d");
    }

    public static void uploadWithGKey(Context context) {
        if (gCache == null || gCache.get() == null) {
            gCache = new WeakReference<>(new ExpiringCache(context, 3600000, "gKey", new ContextEnabledChecker(context)));
        }
        ReportCache reportCache = gCache.get();
        Vector<AppInfo> vector = AppRegistry.apps;
        // Category "b" matches what sendLog stores for type 1, just as "d" in uploadWithHKey
        // matches type 2.
        submitTask(context, reportCache, "b");
    }

    public static void submitTask(Context appContext, ReportCache reportCache, String category) {
        // Runs on the ErrorLog executor, and the lock on AnrReporter.class keeps two submissions
        // from building and submitting requests at the same time.
        ErrorLog.getExecutor().submit(new Runnable() {
            @Override
            public final void run() {
                try {
                    synchronized (AnrReporter.class) {
                        Request request = RequestFactory.create();
                        RequestFactory.configure(appContext, request, category, 4096000, "1");
                        request.cache = reportCache;
                        if (request.requestWrapper == null) {
                            Context context = appContext;
                            // The wrapper is built once per request, from an encoded string and
                            // eight app and device values read at this point.
                            request.requestWrapper = new RequestWrapper(new RequestTask(new Encoder(), new RetryPolicy(new Decoder(new Converter())), "QImtleSI6IiVzIiwicGxhdGZvcm0iOiJhbmRyb2lkIiwiZGl1IjoiJXMiLCJhZGl1IjoiJXMiLCJwa2ciOiIlcyIsIm1vZGVsIjoiJXMiLCJhcHBuYW1lIjoiJXMiLCJhcHB2ZXJzaW9uIjoiJXMiLCJzeXN2ZXJzaW9uIjoiJXMi", new Object[]{SystemInfo.getAppId(context), DeviceInfo.getDeviceId(appContext), DeviceInfo.getDeviceToken(appContext), SystemInfo.getAppDetail(appContext), Build.MODEL, SystemInfo.getAppLabel(appContext), SystemInfo.getAppVersion(appContext), Build.VERSION.RELEASE}));
                        }
                        // 3600000 ms is one hour, the same period the caches are built with.
                        request.expireTime = 3600000;
                        ConfigStore.submit(request);
                    }
                } catch (Throwable th) {
                    ErrorLog.log(th, "lg", "pul");
                }
            }
        });
    }
}
