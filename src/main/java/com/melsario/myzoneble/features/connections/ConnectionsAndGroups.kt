/*
 * Bundles a search term with the connection identifiers and tags it matched.
 */
package com.melsario.myzoneble.features.connections

import com.melsario.myzoneble.features.tags.domain.Tag

data class ConnectionsAndGroups(val searchTerm: String, val connections: List<String>, val filters: List<Tag>)
