package com.kotlin.android.retrofit.cookie

import android.util.Base64

/**
 * Text form of a serialized cookie, as kept in the preferences file.
 */
internal fun encodeToString(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

internal fun decodeToBytes(text: String): ByteArray = Base64.decode(text, Base64.NO_WRAP)
