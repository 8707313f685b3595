/*
 * Singleton function that returns a new, empty ArrayList on every call.
 */
package app.collections

object ArrayListFactory : Function0<ArrayList<Object>> {
    override fun invoke(): ArrayList<Object> {
        return ArrayList<Object>()
    }
}
