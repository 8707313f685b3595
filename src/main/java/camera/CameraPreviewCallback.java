/*
 * Wraps each preview frame in a CameraData and hands it to the listener held by the shared camera
 * config.
 */
package camera;

import android.hardware.Camera;

import java.nio.ByteBuffer;

public final class CameraPreviewCallback implements Camera.PreviewCallback {
    public final CameraConfig settings;

    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        // A null frame or a missing listener drops the frame. The sizes are read from the config
        // at delivery, and ByteBuffer.wrap shares the byte array rather than copying it.
        if (data != null) {
            CameraListener cameraListener = this.settings.listener;
            if (cameraListener != null) {
                CameraConfig cameraConfig = this.settings;
                cameraListener.onFrameReceived(new CameraData(ByteBuffer.wrap(data), cameraConfig.colorWidth, cameraConfig.colorHeight, cameraConfig.previewWidth, cameraConfig.previewHeight));
            }
        }
    }

    public CameraPreviewCallback(CameraConfig cameraConfig) {
        this.settings = cameraConfig;
    }
}
