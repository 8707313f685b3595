/*
 * Functional interface for two-argument calls, invoked with operator syntax f(a, b).
 */
package app.functions

fun interface Function2<P1, P2, R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
