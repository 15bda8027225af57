/*
 * Throws an unchecked RuntimeException when the given condition is false, using a fixed prefix
 * plus an optional caller message.
 */
package com.melsario.utils;

public class Assert {

    public static void match(final boolean condition) {
        if (!condition) {
            throw new RuntimeException("MYZONE ASSERT ERROR");
        }
    }

    public static void match(final boolean condition, final String message) {

        if (!condition) {
            // A null message falls back to the bare prefix rather than appending the text "null".
            if (message != null) {
                throw new RuntimeException("MYZONE ASSERT ERROR - " +
                        message);
            } else {
                throw new RuntimeException("MYZONE ASSERT ERROR");
            }
        }
    }

}
