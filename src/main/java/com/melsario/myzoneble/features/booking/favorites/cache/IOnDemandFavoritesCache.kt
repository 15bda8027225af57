/*
 * Declares the favourites store for on-demand classes. Writes are plain calls, and reads come back
 * as RxJava Single, Maybe or Flowable values looked up by a class's guid.
 */
package com.melsario.myzoneble.features.booking.favorites.cache

import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface IOnDemandFavoritesCache {

    fun addFavorite(onDemandClass: OnDemandClass)

    fun removeFavorite(guid: String)

    fun isFavorite(guid: String): Single<Boolean>

    fun getFavorites(): Flowable<List<OnDemandClass>>

    fun getFavoritesGuids(): Single<List<String>>

    fun getFavorite(guid: String): Maybe<OnDemandClass>

    fun updateIfFavorite(classes: List<OnDemandClass>)

}
