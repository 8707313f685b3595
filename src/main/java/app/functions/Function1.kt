package app.functions

/**
 * A function that takes 1 argument.
 */
fun interface Function1<P1, R> : Function<R> {

    /** Invokes the function with the specified argument. */
    operator fun invoke(p1: P1): R
}
