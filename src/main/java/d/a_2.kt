package d

import android.content.Context
import android.content.Intent

abstract class a_2<I, O> {
    // Builds the intent to launch for the given input.
    abstract fun a(context: Context, input: I): Intent

    // A result that is available right away, or null when the intent has to be launched.
    open fun b(
        context: Context,
        input: I
    ): a_3<O>? {
        // By default there is never an immediate result, so the intent is always launched.
        return null
    }

    // Turns the returned result code and data into the output.
    abstract fun c(resultCode: Int, intent: Intent?): O


    class a_3<T>(@JvmField val a:T)
}
