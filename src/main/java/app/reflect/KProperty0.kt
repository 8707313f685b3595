/*
 * Receiver-less property read through get(), its getter, or invoking it as Function0.
 */
package app.reflect

public interface KProperty0<out V> : KProperty<V>, Function0<V> {
    public fun get(): V
    public val getter: Getter0<V>
    public val delegate: Any?
    public interface Getter0<out V> : Getter<V>, Function0<V>
}
