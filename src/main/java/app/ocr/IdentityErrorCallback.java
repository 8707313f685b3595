/*
 * Stores the guide activity passed in for an OcrIdentityErrorOverlay.c_2 callback and declares no
 * methods of its own.
 */
package app.ocr;

import com.aliyun.aliyunface.ui.OcrGuideBaseActivity;
import com.aliyun.aliyunface.ui.overlay.OcrIdentityErrorOverlay;

public final class IdentityErrorCallback implements OcrIdentityErrorOverlay.c_2 {
    public final OcrGuideBaseActivity activity;

    public IdentityErrorCallback(OcrGuideBaseActivity ocrGuideBaseActivity) {
        this.activity = ocrGuideBaseActivity;
    }
}
