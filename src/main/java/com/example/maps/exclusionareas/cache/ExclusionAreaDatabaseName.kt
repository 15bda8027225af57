/*
 * Base database file name; the provider appends a suffix for each user.
 */
package com.example.maps.exclusionareas.cache

object ExclusionAreaDatabaseName {
    const val EXCLUSION_AREA_DB = "exclusion_area_db"
}
