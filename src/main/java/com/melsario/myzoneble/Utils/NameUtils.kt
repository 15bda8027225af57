package com.melsario.myzoneble.Utils

/**
 * Example: "A", "B", "C" gives "A B (C)"; empty parts still leave their spaces and parentheses.
 */
fun getFullDisplayName(firstName: String, surname: String, nickname: String): String {
    return "$firstName $surname ($nickname)"
}

/**
 * True when the name, or one of its words, starts with term, ignoring case. For example,
 * "Anna Smith" matches "an", "smi" and "anna s". An empty term matches every name.
 */
fun String.nameStartsWith(term: String): Boolean =
    startsWith(term, ignoreCase = true) || split(" ").any { it.startsWith(term, ignoreCase = true) }
