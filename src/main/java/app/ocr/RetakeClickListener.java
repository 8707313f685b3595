/*
 * Click handler for retaking a photo. It disables its own button, calls the activity's f(false)
 * (PictureCropCallback calls f(true) after a capture), and then enables the take-picture, retry
 * and confirm buttons looked up by id.
 */
package app.ocr;

import android.view.View;
import android.widget.ImageView;

import com.aliyun.aliyunface.ui.OcrTakePhotoActivity;
import com.cyverio.dfen.R;

public final class RetakeClickListener implements View.OnClickListener {
    public final OcrTakePhotoActivity activity;
    public final ImageView button;

    public RetakeClickListener(OcrTakePhotoActivity ocrTakePhotoActivity, ImageView imageView) {
        this.activity = ocrTakePhotoActivity;
        this.button = imageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.button.setEnabled(false);
        OcrTakePhotoActivity ocrTakePhotoActivity = this.activity;
        ocrTakePhotoActivity.f(false);
        // Each lookup is null-checked, so a layout without one of these buttons simply skips it.
        ImageView imageView = (ImageView) ocrTakePhotoActivity.findViewById(R.id.ocr_do_take_picture);
        if (imageView != null) {
            imageView.setEnabled(true);
        }
        ImageView imageView2 = (ImageView) ocrTakePhotoActivity.findViewById(R.id.ocr_take_photo_retry);
        if (imageView2 != null) {
            imageView2.setEnabled(true);
        }
        ImageView imageView3 = (ImageView) ocrTakePhotoActivity.findViewById(R.id.ocr_take_photo_confirm);
        if (imageView3 != null) {
            imageView3.setEnabled(true);
        }
    }
}
