/*
 * A shared no-argument callback whose invocation does nothing.
 */
package app.mine

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
