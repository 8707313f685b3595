/*
 * Another singleton zero-argument function whose invoke does nothing.
 */
package app.team

internal object NoOpLambda2 : Function0<Unit> {
    override fun invoke() {}
}
