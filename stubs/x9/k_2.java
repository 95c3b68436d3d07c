// Stand-in for Yandex DivKit internals (obfuscated): a variable (not served as a jar).
package x9;

public interface k_2 {
    Object b();
}
