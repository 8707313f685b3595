/*
 * Decodes a captured JPEG into a downsampled bitmap rotated to the camera orientation, passes it
 * to the photo callback and restarts the preview. Any exception is logged and reported to the
 * callback as a null bitmap.
 */
package camera;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.hardware.Camera;

import app.ocr.PictureCropCallback;

public final class PhotoCaptureCallback implements Camera.PictureCallback {
    public final CameraConfig camera;
    public final PhotoCallback callback;

    @Override
    public final void onPictureTaken(byte[] data, Camera camera) {
        try {
            if (data == null) {
                // Thrown so that the catch block reports null to the callback.
                throw new Exception("taken photo exception, image data null");
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The first pass reads only outWidth and outHeight. The sample size then targets half
            // of each, so a 4000×3000 photo targets 2000×1500.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            options.inSampleSize = CameraConfig.calculateInSampleSize(options, options.outWidth / 2, options.outHeight / 2);
            options.inJustDecodeBounds = false;
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inPurgeable = true;
            options.inInputShareable = true;
            CameraConfig cameraConfig = this.camera;
            int orientation = cameraConfig.getOrientation(cameraConfig.cameraInfo);
            // Stores the computed orientation on the shared config before decoding.
            cameraConfig.orientation = orientation;
            Bitmap decodeByteArray = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            if (decodeByteArray != null) {
                Matrix matrix = new Matrix();
                matrix.setRotate(orientation);
                Bitmap createBitmap = Bitmap.createBitmap(decodeByteArray, 0, 0, decodeByteArray.getWidth(), decodeByteArray.getHeight(), matrix, false);
                // createBitmap may return the source itself, so the decoded bitmap is recycled
                // only when a new one was made.
                if (createBitmap != decodeByteArray && !decodeByteArray.isRecycled()) {
                    decodeByteArray.recycle();
                }
                PhotoCallback photoCallback = this.callback;
                if (photoCallback != null) {
                    ((PictureCropCallback) photoCallback).onPictureTaken(createBitmap);
                }
            }
            // The platform stops the preview after a picture is taken, so it is restarted here. A
            // null decode skips the callback but still restarts it.
            this.camera.hardware.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
            PhotoCallback failedCallback = this.callback;
            if (failedCallback != null) {
                ((PictureCropCallback) failedCallback).onPictureTaken(null);
            }
        }
    }

    public PhotoCaptureCallback(CameraConfig cameraConfig, PhotoCallback photoCallback) {
        this.camera = cameraConfig;
        this.callback = photoCallback;
    }
}
