/*
 * Single-method interface whose only method, d(), takes no arguments and returns Any?.
 */
package app.functions

fun interface Function7<P1, P2, P3, P4, P5, P6, P7, R> : Function<R> {
    fun d(): Any?
}
