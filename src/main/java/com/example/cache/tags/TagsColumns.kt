/*
 * Column names for the tags table, used by TagEntity's annotations and by TagsDao's query strings.
 */
package com.example.cache.tags

object TagsColumns {
    const val TAG_GUID = "tag_guid"
    const val TAG_NAME = "tag_name"
    const val COLOR_INDEX = "color_index"
    const val EDITED_TIMESTAMP = "edited_timestamp"
    const val CREATION_TIMESTAMP = "creation_timestamp"
    const val MEMBERS = "members"
}
