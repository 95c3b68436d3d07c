// Stand-in for Yandex DivKit internals (obfuscated): a variable provider (not served as a jar).
package y9;

public interface x_2 {
    Object get(String name);
}
