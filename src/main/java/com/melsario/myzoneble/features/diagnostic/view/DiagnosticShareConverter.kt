/*
 * Joins entries into share text, each followed by a newline; an empty list yields an empty string.
 */
package com.melsario.myzoneble.features.diagnostic.view

fun getShareText(list: List<String>): String {
    val result = StringBuilder()
    list.forEach { result.append(it + "\n") }
    return result.toString()
}
