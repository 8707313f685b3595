/*
 * Singleton Boolean callback whose invoke discards its argument and does nothing.
 */
package app.circle.callback

object NoOpBooleanHandler : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // No-op.
    }
}
