/*
 * Receives a code string. "2003", compared without regard to case, makes the guide activity call i
 * with "2003". Any other value, including null, sends empty message 1004 to the activity's g.
 */
package app.ocr;

import com.aliyun.aliyunface.ui.OcrGuideBaseActivity;

public final class OcrCodeCallback implements i2.n_2 {
    public final OcrGuideBaseActivity activity;

    public OcrCodeCallback(OcrGuideBaseActivity ocrGuideBaseActivity) {
        this.activity = ocrGuideBaseActivity;
    }

    public final void onCode(String str) {
        if (String.valueOf(2003).equalsIgnoreCase(str)) {
            this.activity.i(String.valueOf(2003));
        } else {
            this.activity.g.sendEmptyMessage(1004);
        }
    }
}
