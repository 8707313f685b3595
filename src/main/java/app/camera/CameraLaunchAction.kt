/*
 * Starts the system camera to capture a JPEG into a file-provider URI once the granted permissions
 * include the camera permission. It records the target path and URI in CaptureState so the result
 * handler can find the picture. PermissionRequestAction installs it as the onGranted handler.
 */
package app.camera

import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.FragmentActivity
import app.util2.EventBusUtils
import filename.generateFileName
import java.io.File

internal class CameraLaunchAction(private val launcher: FragmentActivity) : (List<Any>) -> Unit {

    override fun invoke(events: List<Any>) {
        // Acts only once the camera permission is among the granted ones. Otherwise nothing happens.
        if(events.contains(android.Manifest.permission.CAMERA)) {
            // Without mounted external storage nothing is launched, and CaptureState keeps its
            // previous values.
            if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                cameraIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                val imageFileName = generateFileName()
                // The path is the public DCIM directory, then a "Camera/" subfolder only when
                // Build.BRAND contains one of two brand strings, then the generated name plus
                // ".jpg".
                val imgDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path + File.separator + when {
                    Build.BRAND?.contains("xiaomi") == true -> "Camera/"
                    Build.BRAND?.contains("Huawei") == true -> "Camera/"
                    else -> ""
                } + imageFileName + ".jpg"
                CaptureState.uri = EventBusUtils.getFileProviderUri(launcher, imgDir)
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, CaptureState.uri)
                cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
                cameraIntent.putExtra("mime_type", "image/jpeg")
                launcher.startActivityForResult(cameraIntent, 10023)
                CaptureState.path = imgDir
            }
        }
    }
}
