/*
 * Works like NetErrorCallback, with two differences: the cancel status is sent under
 * "ocrNetError", and b ends by passing the activity to the static OcrGuideBaseActivity.a instead
 * of calling n.
 */
package app.ocr;

import com.aliyun.aliyunface.ui.OcrGuideBaseActivity;
import com.aliyun.aliyunface.ui.overlay.OcrIdentityNetErrorOverlay;

public final class NetErrorStaticCallback implements OcrIdentityNetErrorOverlay.c_2 {
    public final OcrGuideBaseActivity activity;

    public NetErrorStaticCallback(OcrGuideBaseActivity ocrGuideBaseActivity) {
        this.activity = ocrGuideBaseActivity;
    }

    @Override
    public final void a() {
        h2.b_2.j.b(3, "ocrNetError", "status", "user cancel on net error");
        this.activity.i("Z6002");
    }

    @Override
    public final void b() {
        this.activity.m(false, null);
        this.activity.l(true);
        OcrGuideBaseActivity.a(this.activity);
    }
}
