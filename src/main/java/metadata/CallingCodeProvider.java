package metadata;

public final class CallingCodeProvider implements CallingCodeIndexLookup {
  private final FileNameResolver loader;
  private final MetadataSource<KeyedIndex<Integer>> index;

  public CallingCodeProvider(FileNameResolver loader, w6.b_2 source, z6.b_2 parser) {
    // Builds its own cache keyed by calling code. The other constructor accepts any prepared
    // source.
    this(loader, new CachedMetadataSource<>(source, parser, KeyedIndex.byCallingCode()));
  }

  public CallingCodeProvider(FileNameResolver loader, MetadataSource<KeyedIndex<Integer>> index) {
    this.loader = loader;
    this.index = index;
  }
}
