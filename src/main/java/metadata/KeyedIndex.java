package metadata;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Holds one entry per key. The extractor chosen at creation derives each key.
 */
final class KeyedIndex<T> implements MetadataSink {
  private final ConcurrentMap<T, w6.g_2> entries;
  private final KeyExtractor<T> keyExtractor;

  private KeyedIndex(KeyExtractor<T> keyExtractor) {
    entries = new ConcurrentHashMap<>();
    this.keyExtractor = keyExtractor;
  }

  static KeyedIndex<Integer> byCallingCode() {
    return new KeyedIndex<>(new KeyExtractor<Integer>() {
      @Override
      public Integer extract(w6.g_2 metadata) {
        return metadata.a();
      }
    });
  }

  static KeyedIndex<String> byRegion() {
    return new KeyedIndex<>(new KeyExtractor<String>() {
      @Override
      public String extract(w6.g_2 metadata) {
        return metadata.d();
      }
    });
  }

  @Override
  public void add(w6.g_2 metadata) {
    // A later entry with the same key replaces the earlier one. A null key makes the map throw.
    entries.put(keyExtractor.extract(metadata), metadata);
  }

  KeyExtractor<T> getKeyExtractor() {
    return keyExtractor;
  }

  w6.g_2 get(T key) {
    // A null key returns null here, because the map would throw on a null lookup.
    return key != null ? entries.get(key) : null;
  }

  interface KeyExtractor<T> {
    T extract(w6.g_2 metadata);
  }
}
