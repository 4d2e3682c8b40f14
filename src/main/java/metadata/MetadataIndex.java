package metadata;

/**
 * Splits entries between two keyed indexes, so each entry lands in exactly one of them.
 */
final class MetadataIndex implements MetadataSink {
  private final KeyedIndex<Integer> byCallingCode = KeyedIndex.byCallingCode();
  private final KeyedIndex<String> byRegion = KeyedIndex.byRegion();

  @Override
  public void add(w6.g_2 metadata) {
    // Geo entities are indexed by region code, all others by calling code.
    if (x6.a_2.b(byRegion.getKeyExtractor().extract(metadata))) {
      byRegion.add(metadata);
    } else {
      byCallingCode.add(metadata);
    }
  }

  w6.g_2 getByCallingCode(int callingCode) {
    return byCallingCode.get(callingCode);
  }

  w6.g_2 getByRegion(String region) {
    return byRegion.get(region);
  }
}
