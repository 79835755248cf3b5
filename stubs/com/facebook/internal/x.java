// Stand-in for the Facebook SDK's internal utility class: the two checks the app-events key uses.
package com.facebook.internal;

public class x {
    /** True for a null or empty string. */
    public static boolean Q(String s) {
        return s == null || s.isEmpty();
    }

    /** Equality that takes two nulls as equal. */
    public static boolean b(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
