package util;

import checks.Checks;

/** Parameter and equality checks (those of Checks). */
public final class ObjectChecks extends Checks {
    private ObjectChecks() {
    }

    public static void checkParameter(Object value, String name) {
        checkNotNullParameter(value, name);
    }
}
