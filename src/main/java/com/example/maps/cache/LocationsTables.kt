/*
 * Table name shared by the entity and every DAO query.
 */
package com.example.maps.cache

object LocationsTables {
    const val LOCATIONS = "locations"
}
