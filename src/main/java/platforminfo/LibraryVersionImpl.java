package platforminfo;

import javax.annotation.Nonnull;

/**
 * Immutable name/version pair. Both values are non-null once constructed, so equals, hashCode and
 * the getters never see null.
 */
final class LibraryVersionImpl extends LibraryVersion {

    private final String libraryName;

    private final String version;

    LibraryVersionImpl(String libraryName, String version) {
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        } else {
            this.libraryName = libraryName;
            if (version == null) {
                throw new NullPointerException("Null version");
            } else {
                this.version = version;
            }
        }
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this){
            return true;
        }

        // Matches any LibraryVersion through its getters, not only this class, so it compares
        // equal to another implementation with the same name and version.
        if (obj instanceof LibraryVersion) {
            LibraryVersion that = (LibraryVersion) obj;
            return this.libraryName.equals(that.getLibraryName()) && this.version.equals(that.getVersion());
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies and then XORs each field in a fixed order, so two versions with their name
        // and version values swapped hash differently.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.libraryName.hashCode();
        h$ *= 1000003;
        h$ ^= this.version.hashCode();
        return h$;
    }

    @Nonnull
    @Override
    public String getLibraryName() {
        return this.libraryName;
    }

    @Nonnull
    @Override
    public String getVersion() {
        return this.version;
    }

    @Override
    public String toString() {
        return "LibraryVersion{libraryName=" + this.libraryName + ", version=" + this.version + "}";
    }

}
