/*
 * A shared singleton callback whose invocation does nothing and returns Unit.
 */
package app.mine.callback

/** 空实现 */
object NoOpAction : Function0<Unit> {
    override fun invoke() = Unit
}
