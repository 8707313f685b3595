// Stand-in for the Aliyun face-verification SDK's face-scan screen (the real SDK scans a face with
// the device camera and checks it in the vendor's cloud). The stand-in facade never opens it; it
// holds what the scan callbacks in this package reach: a scan that ends with an error code
// (handed back as the "code" extra of a cancelled result), messages shown to the user, the retry
// count and the screen's handler. No camera or face engine runs behind it.
package com.aliyun.aliyunface.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToygerActivity extends Activity {

    /** A dialog choice of the scan screen. */
    public interface ActionCallback {
        void onAction();

        void onCancel();
    }

    /** One scan attempt on a screen. */
    public static class ScanSession {
        public final ToygerActivity activity;

        public ScanSession(ToygerActivity activity) {
            this.activity = activity;
        }
    }

    public int retryCount;
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** Ends the scan: the caller gets RESULT_CANCELED with the code. */
    public void handleErrorCode(String code) {
        setResult(RESULT_CANCELED, new Intent().putExtra("code", code));
        finish();
    }

    public void processMessage(String message) {
        if (message != null && !message.isEmpty()) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }
}
