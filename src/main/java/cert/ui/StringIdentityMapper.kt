/*
 * Returns each string unchanged, for callers that need a string-to-label mapper.
 */
package cert.ui

object StringIdentityMapper : (String) -> String {

    override fun invoke(value: String): String = value
}
