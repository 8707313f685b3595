/*
 * Launches the system camera to write a JPEG into the public DCIM directory, and turns activity
 * results into a (path, Uri) callback. startCameraCapture keeps the target path and Uri in two
 * file-level variables. On request code 10023 with RESULT_OK, onActivityResultCameraData scans
 * that path into the media store and clears both variables before calling back. For codes 10024
 * and 10025 the Uri comes from the result Intent and the path is resolved from it. Because the
 * pending capture lives in shared top-level state, only one capture is tracked at a time, and a
 * new start overwrites the previous one.
 */
package com.kotlin.android.media.photo.ext

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.permissions.requestPermissions
import app.util2.EventBusUtils
import com.kotlin.android.ktx.ext.log.i
import filename.generateFileName
import java.io.File

/** 拍照返回的 path */
private var lastPhotoPath: String? = null

/** Records the photo a camera capture started elsewhere (e.g. the chat screen) will write to. */
fun setLastPhotoPath(path: String?) {
    lastPhotoPath = path
}

/** 拍照返回的 uri */
private var lastPhotoUri: Uri? = null

/**
 * 创建图片保存路径
 */
fun buildImagePath(fileName: String = generateFileName()): String =
        "${Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).path}${File.separator}${getCameraSubDir()}${fileName}.jpg"

/**
 * 小米和华为机型在DCIM目录下拼接一层名为Camera的文件夹。
 */
@Suppress("DEPRECATION")
fun getCameraSubDir(): String {
    // Returns "Camera/" for two brands matched case-insensitively, otherwise empty. The trailing
    // slash lets buildImagePath append the name directly, e.g. DCIM/Camera/name.jpg.
    var ret = ""
    // Build.BRAND is a Java field, so it is treated as nullable; an empty string means no
    // subdirectory.
    val brand = Build.BRAND ?: ""
    if (brand.equals("xiaomi", true) || brand.equals("Huawei", true)) {
        ret = "Camera/"
    }
    return ret
}

/**
 * fragment处理onActivityResult
 */
fun Fragment.onFragmentResult(requestCode: Int,
                              resultCode: Int,
                              data: Intent?,
                              completed: ((String, Uri) -> Unit)?) {
    // If the fragment is detached, activity is null and the result is dropped without calling
    // completed.
    activity?.let { it.onActivityResultCameraData(requestCode, resultCode, data, completed) }
}

/**
 * Activity处理onActivityResult
 */
fun FragmentActivity.onActivityResultCameraData(requestCode: Int,
                                                resultCode: Int,
                                                data: Intent?,
                                                completed: ((String, Uri) -> Unit)?) {
    // 相机回调
    if (10023 == requestCode && Activity.RESULT_OK == resultCode) {
        i("onActivityResultCameraData -> requestCode = $requestCode, resultCode = $resultCode, data = ${data?.extras}")
        // A null path means no capture was started by this process, so nothing happens.
        lastPhotoPath?.let {
            scanFile(
                    path = it,
                    uri = lastPhotoUri
            ) { path, uri ->
                lastPhotoPath = null
                // Both values are cleared only when the scan reports back.
                lastPhotoUri = null
                completed?.invoke(path, uri)
            }
        }
    }

    // 取返回 data 中的 uri
    if (10024 == requestCode && Activity.RESULT_OK == resultCode) {
        val uri = data?.data
        if (uri != null) {
            // A Uri that cannot be mapped to a file path is dropped without calling completed.
            EventBusUtils.copyUriToFile(this, uri)?.let { completed?.invoke(it, uri) }
        }
    }
    // 取返回 data 中的 uri
    if (10025 == requestCode && resultCode == Activity.RESULT_OK) {
        val uri = data?.data
        if (uri != null) {
            EventBusUtils.copyUriToFile(this, uri)?.let { completed?.invoke(it, uri) }
        }
    }
}

/**
 * 开启拍照界面
 */
fun FragmentActivity.startCameraCapture() {
    // 判断是否挂载了SD卡
    if (Environment.getExternalStorageState() != Environment.MEDIA_MOUNTED) return
    val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
    cameraIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
    val photoPath = buildImagePath()
    // The Uri is stored before launch so the camera writes to it and the scan fallback can reuse
    // it.
    lastPhotoUri = EventBusUtils.getFileProviderUri(this, photoPath)
    cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, lastPhotoUri)
    cameraIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1)
    cameraIntent.putExtra("mime_type", "image/jpeg")
    startActivityForResult(cameraIntent, 10023)
    // Recording the path is what lets the 10023 branch act; without it the capture result is
    // ignored.
    lastPhotoPath = photoPath
}

/**
 * 打开相机
 */
fun FragmentActivity.openCameraWithPermissions() {
    requestPermissions(
            arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
            )
    ) {
        // The camera starts once the camera permission is granted; the legacy storage
        // permissions may never be granted on newer versions.
        onGranted = { list ->
            if (list.contains(Manifest.permission.CAMERA)) {
                startCameraCapture()
            }
        }
    }
}

/**
 * 刷新媒体库
 */
fun Context.scanFile(path: String, uri: Uri?, completed: (String, Uri) -> Unit) =
        MediaScannerConnection.scanFile(this, arrayOf(path), arrayOf("image/jpeg")) { p, u -> onMediaScanned(this, uri, completed, p, u) }

/**
 * 刷新媒体库回调
 */
private fun onMediaScanned(context: Context, uri: Uri?, completed: (String, Uri) -> Unit, path: String, scannedUri: Uri?) {
    // With no scanned Uri, a scan broadcast is sent for the stored Uri and the callback receives
    // that Uri instead. If both are null, completed is never called.
    if (scannedUri == null) {
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
        context.sendBroadcast(intent)
    }
    (scannedUri ?: uri)?.run { completed.invoke(path, this) }
}
