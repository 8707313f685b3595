package marker

/**
 * Marks a class as a data model read from the backend's JSON (kept as is by the shrinker).
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class DataModel
