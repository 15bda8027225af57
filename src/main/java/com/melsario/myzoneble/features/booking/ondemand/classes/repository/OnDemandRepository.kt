/*
 * Serves pages of on-demand classes and single classes by combining a network source, a page cache
 * and a favorites cache. For a page, it first asks the cache whether the page is complete, then
 * reads the cached page. It falls back to the network only when nothing usable is cached. Each
 * network result updates favorites and is stored in the cache before the caller receives it.
 * Single classes are looked up in favorites first, then in the page cache.
 */
package com.melsario.myzoneble.features.booking.ondemand.classes.repository

import com.melsario.myzoneble.features.booking.favorites.cache.IOnDemandFavoritesCache
import com.melsario.myzoneble.features.booking.filters.SelectedFilter
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClasses
import com.melsario.myzoneble.features.booking.ondemand.classes.usecases.IOnDemandRepository

import io.reactivex.Single

class OnDemandRepository(private val network: OnDemandNetwork,
                         val cache: IOnDemandCache,
                         val favoritesCache: IOnDemandFavoritesCache) : IOnDemandRepository {

    /**
     * Example: if page 2 is complete, the result is an empty, complete OnDemandClasses for page 2
     * with no filter. A cached page with an empty list but complete set is returned as is. A
     * failed network call stores nothing, and its error reaches the subscriber.
     */
    override fun getOnDemandClasses(token: String, refName: String, page: Int): Single<OnDemandClasses> {
        if (cache.isComplete(refName, page)) {
            return Single.just(OnDemandClasses(refName, emptyList(), true, page, null))
        }

        // An empty Maybe from the cache becomes an empty, incomplete placeholder, so the check
        // below always sends it to the network.
        return cache.getClasses(refName, page)
            .defaultIfEmpty(OnDemandClasses(refName, emptyList(), false, page, null))
            .flatMapSingle {
            // Nothing cached and page not complete yet: load from network and store the result
            if (it.classes.isEmpty() && !it.complete) {
                // doOnSuccess runs before the value is emitted, so the favorites update and the
                // cache write finish before the subscriber sees the page.
                network.getOnDemandClasses(token, refName, page).doOnSuccess {
                    favoritesCache.updateIfFavorite(it.classes)
                    cache.addClasses(it)
                }
            } else {
                Single.just(it)
            }
        }
    }

    /**
     * Follows the same flow as the unfiltered overload. Here the completeness check, the cache
     * lookup and the network call are also keyed by the filter, and the placeholder pages carry
     * it.
     */
    override fun getOnDemandClasses(token: String, refName: String, page: Int, filter: SelectedFilter): Single<OnDemandClasses> {
        if (cache.isComplete(refName, page, filter)) {
            return Single.just(OnDemandClasses(refName, emptyList(), true, page, filter))
        }

        return cache.getClasses(refName, page, filter)
            .defaultIfEmpty(OnDemandClasses(refName, emptyList(), false, page, filter))
            .flatMapSingle {
                if (it.classes.isEmpty() && !it.complete) {
                    network.getOnDemandClasses(token, refName, page, filter).doOnSuccess {
                        favoritesCache.updateIfFavorite(it.classes)
                        cache.addClasses(it)
                    }
                } else {
                    Single.just(it)
                }
            }
    }

    /**
     * cache.getClass is called here but only subscribed when no favorite matches. If neither cache
     * holds the guid, toSingle fails with NoSuchElementException.
     */
    override fun getOnDemandClass(guid: String): Single<OnDemandClass> {
        return favoritesCache.getFavorite(guid)
            .switchIfEmpty(cache.getClass(guid))
            .toSingle()
    }
}
