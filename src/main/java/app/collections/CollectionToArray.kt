/*
 * Two copy routines that follow the Collection.toArray contracts. One returns a fresh Object
 * array, and the other fills the caller's array when it is large enough. Both size the first array
 * from collection.size, grow it while the iterator keeps yielding, and trim or null-terminate it
 * when the iterator stops early.
 */
package app.collections

/**
 * Array helpers that copy a collection by walking its iterator, so the result follows what the
 * iterator yields even when that differs from the reported size.
 */
object CollectionToArray {
    /**
     * Shared zero-length result of the one-argument toArray.
     */
    @JvmField
    val EMPTY: Array<Any?> = emptyArray()

    @JvmStatic
    fun toArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        // An empty collection always returns the same shared empty array.
        if (size == 0) return EMPTY
        val it = collection.iterator()
        // A collection whose size is non-zero but whose iterator is already empty also gives
        // EMPTY.
        if (!it.hasNext()) return EMPTY
        var array = arrayOfNulls<Any?>(size)
        var i = 0
        while (true) {
            // The reported size is only the first capacity; the iterator may yield fewer or more
            // elements.
            array[i] = it.next()
            if (i + 1 >= array.size) {
                // When the iterator ends exactly at capacity, the full array is returned without a
                // copy. A collection that reports 3 but yields 5 grows from 3 to 5 here and
                // returns all five.
                if (!it.hasNext()) return array
                // Growth by about 1.5x, e.g. 10 filled slots give (31 ushr 1) = 15.
                var newCapacity = ((i + 1) * 3 + 1) ushr 1
                // When the multiplication overflows, the capacity is pinned just below
                // Int.MAX_VALUE, and it fails only once that is reached.
                if (newCapacity <= i + 1) {
                    if (i + 1 >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newCapacity = Int.MAX_VALUE - 2
                }
                array = java.util.Arrays.copyOf(array, newCapacity)
            } else if (!it.hasNext()) {
                // Trims the spare slots left when the iterator ended early.
                return java.util.Arrays.copyOf(array, i + 1)
            }
            i++
        }
    }

    @JvmStatic
    fun toArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        var arr = array
        val size = collection.size
        if (size == 0) {
            // Following the Collection.toArray(T[]) contract, a null right after the last element
            // marks the end; here there are no elements.
            if (arr.isNotEmpty()) arr[0] = null
            return arr
        }
        val it = collection.iterator()
        if (!it.hasNext()) {
            if (arr.isNotEmpty()) arr[0] = null
            return arr
        }
        // When the caller's array is too short, the new one is sized to the reported size.
        // Otherwise elements are written straight into the caller's array.
        var array: Array<Any?> = if (size > arr.size) {
            // A new array keeps the runtime component type of the caller's array.
            val componentType = arr.javaClass.componentType
            @Suppress("UNCHECKED_CAST")
            java.lang.reflect.Array.newInstance(componentType, size) as Array<Any?>
        } else {
            arr
        }
        var i = 0
        while (true) {
            array[i] = it.next()
            if (i + 1 >= array.size) {
                // A caller's array that is filled exactly gets no null terminator, since no slot
                // is left.
                if (!it.hasNext()) return array
                var newCapacity = ((i + 1) * 3 + 1) ushr 1
                if (newCapacity <= i + 1) {
                    if (i + 1 >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newCapacity = Int.MAX_VALUE - 2
                }
                // Arrays.copyOf keeps the runtime type of its input, so a grown array still has
                // the caller's component type.
                array = java.util.Arrays.copyOf(array, newCapacity)
            } else if (!it.hasNext()) {
                return if (array === arr) {
                    // Stays in the caller's array with a null terminator after the last element
                    // instead of copying.
                    arr[i + 1] = null
                    arr
                } else {
                    // A reallocated array is trimmed to the count instead of being
                    // null-terminated. For example, size 4 yielding 3 into an empty caller array
                    // returns length 3.
                    java.util.Arrays.copyOf(array, i + 1)
                }
            }
            i++
        }
    }
}
