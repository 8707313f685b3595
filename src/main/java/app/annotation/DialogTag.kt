package app.annotation

/**
 * Fragment tag under which a dialog fragment class is shown (read by showDialogFragment).
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class DialogTag(val tag: String)
