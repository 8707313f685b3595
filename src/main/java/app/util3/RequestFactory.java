/*
 * Creates upload requests, fills in their storage and size settings, and reads the first stream of
 * a cached entry into a byte array.
 */
package app.util3;

import android.content.Context;

import java.io.InputStream;
import java.lang.ref.WeakReference;

public final class RequestFactory {
    public static Request create() {
        return new WeakReference<>(new Request()).get();
    }

    /**
     * The storage path comes from the category, interval is fixed at 1000, and maxSize and version
     * are stored as given.
     */
    public static void configure(Context context, Request request, String category, int maxSize, String version) {
        request.storagePath = AppRegistry.getStoragePath(context, category);
        request.interval = 1000;
        request.maxSize = maxSize;
        request.version = version;
    }

    /**
     * Returns an empty array when the key is missing, its first stream is null or reading fails;
     * otherwise the array is sized by available() and filled by one read. The stream and then the
     * snapshot are closed whenever they were opened.
     */
    public static byte[] readBytes(DiskCache cache, String key) {
        byte[] bytes = new byte[0];
        DiskCache.Snapshot snapshot = null;
        InputStream inputStream = null;
        try {
            snapshot = cache.get(key);
            if (snapshot != null) {
                inputStream = snapshot.streams[0];
                if (inputStream != null) {
                    bytes = new byte[inputStream.available()];
                    inputStream.read(bytes);
                }
            }
        } catch (Throwable th) {
            ErrorLog.log(th, "sui", "rdS");
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable th3) {
                    th3.printStackTrace();
                }
            }
            if (snapshot != null) {
                try {
                    snapshot.close();
                } catch (Throwable th4) {
                    th4.printStackTrace();
                }
            }
        }
        return bytes;
    }
}
