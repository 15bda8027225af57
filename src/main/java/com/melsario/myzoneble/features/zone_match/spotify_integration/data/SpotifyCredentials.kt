/*
 * Room entity storing a Spotify token and its expiry per MyZone token; as the MyZone token is the
 * primary key, each one maps to at most one row.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.data

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = SpotifyDatabase.TABLE_CREDENTIALS)
data class SpotifyCredentials(
        @ColumnInfo(name = SpotifyDatabase.COLUMN_CREDENTIALS_MYZONE_TOKEN) @PrimaryKey val myzoneToken: String,
        @ColumnInfo(name = SpotifyDatabase.COLUMN_CREDENTIALS_EXPIRY) val expiry: Long,
        @ColumnInfo(name = SpotifyDatabase.COLUMN_CREDENTIALS_TOKEN) val token: String)
