package metadata;

/**
 * Receives parsed entries one at a time while a file is loaded.
 */
interface MetadataSink {
  void add(w6.g_2 metadata);
}
