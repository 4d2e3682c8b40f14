package app.storage

import com.google.gson.JsonObject

/**
 * One object of type clazz kept in the repository under key. get() loads it on first use and then
 * returns the same instance, so changes made to it are kept in memory until save() or commit()
 * writes it back. A key never stored loads as a fresh instance.
 */
class LocalDataStore<T>(
    private val repository: KeyValueStore,
    private val key: String,
    private val clazz: Class<T>
) {
    private var data: T? = null

    fun get(): T {
        return data ?: repository.get(key, clazz).also { data = it }
    }

    val value: T get() = get()

    /**
     * Replaces the held object; it is written only by a later save() or commit().
     */
    fun put(value: T) {
        data = value
    }

    fun save() {
        get()?.let { repository.put(key, it) }
    }

    fun commit() {
        save()
    }

    /**
     * Stores an empty object under the key, so the next get() loads a fresh instance.
     */
    fun clear() {
        repository.put(key, JsonObject())
        data = null
    }
}
