package qb;

import java.util.List;

/** Collection helpers. */
public final class n_2 {
    private n_2() {
    }

    /** The first element of the list, or null when it is empty. */
    public static Object q2(List<?> list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
