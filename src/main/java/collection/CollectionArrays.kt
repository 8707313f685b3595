/*
 * Copies a collection into an Object array by walking its iterator rather than relying on size
 * alone. The array starts at the reported size, grows if the iterator yields more, and is trimmed
 * if it yields fewer. toObjectArrayInto follows the toArray(T[]) rule of reusing the caller's
 * array when it is large enough.
 */
package collection

object CollectionArrays {
    @JvmField
    val EMPTY_ARRAY: Array<Any?> = arrayOf()


    @JvmStatic
    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size != 0) {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                var result = arrayOfNulls<Any?>(size)
                var index = 0
                while (true) {
                    val next = index + 1
                    result[index] = iterator.next()
                    if (next >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        // The collection holds more elements than its size reported: grow by half.
                        var newSize = (next * 3 + 1) ushr 1
                        // For example, next 10 gives 31 ushr 1, which is 15. The unsigned shift
                        // keeps the halved value right even when next*3+1 passes Int.MAX_VALUE.
                        // Only near the top does it fall to next or below, and then the size is
                        // capped at 2147483645, or OutOfMemoryError is thrown once next has
                        // reached that cap.
                        if (newSize <= next) {
                            if (next >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newSize = 2147483645
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        // This is the case of fewer elements than reported: with size 5 and three
                        // elements, the array is trimmed to length 3.
                        return result.copyOf(next)
                    }
                    index = next
                }
            }
        }
        return EMPTY_ARRAY
    }

    @JvmStatic
    fun toObjectArrayInto(collection: Collection<*>, os: Array<Any?>): Array<Any?> {
        var size = collection.size
        // An empty collection keeps the caller's array and writes null at index 0 if it has room.
        if (size == 0) {
            if (os.isNotEmpty()) {
                os[0] = null
            }
            return os
        }

        val iterator = collection.iterator()
        if (iterator.hasNext()) {
            // Reuses os when it can hold the reported size. Otherwise it makes a new array with
            // the same component type, so the result keeps os's runtime element type.
            @Suppress("UNCHECKED_CAST")
            var result = if (size <= os.size) os else java.lang.reflect.Array.newInstance(
                os.javaClass.componentType,
                size
            ) as Array<Any?>
            var index = 0
            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }
                    // The collection holds more elements than its size reported: grow by half.
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }
                        newSize = 2147483645
                    }
                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    if (result === os) {
                        os[next] = null // null-terminate in-place toArray call.
                        return os
                    }
                    return result.copyOf(next)
                }
                index = next
            }
        }
        if (os.isNotEmpty()) {
            os[0] = null
        }
        return os
    }

    @JvmField
    val STATE_ATTRS = intArrayOf(
        16842755,
        16842960,
        16842961
    )

    /**
     * Holds the first and third values of STATE_ATTRS.
     */
    @JvmField
    val  STATE_ATTRS_SUBSET:IntArray =  intArrayOf(
        16842755,
        16842961
    )
}
