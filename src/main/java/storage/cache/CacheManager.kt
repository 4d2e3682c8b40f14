package storage.cache

/**
 * The API client's cache: request bodies stored by their cache key.
 */
class CacheManager(private val dataStore: DataStore) {

    fun saveData(key: String, value: Any) {
        dataStore.write(key, value)
    }

    fun <T> readData(key: String, returnClass: Class<T>): T? {
        return dataStore.read(key, returnClass)
    }

    fun clearAppCaches() {
        dataStore.clear()
    }
}
