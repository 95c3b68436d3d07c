// Stand-in for Glide's decode option (Option), under an obfuscated package (not served as a jar): a type only.
package option;

/**
 * Holds no key or default value, unlike Glide's Option.
 */
public class DecodeOption {
}
