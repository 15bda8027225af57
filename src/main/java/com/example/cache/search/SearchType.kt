/*
 * Integer codes for the kinds of search, stored as plain Ints.
 */
package com.example.cache.search

object SearchType {
    const val NORMAL = 1
    const val CONNECTION = 2
    const val GROUP = 3
}
