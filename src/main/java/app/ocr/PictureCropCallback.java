/*
 * Receives a captured bitmap, crops it to the rectangle drawn by the RectMaskView and stores a
 * scaled copy in the activity's e field. The mask rectangle is first turned into fractions of the
 * mask view's size, and those fractions are then applied to the bitmap's size, so the crop still
 * lines up when the bitmap and the view have different pixel sizes.
 */
package app.ocr;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.aliyun.aliyunface.ui.OcrTakePhotoActivity;
import com.aliyun.aliyunface.ui.widget.RectMaskView;
import com.cyverio.dfen.R;

public final class PictureCropCallback implements f2.h_2 {
    public final OcrTakePhotoActivity activity;

    public PictureCropCallback(OcrTakePhotoActivity ocrTakePhotoActivity) {
        this.activity = ocrTakePhotoActivity;
    }

    public final void onPictureTaken(Bitmap bitmap) {
        // The uncropped bitmap is kept in d, and the crop below is taken from d.
        this.activity.d = bitmap;
        this.activity.f(true);
        OcrTakePhotoActivity ocrTakePhotoActivity = this.activity;
        RectMaskView rectMaskView = (RectMaskView) ocrTakePhotoActivity.findViewById(R.id.ocr_take_photo_rect_mask);
        int width = rectMaskView.getWidth();
        int height = rectMaskView.getHeight();
        int rectLeft = (int) rectMaskView.getRectLeft();
        int rectTop = (int) rectMaskView.getRectTop();
        int rectWidth = (int) rectMaskView.getRectWidth();
        int rectHeigth = (int) rectMaskView.getRectHeigth();
        // mask rectangle as fractions of the mask view size
        RectF rectF = new RectF();
        float maskWidth = width;
        float maskHeight = height;
        // Example: a 1000x2000 mask with a rectangle at left 100, top 400, width 800, height 500
        // gives left 0.1, top 0.2, right 0.9, bottom 0.45.
        rectF.left = rectLeft / maskWidth;
        rectF.top = rectTop / maskHeight;
        rectF.right = rectWidth / maskWidth + rectF.left;
        rectF.bottom = rectHeigth / maskHeight + rectF.top;
        Bitmap bitmap3 = ocrTakePhotoActivity.d;
        try {
            int width2 = bitmap3.getWidth();
            int height2 = bitmap3.getHeight();
            float bitmapWidth = width2;
            float left = rectF.left;
            float bitmapHeight = height2;
            float top = rectF.top;
            // With those fractions, a 3000x4000 bitmap is cropped at x 300, y 800 to 2400x1000. If
            // createBitmap throws, for example because the area falls outside the bitmap, bitmap3
            // stays the uncropped original.
            bitmap3 = Bitmap.createBitmap(bitmap3, (int) (bitmapWidth * left), (int) (bitmapHeight * top), (int) ((rectF.right - left) * bitmapWidth), (int) ((rectF.bottom - top) * bitmapHeight), null, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap3 != null) {
            try {
                int width3 = bitmap3.getWidth();
                // Scales to a width of 800 with the height kept in proportion, so 2400x1000
                // becomes 800x333; if scaling throws, the unscaled crop is kept.
                bitmap3 = Bitmap.createScaledBitmap(bitmap3, 800, (int) ((float) bitmap3.getHeight() / width3 * 800), true);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        ocrTakePhotoActivity.e = bitmap3;
    }
}
