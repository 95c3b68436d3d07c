// Stand-in for Glide's RequestOptions, under an obfuscated package (not served as a jar).
package request;

public class ImageOptions extends BaseImageOptions {
}
