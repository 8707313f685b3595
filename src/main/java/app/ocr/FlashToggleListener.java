/*
 * Toggles the camera torch on each click and updates the flash icon to match. It flips the
 * activity's h flag, writes the matching flash mode into the parameters of the
 * android.hardware.Camera held in b of the static CameraSurfaceView.f object, and then picks the
 * icon from the new flag value.
 */
package app.ocr;

import android.hardware.Camera;
import android.view.View;
import android.widget.ImageView;

import com.aliyun.aliyunface.camera.CameraSurfaceView;
import com.aliyun.aliyunface.ui.OcrTakePhotoActivity;
import com.cyverio.dfen.R;

public final class FlashToggleListener implements View.OnClickListener {
    public final OcrTakePhotoActivity activity;

    public FlashToggleListener(OcrTakePhotoActivity ocrTakePhotoActivity) {
        this.activity = ocrTakePhotoActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OcrTakePhotoActivity ocrTakePhotoActivity = this.activity;
        // The flag is flipped before it is read, so the branch and the icon both use the new
        // value: a tap while h is false turns the torch on.
        ocrTakePhotoActivity.h = !ocrTakePhotoActivity.h;
        if (ocrTakePhotoActivity.h) {
            f2.c_2 camera = (f2.c_2) CameraSurfaceView.f;
            Camera.Parameters parameters = camera.b.getParameters();
            if (parameters != null) {
                // "torch" keeps the LED lit continuously, whereas "off" turns it off; parameters
                // must be written back with setParameters to take effect.
                parameters.setFlashMode("torch");
                camera.b.setParameters(parameters);
            }
        } else {
            f2.c_2 camera2 = (f2.c_2) CameraSurfaceView.f;
            Camera.Parameters parameters2 = camera2.b.getParameters();
            if (parameters2 != null) {
                parameters2.setFlashMode("off");
                camera2.b.setParameters(parameters2);
            }
        }
        // Shows the open icon when h is true and the closed icon otherwise; if the view is
        // missing, the icon update is skipped.
        ImageView imageView = (ImageView) this.activity.findViewById(R.id.ocr_close_shark_img);
        if (imageView != null) {
            if (this.activity.h) {
                imageView.setImageResource(R.mipmap.ocr_open_shark);
            } else {
                imageView.setImageResource(R.mipmap.ocr_close_shark);
            }
        }
    }
}
