/*
 * Holds the name of the tags database as a single string constant.
 */
package com.example.cache.tags

object TagsDatabaseName {
    const val TAGS_DB = "tags_db"
}
