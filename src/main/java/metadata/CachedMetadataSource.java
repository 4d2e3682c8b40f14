package metadata;

import java.io.InputStream;
import java.util.Collection;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads each named file at most once into one shared index. Every file adds to the same index, and
 * get returns that index whatever name is asked for.
 */
final class CachedMetadataSource<T extends MetadataSink> implements MetadataSource<T> {
  private final w6.b_2 source;
  private final z6.b_2 parser;
  private final T index;
  private final Map<String, String> loaded;

  CachedMetadataSource(w6.b_2 source, z6.b_2 parser, T index) {
    this.source = source;
    this.parser = parser;
    this.index = index;
    loaded = new ConcurrentHashMap<>();
  }

  @Override
  public T get(String fileName) {
    // Unlocked check, so a file already marked loaded skips the synchronized load.
    if (!loaded.containsKey(fileName)) {
      load(fileName);
    }
    return index;
  }

  private synchronized void load(String fileName) {
    // Checked again under the lock so that each file is read only once.
    if (loaded.containsKey(fileName)) {
      return;
    }
    for (w6.g_2 metadata : read(fileName)) {
      index.add(metadata);
    }
    // A file is marked only after all its entries are added. If the read throws, the file stays
    // unmarked and the next get tries it again.
    loaded.put(fileName, fileName);
  }

  private Collection<w6.g_2> read(String fileName) {
    try {
      InputStream stream = source.a(fileName);
      return parser.d(stream);
    } catch (IllegalArgumentException | IllegalStateException e) {
      // Both parser failure kinds are rethrown as one type that carries the file name.
      throw new IllegalStateException("Failed to read file " + fileName, e);
    }
  }
}
