package metadata;

public final class RegionIndexProvider implements RegionLookup {
  private final FileNameResolver loader;
  private final MetadataSource<KeyedIndex<String>> index;

  public RegionIndexProvider(FileNameResolver loader, w6.b_2 source, z6.b_2 parser) {
    // Builds its own cache keyed by region code. The other constructor accepts any prepared
    // source.
    this(loader, new CachedMetadataSource<>(source, parser, KeyedIndex.byRegion()));
  }

  public RegionIndexProvider(FileNameResolver loader, MetadataSource<KeyedIndex<String>> index) {
    this.loader = loader;
    this.index = index;
  }
}
