/*
 * Column names for the deletes table, used by DeleteEntity's annotations.
 */
package com.example.cache.tags

object DeleteColumns {
    const val TAG_GUID = "tag_guid"
    const val TIMESTAMP = "timestamp"
}
