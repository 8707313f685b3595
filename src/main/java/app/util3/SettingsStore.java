/*
 * Writes an encoded string under one key to up to three places: system settings, a file store and
 * shared preferences. The caller picks the places with bit flags, either directly or through a
 * message whose what holds the flags and whose obj holds the string. A call on the main thread
 * moves the work to a new background thread. A call on any other thread writes inline while
 * holding the instance lock.
 */
package app.util3;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;

import com.amap.api.mapcore.util.a5_2;
import com.amap.api.mapcore.util.w4_2;

import java.lang.ref.WeakReference;

public final class SettingsStore {
    /**
     * Name of the shared preferences file used by the 256 flag.
     */
    public static final String prefsName = StringCrypto.decode("SU2hhcmVkUHJlZmVyZW5jZUFkaXU");
    public static SettingsStore instance = null;
    public final Context context;
    /**
     * Entry name used by all three targets.
     */
    public String key;

    /**
     * Holds the store only weakly, so a message still queued does not keep the store alive.
     */
    public static final class WeakHandler extends Handler {
        public final WeakReference<SettingsStore> owner;

        public WeakHandler(SettingsStore settingsStore) {
            this.owner = new WeakReference<>(settingsStore);
        }

        public WeakHandler(Looper looper, SettingsStore settingsStore) {
            super(looper);
            this.owner = new WeakReference<>(settingsStore);
        }

        @Override // android.os.Handler
        public final void handleMessage(Message message) {
            SettingsStore settingsStore = this.owner.get();
            if (settingsStore == null) {
                return;
            }
            // Messages without a string payload are dropped; what is passed on unchanged as the
            // flag set.
            if (message != null && message.obj != null) {
                settingsStore.save((String) message.obj, message.what);
            }
        }
    }

    public SettingsStore(Context context) {
        this.context = context.getApplicationContext();
        // The no-looper Handler constructor needs a looper on the current thread, so a thread
        // without one binds to the main looper instead.
        if (Looper.myLooper() == null) {
            new WeakHandler(Looper.getMainLooper(), this);
        } else {
            new WeakHandler(this);
        }
    }

    /**
     * The first caller's context is the one kept; contexts passed in later calls are ignored once
     * the instance exists.
     */
    public static SettingsStore getInstance(Context context) {
        if (instance == null) {
            synchronized (SettingsStore.class) {
                if (instance == null) {
                    instance = new SettingsStore(context);
                }
            }
            return instance;
        }
        return instance;
    }

    // Bit flags pick the targets: 1 system settings, 16 file store, 256 shared preferences.
    public final synchronized void save(final String str, final int i) {
        // Encoding and disk writes are moved off the UI thread; save returns at once, so the lock
        // is released before the background write runs.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread() {
                @Override // java.lang.Thread, java.lang.Runnable
                public final void run() {
                    String str2;
                    String str3 = str;
                    try {
                        // A throw or an empty result stops the save before any target is written.
                        str2 = w4_2.g(a5_2.d(str3.getBytes("UTF-8")));
                    } catch (Throwable unused) {
                        str2 = null;
                    }
                    if (TextUtils.isEmpty(str2)) {
                        return;
                    }
                    // The flags are tested one by one, so i = 257 (256 + 1) writes system settings
                    // and shared preferences but skips the file store.
                    if ((i & 1) > 0) {
                        try {
                            // Writing system settings can throw, for example without permission;
                            // the error is swallowed so the other targets are still written.
                            Settings.System.putString(SettingsStore.this.context.getContentResolver(), SettingsStore.this.key, str2);
                        } catch (Exception e) {
                        }
                    }
                    if ((i & 16) > 0) {
                        FileStore.write(SettingsStore.this.context, SettingsStore.this.key, str2);
                    }
                    if ((i & 256) > 0) {
                        SharedPreferences.Editor edit = SettingsStore.this.context.getSharedPreferences(SettingsStore.prefsName, 0).edit();
                        edit.putString(SettingsStore.this.key, str2);
                        // apply writes to disk asynchronously and reports no failure.
                        edit.apply();
                    }
                }
            }.start();
            return;
        }
        // Off the main thread the same steps run inline on the caller's thread while the lock is
        // held.
        String str2 = null;
        try {
            str2 = w4_2.g(a5_2.d(str.getBytes("UTF-8")));
        } catch (Throwable th) {
        }
        if (TextUtils.isEmpty(str2)) {
            return;
        }
        if ((i & 1) > 0) {
            try {
                Settings.System.putString(this.context.getContentResolver(), this.key, str2);
            } catch (Exception e) {
            }
        }
        if ((i & 16) > 0) {
            FileStore.write(this.context, this.key, str2);
        }
        if ((i & 256) > 0) {
            SharedPreferences.Editor edit = this.context.getSharedPreferences(prefsName, 0).edit();
            edit.putString(this.key, str2);
            edit.apply();
        }
    }
}
