/*
 * Marker annotation for fields and functions, readable through reflection at runtime.
 */
package app.annotations

@Target(AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class MemberAnnotation
