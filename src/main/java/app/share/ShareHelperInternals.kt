/*
 * Standalone helpers with no shared state: hex text for a byte, byte-range comparison, binary
 * search and bounds checks over arrays, wrapping and rethrowing Result failures, and growth sizes
 * for int and long arrays.
 */
package app.share

import encoding.HEX_CHARS

@JvmField
val EMPTY_INTS = IntArray(0)

@JvmField
val EMPTY_OBJECTS = arrayOfNulls<Any>(0)

fun Byte.toHex(): String = buildString {
    // The 0x0f mask keeps the index in 0..15 for negative bytes: byte -1 gives toInt -1, shr 4
    // still gives -1, and the mask turns it into 15.
    append(HEX_CHARS[this@toHex.toInt() shr 4 and 0x0f])
    append(HEX_CHARS[this@toHex.toInt() and 0x0f])
}

/**
 * Returns true if byteCount bytes of a starting at aOffset equal those of b starting at bOffset.
 */
fun rangeEquals(a: ByteArray, aOffset: Int, b: ByteArray, bOffset: Int, byteCount: Int): Boolean {
    for (i in 0 until byteCount) {
        if (a[i + aOffset] != b[i + bOffset]) return false
    }
    return true
}

fun binarySearchInt(array: IntArray, size: Int, value: Int): Int {
    var lo = 0
    var hi = size - 1
    while (lo <= hi) {
        // Infix ushr binds looser than +, so this is (lo + hi) ushr 1, and the unsigned shift
        // keeps the midpoint right even when the sum overflows Int.
        val mid = lo + hi ushr 1
        val midVal = array[mid]
        if (midVal < value) lo = mid + 1
        else if (midVal > value) hi = mid - 1
        else return mid
    }
    // A miss returns the inverted insertion point, which is always negative: searching 5 in [1, 3,
    // 7] ends with lo = 2 and returns -3.
    return lo.inv()
}

fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
    var lo = 0
    var hi = size - 1
    while (lo <= hi) {
        val mid = lo + hi ushr 1
        val midVal = array[mid]
        if (midVal < value) lo = mid + 1
        else if (midVal > value) hi = mid - 1
        else return mid
    }
    return lo.inv()
}

internal fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
    // The or of two values is negative when either one is, and testing size - offset < byteCount
    // avoids overflowing offset + byteCount.
    if ((offset or byteCount) < 0 || offset > size || size - offset < byteCount) {
        throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
    }
}

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun failure(exception: Throwable): Any = Result.Failure(exception)

fun equal(a: Any?, b: Any?): Boolean = a === b || a != null && a.equals(b)

// Rounds the byte size up to the next (2^n - 12) bucket
fun idealIntArraySize(need: Int): Int {
    // Example: need 10 is 40 bytes, and the buckets run 4, 20, 52, so size becomes 52 and the
    // result is 13 ints.
    var size = need * 4
    for (i in 4 until 32) {
        val bucket = (1 shl i) - 12
        if (size <= bucket) {
            size = bucket
            break
        }
    }
    return size / 4
}

fun idealLongArraySize(need: Int): Int {
    var size = need * 8
    for (i in 4 until 32) {
        val bucket = (1 shl i) - 12
        if (size <= bucket) {
            size = bucket
            break
        }
    }
    return size / 8
}

fun <T> iterator(array: Array<T>): Iterator<T> = array.iterator()

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun Any?.throwOnFailure() {
    if (this is Result.Failure) throw exception
}
