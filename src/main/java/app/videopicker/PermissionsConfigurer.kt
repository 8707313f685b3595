package app.videopicker

import androidx.fragment.app.p_2
import app.permissions.PermissionCallbackAdapter
import com.amap.api.mapcore.util.m1_2
import com.kotlin.android.media.video.selector.LocalMedia
import kotlin.jvm.internal.Lambda

class PermissionsConfigurer(
    val host: p_2,
    val onSelected: (LocalMedia) -> Unit
) : Lambda<Unit>(1), Function1<PermissionCallbackAdapter, Unit> {

    /**
     * Always false, so every permission outcome below is set up for picking a single video.
     */
    val multiple = false

    /**
     * One handler per outcome; all three share the same host and onSelected.
     */
    override fun invoke(permissions: PermissionCallbackAdapter) {
        permissions.onDenied = PermissionDeniedCallback(host)

        permissions.onGranted = PermissionGrantedCallback(
            host,
            multiple,
            onSelected
        )

        permissions.onPermanentlyDenied = {
            m1_2.a(
                host,
                multiple,
                onSelected
            )
        }
    }
}
