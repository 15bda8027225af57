/*
 * Table name shared by the entity annotation and the DAO queries, so the two stay in step.
 */
package com.example.maps.exclusionareas.cache

object ExclusionAreaTables {
    const val EXCLUSION_AREAS = "exclusion_areas"
}
