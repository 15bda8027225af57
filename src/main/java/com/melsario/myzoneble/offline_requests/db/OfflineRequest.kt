package com.melsario.myzoneble.offline_requests.db

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A request queued while offline: its NetworkRequestTypes type, full URL and, for a POST, the JSON
 * body.
 */
@Entity(tableName = OfflineRequestsTables.OFFLINE_REQUESTS)
class OfflineRequest(
    val type: Int,
    val url: String,
    val body: String?
) {
    @PrimaryKey(autoGenerate = true)
    var uid: Long = 0
}
