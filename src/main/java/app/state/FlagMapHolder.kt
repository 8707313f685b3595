/*
 * Holds one shared map from string keys to flags, created lazily on first access to instance.
 */
package app.state

class FlagMapHolder {
    val flags: HashMap<String, Boolean> = HashMap()

    companion object {
        val instance by lazy { FlagMapHolder() }
    }
}
