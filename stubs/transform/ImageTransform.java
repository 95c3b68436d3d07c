// Stand-in for Glide's transformation (Transformation), under an obfuscated package (not served as a jar): a type only.
package transform;

public class ImageTransform {
}
