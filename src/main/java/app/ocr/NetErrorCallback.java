/*
 * Handles the two choices of a network-error overlay. a passes a "user cancel on net error" status
 * under "ossFrontError" to h2.b_2.j.b, then calls i with "Z6002". b calls the activity's m(false,
 * null), l(true) and n, in that order.
 */
package app.ocr;

import com.aliyun.aliyunface.ui.OcrGuideBaseActivity;
import com.aliyun.aliyunface.ui.overlay.OcrIdentityNetErrorOverlay;

public final class NetErrorCallback implements OcrIdentityNetErrorOverlay.c_2 {
    public final OcrGuideBaseActivity activity;

    public NetErrorCallback(OcrGuideBaseActivity ocrGuideBaseActivity) {
        this.activity = ocrGuideBaseActivity;
    }

    @Override
    public final void a() {
        h2.b_2.j.b(3, "ossFrontError", "status", "user cancel on net error");
        this.activity.i("Z6002");
    }

    @Override
    public final void b() {
        this.activity.m(false, null);
        this.activity.l(true);
        this.activity.n();
    }
}
