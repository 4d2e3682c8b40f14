/*
 * Returns compiled regexes keyed by their source string, compiling on a miss and storing the
 * result in a size-bounded least-recently-used map. get and put are each synchronized on their
 * own, so two threads that miss on the same regex can both compile it, and the later put replaces
 * the earlier entry.
 */
package app.pattern;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Provides a convenient API for caching compiled patterns.
 */
public class PatternCache {
	private LruCache<String, Pattern> patterns;

	public PatternCache(int maxSize) {
		patterns = new LruCache<>(maxSize);
	}

	public Pattern getPattern(String regex) {
		Pattern pattern = patterns.get(regex);
		if (pattern == null) {
			pattern = Pattern.compile(regex);
			patterns.put(regex, pattern);
		}
		return pattern;
	}

	private static class LruCache<K, V> {
		private int maxSize;
		private LinkedHashMap<K, V> map;

		public LruCache(int maxSize) {
			this.maxSize = maxSize;
			// Sized so maxSize entries fit under the 0.75 load factor, e.g. 100 gives 134, and 134
			// times 0.75 is 100.5, so the map never rehashes.
			int capacity = maxSize * 4 / 3 + 1;
			// Access order (true) moves each read entry to the end, and once a put pushes the size
			// past maxSize the least recently used regex is removed, e.g. the 101st distinct regex
			// evicts one.
			this.map = new LinkedHashMap<K, V>(capacity, 0.75f, true) {
				@Override
				protected boolean removeEldestEntry(Map.Entry<K, V> eldest) {
					return size() > LruCache.this.maxSize;
				}
			};
		}

		public synchronized void put(K key, V value) {
			map.put(key, value);
		}

		public synchronized V get(K key) {
			return map.get(key);
		}
	}
}
