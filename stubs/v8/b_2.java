// Stand-in for Yandex DivKit internals (obfuscated): a variable controller owner (not served as a jar).
package v8;

public class b_2 {
    public Variables c;

    public interface Variables {
        x9.k_2 b(String name);
    }
}
