/*
 * Annotated type marker that declares no members of its own.
 */
package app.reflect

public interface KType : KAnnotatedElement
