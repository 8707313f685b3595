/*
 * Holds one shared set of strings, created lazily on first access; every access to instance
 * returns that same holder.
 */
package app.state

class StringSetHolder {
    val strings: HashSet<String> = HashSet()

    companion object {
        val instance by lazy { StringSetHolder() }
    }
}
