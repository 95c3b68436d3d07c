// Stand-in for Glide's model source, under an obfuscated package (not served as a jar): a type only.
package source;

public class ImageSource {
}
