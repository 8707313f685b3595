package app.annotations

/**
 * 类注解
 * @property path 路径
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class Route2(val path: String)
