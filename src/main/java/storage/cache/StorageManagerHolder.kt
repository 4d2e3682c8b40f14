package storage.cache

class StorageManagerHolder(val storageManager: CacheManager)
