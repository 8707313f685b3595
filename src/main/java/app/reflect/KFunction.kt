/*
 * Adds function modifier flags to a callable and makes it a Function returning R.
 */
package app.reflect

public interface KFunction<out R> : KCallable<R>, Function<R> {
    public override val isSuspend: Boolean
    public val isInline: Boolean
    public val isExternal: Boolean
    public val isInfix: Boolean
    public val isOperator: Boolean
}
