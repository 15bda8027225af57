/*
 * Reads and writes favorite entries keyed by guid, mixing RxJava reads with blocking calls. Both
 * inserts replace any row with the same guid, so saving a favorite twice keeps one row.
 */
package com.example.cache.booking.ondemand

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

@Dao
interface OnDemandFavoritesDao {

    /**
     * Re-emits the full list each time the favorites table changes.
     */
    @Query("SELECT * FROM ${OnDemandFavoritesTables.ON_DEMAND_FAVORITES}")
    fun getOnDemandFavorites(): Flowable<List<OnDemandFavoritesEntity>>

    @Query("SELECT ${OnDemandFavoritesColumns.GUID} from ${OnDemandFavoritesTables.ON_DEMAND_FAVORITES}")
    fun getOnDemandFavoritesGuids(): Single<List<String>>

    /**
     * This blocking variant of the guid query must run off the main thread unless the database
     * allows main-thread queries.
     */
    @Query("SELECT ${OnDemandFavoritesColumns.GUID} from ${OnDemandFavoritesTables.ON_DEMAND_FAVORITES}")
    fun getOnDemandFavoritesGuids2(): List<String>

    /**
     * Completes empty when no row has that guid.
     */
    @Query("SELECT * FROM ${OnDemandFavoritesTables.ON_DEMAND_FAVORITES} WHERE ${OnDemandFavoritesColumns.GUID} = :guid")
    fun getFavorite(guid: String): Maybe<OnDemandFavoritesEntity>

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true, so the Single always emits a value.
     */
    @Query(
        "SELECT EXISTS(SELECT 1 FROM ${OnDemandFavoritesTables.ON_DEMAND_FAVORITES} " +
            "WHERE ${OnDemandFavoritesColumns.GUID} = :guid)"
    )
    fun isFavorite(guid: String): Single<Boolean>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(onDemandFavoritesEntity: OnDemandFavoritesEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(onDemandFavoritesEntities: List<OnDemandFavoritesEntity>)

    /**
     * Deleting an absent guid changes no rows.
     */
    @Query("DELETE FROM ${OnDemandFavoritesTables.ON_DEMAND_FAVORITES} WHERE ${OnDemandFavoritesColumns.GUID} = :guid")
    fun delete(guid: String)
}
