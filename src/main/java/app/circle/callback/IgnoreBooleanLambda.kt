/*
 * Shared no-op handler for callbacks that take a Boolean result.
 */
package app.circle.callback

object IgnoreBooleanLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Intentionally empty
    }
}
