/*
 * Builds and registers a request configuration in the background. It configures a new Request and
 * attaches a wrapper holding device and app identifiers when none exists. It then fills in a
 * default cache key, creates an ExpiringCache backed by a LocalStore and passes the result to
 * ConfigStore.register. Any Throwable is logged and swallowed, so run never propagates an error to
 * the thread running it.
 */
package app.util3;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Vector;

public final class SdkInitTask implements Runnable {
    public Context context;

    public SdkInitTask(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        try {
            Request requestSetting = RequestFactory.create();
            Context context = this.context;
            Vector<ItemProfileBaseBinding> antiCrawlingCodes = AppRegistry.items;
            RequestFactory.configure(context, requestSetting, "f", 2097152, "6");
            requestSetting.cacheTimeout = 14400000;
            // The wrapper is created only when configure left it unset, so an existing one is
            // kept.
            if (requestSetting.wrapper == null) {
                requestSetting.wrapper = new RequestWrapper(new RequestTask(new Encoder(), new RetryPolicy(
                        new Decoder(new Converter())), new String(ByteUtil.generateBytes(10)), SystemInfo.getAppName(this.context), DeviceInfo.getDeviceId(this.context), DeviceInfo.getImei(this.context), DeviceInfo.getAndroidId(this.context), null,
                        Build.MANUFACTURER, Build.DEVICE, DeviceInfo.getSerial(this.context), SystemInfo.getAppVersion(this.context), Build.MODEL, SystemInfo.getApiKey(this.context), SystemInfo.getPackageName(this.context)));
            }

            if (TextUtils.isEmpty(requestSetting.cacheKey)) {
                requestSetting.cacheKey = "fKey";
            }

            // The cache is built only after cacheTimeout and cacheKey have their final values,
            // since both are passed into it.
            requestSetting.cache = new ExpiringCache(this.context, requestSetting.cacheTimeout, requestSetting.cacheKey, new LocalStore(this.context, 10240, "offLocKey"));
            ConfigStore.register(requestSetting);
            return;
        } catch (Throwable e) {
            ErrorLog.logException(e, "ofm", "uold");
        }
    }
}
