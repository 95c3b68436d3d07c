// Stand-in for Glide's request Lifecycle, under an obfuscated package (not served as a jar): a type only.
package manager;

public class RequestLifecycle {
}
