// Stand-in for Firebase encoders' EncodingException (obfuscated) (not served as a jar).
package w4;

public class b_2 extends Exception {
    public b_2(String message) {
        super(message);
    }
}
