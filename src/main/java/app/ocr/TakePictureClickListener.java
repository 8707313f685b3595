/*
 * Click handler that starts a capture. It disables its button, then calls takePicture on the
 * android.hardware.Camera held in b of the preview's camera interface. A PictureCropCallback
 * wrapped in f2.b_2 goes in the third, JPEG-callback position.
 */
package app.ocr;

import android.view.View;
import android.widget.ImageView;

import com.aliyun.aliyunface.camera.CameraSurfaceView;
import com.aliyun.aliyunface.ui.OcrTakePhotoActivity;

public final class TakePictureClickListener implements View.OnClickListener {
    public final OcrTakePhotoActivity activity;
    public final ImageView button;

    public TakePictureClickListener(OcrTakePhotoActivity ocrTakePhotoActivity, ImageView imageView) {
        this.activity = ocrTakePhotoActivity;
        this.button = imageView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.button.setEnabled(false);
        OcrTakePhotoActivity ocrTakePhotoActivity = this.activity;
        CameraSurfaceView surfaceView = ocrTakePhotoActivity.c;
        // When the preview or its camera interface is null, no picture is requested and no
        // callback runs.
        if (surfaceView != null) {
            f2.g_2 cameraInterface = surfaceView.getCameraInterface();
            if (cameraInterface != null) {
                PictureCropCallback callback = new PictureCropCallback(ocrTakePhotoActivity);
                f2.c_2 camera = (f2.c_2) cameraInterface;
                camera.b.takePicture(null, null, new f2.b_2(camera, callback));
            }
        }
    }
}
