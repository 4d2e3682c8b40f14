/*
 * Contract for storing any value under a string key and reading it back as a requested type.
 */
package app.storage;

public interface KeyValueStore {

    void put(String key, Object value);

    <T> T get(String key, Class<T> type);
}
