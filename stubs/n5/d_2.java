// Stand-in for Firebase internals (obfuscated): a task result (not served as a jar).
package n5;

public class d_2 {
}
