package com.melsario.myzoneble.util_providers.connections

/**
 * Holds a connection's guid, full name, nickname and MEPs score; getConnections fills userName
 * from fullname.
 */
data class Connection(val userGuid: String, val userName: String, val nickname: String, val meps: Int = 0, val facilityName: String = "") {
}
