package metadata;

public interface RegionLookup {
  /**
   * Looks up one entry by its region code string.
   */
  w6.g_2 getByRegion(String region);
}
