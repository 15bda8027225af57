/*
 * Room DAO exposing credential storage and lookup as RxJava types.
 */
package com.melsario.myzoneble.features.zone_match.spotify_integration.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Completable
import io.reactivex.Single

@Dao
interface SpotifyDao {

    /**
     * Room's default conflict strategy is ABORT, so inserting a MyZone token that already exists
     * fails the Completable.
     */
    @Insert
    fun insertCredentials(credential: SpotifyCredentials): Completable

    /**
     * Room makes this Single fail with EmptyResultSetException when no row matches.
     */
    @Query("select * from " + SpotifyDatabase.TABLE_CREDENTIALS + " where " + SpotifyDatabase.COLUMN_CREDENTIALS_MYZONE_TOKEN + " = :myzoneToken")
    fun credentialsForUser(myzoneToken: String): Single<SpotifyCredentials>

}
