/*
 * Events a camera owner receives: start, stop, focus change, capture failure and each frame.
 */
package camera;

public interface CameraListener {
    void onCameraStarted();

    void onFocusChanged(double x, double y);

    void onCameraStopped();

    void onCaptureFailed();

    void onFrameReceived(CameraData cameraData);
}
