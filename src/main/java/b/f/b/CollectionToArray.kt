/*
 * Copies a collection's elements into an object array, either a new one or one the caller
 * supplies, by walking its iterator rather than trusting only the reported size. Both functions
 * size the array from that reported size. They grow it by about half when more elements arrive,
 * and trim or terminate it when fewer arrive.
 */
@file:JvmName("CollectionToArray")

package b.f.b

/**
 * One shared zero-length array is returned for every empty input to the first function, so callers
 * get the same instance each time.
 */
private val EMPTY = arrayOfNulls<Any>(0)

/**
 * Returns a new array filled with all elements of the given collection.
 */
public fun toArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    if (size == 0) return EMPTY
    val iterator = collection.iterator()
    // Size and iteration are checked separately because a collection may report a nonzero size yet
    // yield no elements.
    if (!iterator.hasNext()) return EMPTY
    @Suppress("UNCHECKED_CAST")
    var result = arrayOfNulls<Any?>(size) as Array<Any?>
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            // Grows by roughly one and a half times: with index 4, (4*3+1) shifted right by one
            // gives 6.
            val newCapacity = (index * 3 + 1).ushr(1)
            val newSize = when {
                newCapacity > index -> newCapacity
                index < Int.MAX_VALUE - 2 -> Int.MAX_VALUE - 2
                else -> throw OutOfMemoryError()
            }
            result = result.copyOf(newSize)
        } else {
            // The iterator ran out before the array filled, so only the first index slots are
            // copied out.
            if (!iterator.hasNext()) return result.copyOf(index)
        }
    }
}

public fun toArray(collection: Collection<*>, array: Array<Any?>?): Array<Any?> {
    if (array == null) throw NullPointerException()
    val size = collection.size
    if (size == 0) {
        if (array.isNotEmpty())
            array[0] = null  // terminating null for zero-size collections
        return array
    }
    val iterator = collection.iterator()
    if (!iterator.hasNext()) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
        return array
    }
    var result = if (size <= array.size) {
        array
    } else {
        // the new array keeps the component type of the given one
        @Suppress("UNCHECKED_CAST")
        java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    }
    var index = 0
    while (true) {
        result[index++] = iterator.next()
        if (index >= result.size) {
            if (!iterator.hasNext()) return result
            val newCapacity = (index * 3 + 1).ushr(1)
            val newSize = when {
                newCapacity > index -> newCapacity
                index < Int.MAX_VALUE - 2 -> Int.MAX_VALUE - 2
                else -> throw OutOfMemoryError()
            }
            result = result.copyOf(newSize)
        } else {
            if (!iterator.hasNext()) {
                // A grown or newly allocated array is trimmed to fit, while the caller's own array
                // is kept and gets a terminating null below.
                if (result !== array) return result.copyOf(index)
                break
            }
        }
    }
    array[index] = null
    return array
}
