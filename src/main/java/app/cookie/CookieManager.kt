/*
 * Lazy singleton whose store is set to the shared PersistentCookieStore before instance is first
 * returned.
 */
package app.cookie

class CookieManager {
    lateinit var store: PersistentCookieStore
        private set
    val cookieJar = CookieJarAdapter()

    companion object {
        val instance by lazy {
            CookieManager().apply {
                store = PersistentCookieStore.instance
            }
        }
    }
}
