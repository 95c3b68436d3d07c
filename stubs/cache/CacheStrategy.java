// Stand-in for Glide's disk cache strategy (DiskCacheStrategy), under an obfuscated package (not served as a jar): a type only.
package cache;

public class CacheStrategy {
}
