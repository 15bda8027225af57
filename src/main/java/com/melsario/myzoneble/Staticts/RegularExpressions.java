/*
 * Holds one email pattern. Surrounding spaces are allowed, and the final label needs two or more
 * word characters.
 */
package com.melsario.myzoneble.Staticts;

/**
 * Regexp store
 */
public class RegularExpressions {
    public static final String EMAIL_PATTERN =
            "^ {0,}[\\w._%+-]+@[\\w.-]+\\.\\w{2,} {0,}$";
}
