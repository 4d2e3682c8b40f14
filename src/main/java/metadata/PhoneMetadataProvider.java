package metadata;

public final class PhoneMetadataProvider implements MetadataLookup {
  private final FileNameResolver loader;
  private final MetadataSource<MetadataIndex> index;

  public PhoneMetadataProvider(FileNameResolver loader, w6.b_2 source, z6.b_2 parser) {
    this(loader, new CachedMetadataSource<MetadataIndex>(source, parser, new MetadataIndex()));
  }

  public PhoneMetadataProvider(FileNameResolver loader, MetadataSource<MetadataIndex> index) {
    this.loader = loader;
    this.index = index;
  }

  @Override
  public w6.g_2 getByCallingCode(int callingCode) {
    // Codes that x6.a_2.a accepts throw instead of being looked up.
    if (x6.a_2.a(callingCode)) {
      throw new IllegalArgumentException(callingCode + " calling code belongs to a geo entity");
    } else {
      // Loads the file for this code on first use. Returns null if that file has no entry for the
      // code.
      return index.get(loader.fileNameForCallingCode(callingCode)).getByCallingCode(callingCode);
    }
  }

  @Override
  public w6.g_2 getByRegion(String region) {
    // Only region codes that x6.a_2.b accepts are served; all others throw.
    if (!x6.a_2.b(region)) {
      throw new IllegalArgumentException(region + " region code is a non-geo entity");
    } else {
      return index.get(loader.fileNameForRegion(region)).getByRegion(region);
    }
  }
}
