/*
 * Callable property with a nested getter type and lateinit/const flags.
 */
package app.reflect

public interface KProperty<out V> : KCallable<V> {
    public interface Getter<out V> : KFunction<V>
    public val isLateinit: Boolean
    public val isConst: Boolean
}
