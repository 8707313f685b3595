/*
 * Lists hash algorithms as enum constants, from MD5 to SHA512.
 */
package com.kotlin.android.ktx.ext.hash

/** Hash 算法 */
enum class Hash {

    MD5, SHA1, SHA224, SHA256, SHA384, SHA512
}
