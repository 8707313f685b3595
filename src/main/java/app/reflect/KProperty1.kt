/*
 * Property read from a receiver T, invocable as a Function1 from T to V.
 */
package app.reflect

public interface KProperty1<T, out V> : KProperty<V>, Function1<T, V> {
    public val getter: Getter1<T, V>
    public interface Getter1<T, out V> : Getter<V>, Function1<T, V>
}
