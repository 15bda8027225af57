/*
 * Base database name; the provider appends a per-user suffix to it.
 */
package com.example.maps.cache

object LocationsDatabaseName {
    const val LOCATIONS_DB = "locations_db"
}
