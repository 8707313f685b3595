/*
 * Single-method interface whose only method, a(), takes no arguments and returns Any?.
 */
package app.functions

fun interface Function6<P1, P2, P3, P4, P5, P6, R> : Function<R> {
    fun a(): Any?
}
