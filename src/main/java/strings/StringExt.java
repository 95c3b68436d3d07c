package strings;

public final class StringExt {
    private StringExt() {
    }

    public static boolean containsChar(String text, char c) {
        return text.indexOf(c) >= 0;
    }
}
