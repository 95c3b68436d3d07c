package hc;

/** Text helpers of the Kotlin-compiled parts. */
public final class i_2 {
    private i_2() {
    }

    /** The text without whitespace at either end. */
    public static CharSequence K0(CharSequence text) {
        int start = 0;
        int end = text.length();
        while (start < end && Character.isWhitespace(text.charAt(start))) start++;
        while (end > start && Character.isWhitespace(text.charAt(end - 1))) end--;
        return text.subSequence(start, end);
    }
}
