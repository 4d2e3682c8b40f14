package app.viewmodel

/**
 * The backing map for mutable extras passed to the [ViewModelFactory] creation methods.
 * @param initialExtras The initial map of [CreationExtras] that will be included in this
 * [MutableCreationExtras].
 */
class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {
    init {
        // Entries from initialExtras are copied in once, when this object is built.
        map.putAll(initialExtras.map)
    }

    /**
     * Associates the specified [key] with the specified [t] in this map.
     * @param key The key of the value to add to [MutableCreationExtras].
     * @param t The value of the [key] to add to the [MutableCreationExtras].
     */
    fun <T> put(key: CreationExtras.Key<T>, t: T) {
        map[key] = t
    }

    /**
     * The cast is unchecked, so a missing key gives null even when T is non-null.
     */
    override fun <T> get(key: CreationExtras.Key<T>): T {
        @Suppress("UNCHECKED_CAST")
        return map[key] as T
    }
}
