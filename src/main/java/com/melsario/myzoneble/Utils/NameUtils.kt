package com.melsario.myzoneble.Utils

/**
 * Example: "A", "B", "C" gives "A B (C)"; empty parts still leave their spaces and parentheses.
 */
fun getFullDisplayName(firstName: String, surname: String, nickname: String): String {
    return "$firstName $surname ($nickname)"
}
