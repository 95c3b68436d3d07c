// Stand-in for Glide's RequestManagerTreeNode, under an obfuscated package (not served as a jar): a type only.
package manager;

public class RequestTree {
}
