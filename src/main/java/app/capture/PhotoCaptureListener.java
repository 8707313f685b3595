/*
 * Receives camera capture callbacks and writes their outcome into the shared AppConfig. Encoder
 * and take-photo errors are only logged with their reason. When the file is ready, it logs the
 * time elapsed since the config's start time and stores the capture and thumbnail paths. It then
 * clears the capturing flag and calls finishCapture.
 */
package app.capture;

import android.net.Uri;

import camera.CaptureCallback;
import logging.AppLogger;

public final class PhotoCaptureListener implements CaptureCallback {

    public final AppConfig config;

    public PhotoCaptureListener(AppConfig appConfig) {
        this.config = appConfig;
    }

    public final void onEncoderError(String str) {
        AppLogger.logger.log(4, "photinusEncoderError", "reason", str);
    }

    public final void onFileReady(Uri uri, Uri uri2) {
        // The cost is wall-clock milliseconds since config.startTimeMillis; unboxing it throws if
        // it was never set.
        AppLogger.logger.log(3, "photinusFileReadyCost", "cost", Long.toString(System.currentTimeMillis() - this.config.startTimeMillis.longValue()));
        // A null uri leaves any earlier path in config unchanged.
        if (uri != null) {
            this.config.capturePath = uri.getPath();
        }
        if (uri2 != null) {
            this.config.thumbnailPath = uri2.getPath();
        }
        this.config.capturing = false;
        this.config.finishCapture();
    }

    public final void onTakePhotoError(String str) {
        AppLogger.logger.log(4, "photinusTakePhotoError", "reason", str);
    }
}
