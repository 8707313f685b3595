package app.functions

/**
 * A function that takes 0 arguments.
 */
fun interface Function0<R> : Function<R> {

    /** Invokes the function. */
    operator fun invoke(): R
}
