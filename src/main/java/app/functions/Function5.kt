/*
 * Single-method interface whose only method, e(), takes no arguments and returns Any?.
 */
package app.functions

fun interface Function5<P1, P2, P3, P4, P5, R> : Function<R> {
    fun e(): Any?
}
