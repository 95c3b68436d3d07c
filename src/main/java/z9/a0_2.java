package z9;

/** Null and equality checks the Kotlin-compiled parts of the SDK run on their arguments. */
public final class a0_2 {
    private a0_2() {
    }

    /** Checks a parameter declared non-null. */
    public static void H(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Checks the value of an expression declared non-null. */
    public static void F(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean s(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static void D(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    /** Rounds to the nearest int (Kotlin roundToInt). */
    public static int c1(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    public static long d1(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }
}
