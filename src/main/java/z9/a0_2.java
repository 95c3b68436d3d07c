package z9;

import checks.Checks;

/** Null and equality checks the Kotlin-compiled parts of the SDK run on their arguments (those of Checks). */
public final class a0_2 extends Checks {
    private a0_2() {
    }

    /** Checks a parameter declared non-null. */
    public static void H(Object value, String name) {
        checkNotNullParameter(value, name);
    }

    /** Checks the value of an expression declared non-null. */
    public static void F(Object value, String expression) {
        checkNotNullExpressionValue(value, expression);
    }

    public static boolean s(Object first, Object second) {
        return areEqual(first, second);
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
