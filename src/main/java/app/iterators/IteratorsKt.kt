/*
 * Gives an IndexedCollection a forward iterator that reads elements by position from zero until
 * the index reaches size.
 */
package app.iterators

inline fun <T> IndexedCollection<T>.iterator(): Iterator<T> =
    object : Iterator<T> {
        private var index = 0

        override fun hasNext(): Boolean {
            return index < this@iterator.size
        }

        override fun next(): T {
            return this@iterator[index++]
        }
    }
