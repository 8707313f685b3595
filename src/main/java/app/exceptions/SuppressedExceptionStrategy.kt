/*
 * Attaches one throwable to another as suppressed, choosing the path by the Android SDK level read
 * through reflection. addSuppressed is called directly unless the level is known and below 19,
 * when the parent helper handles it.
 */
package app.exceptions

import app.throwable.SuppressionHelper

/**
 * Suppressed 异常捕获策略
 */
open class SuppressedExceptionStrategy : SuppressionHelper() {

    /**
     * The holder defers the reflective lookup until first use and then keeps the result; off
     * Android, on any failure, or for a non-positive value the level is null.
     */
    private object SdkIntHolder {
        val sdkInt: Int? = try {
            Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
        } catch (e: Throwable) {
            null
        }?.takeIf { it > 0 }
    }

    /**
     * Example: SDK 17 passes takeIf, so the else branch runs; SDK 21 or a null level makes the
     * condition true and addSuppressed is used.
     */
    override fun suppress(cause: Throwable, exception: Throwable) {
        // 19 以下无法使用 addSuppressed	方法
        if (SdkIntHolder.sdkInt?.takeIf { it < 19 } == null) {
            cause.addSuppressed(exception)
        } else {
            super.suppress(cause, exception)
        }
    }
}
