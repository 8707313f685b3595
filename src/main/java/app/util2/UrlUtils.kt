package app.util2

/**
 * Joins a base URL and a path with exactly one '/' between them.
 */
object UrlUtils {
    @JvmStatic
    fun join(base: String, path: String): String = base.trimEnd('/') + "/" + path.trimStart('/')
}
