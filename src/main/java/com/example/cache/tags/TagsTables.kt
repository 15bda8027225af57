/*
 * Table names shared by the tag entities and the DAO queries.
 */
package com.example.cache.tags

object TagsTables {
    const val TAGS = "tags"
    const val DELETES = "deletes"
}
