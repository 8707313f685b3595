/*
 * Zero-receiver property that also has a setter callable with one V argument.
 */
package app.reflect

public interface KMutableProperty0<V> : KProperty0<V> , KProperty<V>{
    public val setter: Setter0<V>
    interface Setter0<V> : KNoArgFunction<V>, Function1<V, Unit>
}
