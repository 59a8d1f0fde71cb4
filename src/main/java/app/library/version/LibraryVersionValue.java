/*
 * Immutable value holding a library name and version, both rejected with NullPointerException when
 * null, with equality, hashing and text built from just those two strings.
 */
package app.library.version;

import javax.annotation.Nonnull;

/**
 * Library name and version.
 */
public final class LibraryVersionValue extends LibraryVersion {
  public final String libraryName;
  public final String version;

  public LibraryVersionValue(String libraryName, String version) {
    if (libraryName == null) {
      throw new NullPointerException("Null libraryName");
    }
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override @Nonnull public String getLibraryName() {
    return libraryName;
  }

  @Override @Nonnull public String getVersion() {
    return version;
  }

  /**
   * Equal to any LibraryVersion, not only this class, whose getters return the same name and
   * version; the other side is read through its getters.
   */
  @Override public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return (this.libraryName.equals(that.getLibraryName()))
           && (this.version.equals(that.getVersion()));
    }
    return false;
  }

  @Override public int hashCode() {
    // Multiply-then-xor over both fields with 1000003, so objects with equal name and version
    // always hash alike.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }

  @Override public String toString() {
    return "LibraryVersion{"
         + "libraryName=" + libraryName + ", "
         + "version=" + version
         + "}";
  }

}
