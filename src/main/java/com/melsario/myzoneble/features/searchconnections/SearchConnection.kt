/*
 * One person returned by a connection search. Its generated equality drives removal after
 * blocking.
 */
package com.melsario.myzoneble.features.searchconnections

data class SearchConnection(
    val userGuid: String,
    val name: String,
    val facility: String,
    val statusCodes: Int
)
