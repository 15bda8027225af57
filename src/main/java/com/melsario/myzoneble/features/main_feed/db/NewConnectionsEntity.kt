/*
 * One new_connections row per user guid; pending is false unless given.
 */
package com.melsario.myzoneble.features.main_feed.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = MainFeedTables.NEW_CONNECTIONS)
class NewConnectionsEntity constructor(
        @PrimaryKey
        var userGuid: String,
        var pending: Boolean = false
)
