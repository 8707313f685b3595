/*
 * Click handler that returns the activity's e bitmap, which PictureCropCallback fills with the
 * cropped and scaled photo. It passes e through l2.b_2.a, stores the result under the "roiPicture"
 * extra and finishes with RESULT_OK.
 */
package app.ocr;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.aliyun.aliyunface.ui.OcrTakePhotoActivity;

public final class ConfirmRoiClickListener implements View.OnClickListener {
    public final OcrTakePhotoActivity activity;
    public final ImageView button;

    public ConfirmRoiClickListener(OcrTakePhotoActivity ocrTakePhotoActivity, ImageView imageView) {
        this.activity = ocrTakePhotoActivity;
        this.button = imageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The button is disabled first, so a second tap while the activity is finishing cannot
        // send another result.
        this.button.setEnabled(false);
        OcrTakePhotoActivity ocrTakePhotoActivity = this.activity;
        Intent intent = new Intent();
        intent.putExtra("roiPicture", l2.b_2.a(ocrTakePhotoActivity.e));
        ocrTakePhotoActivity.setResult(-1, intent);
        ocrTakePhotoActivity.finish();
    }
}
