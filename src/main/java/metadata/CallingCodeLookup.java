package metadata;

public interface CallingCodeLookup {
  /**
   * Looks up one entry by its numeric calling code.
   */
  w6.g_2 getByCallingCode(int callingCode);
}
