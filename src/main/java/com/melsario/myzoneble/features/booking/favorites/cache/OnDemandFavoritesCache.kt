/*
 * Stores favourite on-demand classes through a Room DAO, using the mapper to turn each class into
 * an entity on write and back into a class on read. The DAO is taken once at construction, so
 * every call on this cache shares one database instance.
 */
package com.melsario.myzoneble.features.booking.favorites.cache

import com.example.cache.booking.ondemand.OnDemandFavoritesDao
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

class OnDemandFavoritesCache(private val dbProvider: OnDemandFavoritesDatabaseProvider,
                             private val mapper: IOnDemandFavoritesCacheMapper) : IOnDemandFavoritesCache {

    private val dao: OnDemandFavoritesDao = dbProvider.getOnDemandFavoritesDao()

    override fun addFavorite(onDemandClass: OnDemandClass) {
        dao.insert(mapper.map(onDemandClass))
    }

    override fun removeFavorite(guid: String) {
        dao.delete(guid)
    }

    override fun isFavorite(guid: String): Single<Boolean> {
        return dao.isFavorite(guid)
    }

    override fun getFavorites(): Flowable<List<OnDemandClass>> {
        return dao.getOnDemandFavorites().map { entities -> entities.map { mapper.map(it) } }
    }

    override fun getFavoritesGuids(): Single<List<String>> {
        return dao.getOnDemandFavoritesGuids()
    }

    override fun getFavorite(guid: String): Maybe<OnDemandClass> {
        return dao.getFavorite(guid).map { mapper.map(it) }
    }

    override fun updateIfFavorite(classes: List<OnDemandClass>) {
        // The stored favourite guids are fetched again for each class in the list, and only
        // classes already favourited are kept and written with their current data; with no
        // matches, insert receives an empty list.
        dao.insert(
                classes.filter { dao.getOnDemandFavoritesGuids2().contains(it.guid) }.map { mapper.map(it) }
        )
    }

}
