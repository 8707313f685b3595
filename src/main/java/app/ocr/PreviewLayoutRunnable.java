/*
 * Gives the camera preview, the taken-picture image and the mask one common size derived from the
 * screen frame, then positions the mask's rectangle over the ocr_photo_rect view. All sizes come
 * from getWidth, getHeight and getTop, which are zero until the views have been laid out. Sizing
 * the preview, the picture and the mask alike keeps the mask's coordinates in step with the image
 * that PictureCropCallback crops.
 */
package app.ocr;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.aliyun.aliyunface.ui.OcrTakePhotoActivity;
import com.aliyun.aliyunface.ui.widget.RectMaskView;
import com.cyverio.dfen.R;

public final class PreviewLayoutRunnable implements Runnable {
    public final OcrTakePhotoActivity activity;

    public PreviewLayoutRunnable(OcrTakePhotoActivity ocrTakePhotoActivity) {
        this.activity = ocrTakePhotoActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        OcrTakePhotoActivity activity = this.activity;
        View frame = activity.findViewById(R.id.take_photo_screen_frame);
        int rectTop = 0;
        int width;
        int height;
        if (frame != null) {
            width = frame.getWidth();
            height = frame.getHeight();
            // ratio is g divided by f and is compared with the frame's height over width.
            double ratio = activity.g / activity.f;
            double frameHeight = height;
            double frameWidth = width;
            // fit the preview to the frame while keeping the camera's aspect ratio
            if (ratio < frameHeight / frameWidth) {
                width = (int) (frameHeight / ratio);
            } else {
                height = (int) (frameWidth * ratio);
            }
        } else {
            // Without a frame view, every size below becomes zero.
            height = 0;
            width = 0;
        }
        // c is the CameraSurfaceView; it receives the computed size first, and the two optional
        // views below get the same size when present.
        ViewGroup.LayoutParams layoutParams = activity.c.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        activity.c.setLayoutParams(layoutParams);
        ImageView imageView = (ImageView) activity.findViewById(R.id.ocr_taken_picture_img);
        if (imageView != null) {
            ViewGroup.LayoutParams layoutParams2 = imageView.getLayoutParams();
            layoutParams2.width = width;
            layoutParams2.height = height;
            imageView.setLayoutParams(layoutParams2);
        }
        RectMaskView rectMaskView = (RectMaskView) activity.findViewById(R.id.ocr_take_photo_rect_mask);
        if (rectMaskView != null) {
            ViewGroup.LayoutParams layoutParams3 = rectMaskView.getLayoutParams();
            layoutParams3.width = width;
            layoutParams3.height = height;
            rectMaskView.setLayoutParams(layoutParams3);
        }
        ImageView imageView2 = (ImageView) activity.findViewById(R.id.ocr_photo_rect);
        int rectHeight;
        int rectWidth;
        if (imageView2 != null) {
            rectWidth = imageView2.getWidth();
            rectHeight = imageView2.getHeight();
            rectTop = imageView2.getTop();
        } else {
            rectWidth = 0;
            rectHeight = 0;
        }
        // The rectangle is inset on the left by comm_margin_size_30, and its top is that same
        // margin plus the top of ocr_photo_rect; its size copies ocr_photo_rect, or is zero when
        // that view is absent.
        int dimension = (int) activity.getResources().getDimension(R.dimen.comm_margin_size_30);
        int dimension2 = (int) (activity.getResources().getDimension(R.dimen.comm_margin_size_30) + rectTop);
        RectMaskView rectMaskView2 = (RectMaskView) activity.findViewById(R.id.ocr_take_photo_rect_mask);
        if (rectMaskView2 != null) {
            rectMaskView2.setRectTop(dimension2);
            rectMaskView2.setRectLeft(dimension);
            rectMaskView2.setRectWidth(rectWidth);
            rectMaskView2.setRectHeight(rectHeight);
            rectMaskView2.setRectRoundCx(1);
            // invalidate makes the mask redraw with the new rectangle.
            rectMaskView2.invalidate();
        }
    }
}
