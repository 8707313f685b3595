/*
 * The four levels that KCallable.visibility can report when it is not null.
 */
package app.reflect

public enum class KVisibility {
    PUBLIC,
    PROTECTED,
    INTERNAL,
    PRIVATE,
}
