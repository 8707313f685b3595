/*
 * Marks a one-receiver property as mutable without adding members.
 */
package app.reflect

public interface KMutableProperty1<T, V> : KProperty1<T, V>, KProperty<V>
