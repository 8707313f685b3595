/*
 * Confirm callback for a CommAlertOverlay prompt: confirming calls the guide activity's i with the
 * code "Z6001", and cancelling does nothing.
 */
package app.ocr;

import com.aliyun.aliyunface.ui.OcrGuideBaseActivity;
import com.aliyun.aliyunface.ui.overlay.CommAlertOverlay;

public final class AlertConfirmCallback implements CommAlertOverlay.d_2 {
    public final OcrGuideBaseActivity activity;

    public AlertConfirmCallback(OcrGuideBaseActivity ocrGuideBaseActivity) {
        this.activity = ocrGuideBaseActivity;
    }

    @Override
    public final void a() {
        this.activity.i("Z6001");
    }

    @Override
    public final void onCancel() {
    }
}
