// Stand-in for Glide's downsample strategy (DownsampleStrategy), under an obfuscated package (not served as a jar): a type only.
package decode;

public class SampleStrategy {
}
