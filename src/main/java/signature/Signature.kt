/*
 * The request signature the account calls send: the MD5 digest of the text as lowercase hex (the
 * backend checks digest(salt + value) the same way).
 */
package signature

import java.security.MessageDigest

fun String.toSignature(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8)).joinToString("") { "%02x".format(it) }
