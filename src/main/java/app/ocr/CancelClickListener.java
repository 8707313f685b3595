/*
 * Click handler that ends the photo activity with result code -1 (Activity.RESULT_OK) and no data
 * Intent, so the caller receives no picture.
 */
package app.ocr;

import android.view.View;

import com.aliyun.aliyunface.ui.OcrTakePhotoActivity;

public final class CancelClickListener implements View.OnClickListener {
    public final OcrTakePhotoActivity activity;

    public CancelClickListener(OcrTakePhotoActivity ocrTakePhotoActivity) {
        this.activity = ocrTakePhotoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.setResult(-1, null);
        this.activity.finish();
    }
}
