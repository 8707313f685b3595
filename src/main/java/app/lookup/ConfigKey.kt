/*
 * Class annotation holding a string key, kept at runtime so reflection can read it.
 */
package app.lookup

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ConfigKey(val key: String)
