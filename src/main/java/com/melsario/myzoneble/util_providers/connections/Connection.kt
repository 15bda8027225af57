package com.melsario.myzoneble.util_providers.connections

/**
 * Holds a connection's guid, full name and nickname; getConnections fills userName from fullname.
 */
data class Connection(val userGuid: String, val userName: String, val nickname: String) {
}
