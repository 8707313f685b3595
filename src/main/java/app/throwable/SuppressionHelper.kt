package app.throwable

import random.PlatformRandom
import random.Random2
import java.lang.reflect.Method

open class SuppressionHelper {

    /**
     * Adds [exception] to the suppressed exceptions of [cause] when the
     * `Throwable.addSuppressed` method is available.
     */
    open fun suppress(cause: Throwable, exception: Throwable) {
        // When the lookup found nothing this is a no-op, and the exception is dropped instead of
        // attached.
        SuppressedMethodHolder.addSuppressedMethod?.invoke(cause, exception)
    }

    open fun newStrategy(): Random2 {
        return PlatformRandom()
    }

    object SuppressedMethodHolder {
        /**
         * A reference to the `Throwable.addSuppressed` method, if available,
         * otherwise null. This is obtained through reflection.
         */
        @JvmField
        val addSuppressedMethod: Method?

        init {
            // The lookup runs once, on first access to this holder, and scans only public methods.
            val throwableMethods = Throwable::class.java.methods
            addSuppressedMethod = throwableMethods.find {
                // Requires exactly one Throwable parameter, so no other method with this name can
                // match.
                it.name == "addSuppressed" && it.parameterTypes.singleOrNull() == Throwable::class.java
            }
            throwableMethods.find { it.name == "getSuppressed" }
        }
    }
}
