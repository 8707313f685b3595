/*
 * Declares a callable member: its name, parameters, return type, modifiers and nullable
 * visibility. It can be invoked positionally through call or with a parameter-keyed map through
 * callBy.
 */
package app.reflect

public interface KCallable<out R> : KAnnotatedElement {
    public val name: String
    public val parameters: List<KParameter>
    public val returnType: KType
    public val typeParameters: List<Any>
    public val visibility: KVisibility?
    public val isFinal: Boolean
    public val isOpen: Boolean
    public val isAbstract: Boolean
    public val isSuspend: Boolean
    public fun call(vararg args: Any?): R
    public fun callBy(args: Map<KParameter, Any?>): R
}
