/*
 * Room database with only the credentials table, keeping table and column names as constants so
 * the entity annotations and the DAO query share identical strings.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.data

import androidx.room.Database
import androidx.room.RoomDatabase

/**
 * Any change to SpotifyCredentials needs a version bump and a migration; exportSchema false means
 * no schema file is written.
 */
@Database(entities = [SpotifyCredentials::class], version = 1, exportSchema = false)
abstract class SpotifyDatabase : RoomDatabase() {

    companion object {
        const val COLUMN_CREDENTIALS_MYZONE_TOKEN = "credentials_myzone_token"
        const val COLUMN_CREDENTIALS_REFRESH_TOKEN = "credentials_refresh_token"
        const val COLUMN_CREDENTIALS_EXPIRY = "credentials_expiry"
        const val COLUMN_CREDENTIALS_TOKEN = "credentials_token"

        const val TABLE_CREDENTIALS = "credentials"

        const val NAME = "spotify_info"
    }

    abstract fun dao(): SpotifyDao
}
