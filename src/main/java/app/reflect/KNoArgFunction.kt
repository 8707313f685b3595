/*
 * A callable function contract whose result type is fixed to Unit.
 */
package app.reflect

public interface KNoArgFunction<out V> : KFunction<Unit>
