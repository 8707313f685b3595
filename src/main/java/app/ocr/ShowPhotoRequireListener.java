/*
 * Click handler that shows the photo-requirement overlay by setting its visibility to 0, which is
 * View.VISIBLE. It does nothing when the layout has no ocr_take_photo_require_overlay view.
 */
package app.ocr;

import android.view.View;

import com.aliyun.aliyunface.ui.OcrGuideBaseActivity;
import com.aliyun.aliyunface.ui.overlay.OcrPhotoRequireOverlay;
import com.cyverio.dfen.R;

public final class ShowPhotoRequireListener implements View.OnClickListener {
    public final OcrGuideBaseActivity activity;

    public ShowPhotoRequireListener(OcrGuideBaseActivity ocrGuideBaseActivity) {
        this.activity = ocrGuideBaseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OcrPhotoRequireOverlay ocrPhotoRequireOverlay = (OcrPhotoRequireOverlay) this.activity.findViewById(R.id.ocr_take_photo_require_overlay);
        if (ocrPhotoRequireOverlay != null) {
            ocrPhotoRequireOverlay.setVisibility(0);
        }
    }
}
