/*
 * Names the cache file suffixes; toString yields the bare extension, such as ".zip", for building
 * file names.
 */
package app.network;

public enum CacheFileType {
  JSON(".json"),
  ZIP(".zip");

  public final String extension;

  CacheFileType(String extension) {
    this.extension = extension;
  }


  @Override
  public String toString() {
    return extension;
  }
}
