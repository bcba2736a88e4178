package com.ralmetra.android.utilities;

/**
 * Picks the first non-null of two values
 */
public class Coalesce {

    private Coalesce() {}

    /**
     * Returns the first value if it is not null, otherwise the second
     * @param obj1 preferred value
     * @param obj2 fallback value
     * @return obj1 if not null, else obj2
     * @param <T> type of the values
     */
    public static <T> T with(T obj1, T obj2) {
        // Only null counts as missing, so empty or zero values are still returned first.
        if (obj1 != null) {
            return obj1;
        }
        return obj2;
    }

}
