/*
 * Marker annotation for classes, kept at runtime so reflection can see it.
 */
package app.annotations

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class TypeAnnotation
