/*
 * Carries one camera frame: the raw bytes plus the color-frame and preview sizes reported with it.
 */
package camera;

import java.nio.ByteBuffer;

public final class CameraData {
    public ByteBuffer buffer;
    public int colorHeight;
    public int colorWidth;
    public int previewHeight;
    public int previewWidth;

    public CameraData(ByteBuffer byteBuffer, int colorWidth, int colorHeight, int previewWidth, int previewHeight) {
        this.buffer = byteBuffer;
        this.colorWidth = colorWidth;
        this.colorHeight = colorHeight;
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
    }

    @Override
    public final String toString() {
        // Also prints fixed entries for frame mode, depth size and mirror, none of which this
        // class stores.
        return "CameraData{, mColorWidth=" + this.colorWidth + ", mColorHeight=" + this.colorHeight + ", mColorFrameMode=" + 0 + ", mDepthWidth=" + 0 + ", mDepthHeight=" + 0 + ", mPreviewWidth=" + this.previewWidth + ", mPreviewHeight=" + this.previewHeight + ", mMirror=" + false + '}';
    }
}
