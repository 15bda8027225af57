/*
 * Keeps move names in a local cache and mirrors user changes to a network service, passing the
 * provider's token with every network call. Reads of names and the favourite come only from the
 * cache. downloadNewMoveNames writes the network response into the cache and then re-reads it, so
 * callers always get the cache's view. Create, delete and edit change the cache first and then
 * call the network. createNewMoveName runs the save on the IO scheduler and returns at once,
 * without waiting for the save.
 */
package com.melsario.myzoneble.features.rename_move.select_move_name.repository

import com.melsario.myzoneble.features.rename_move.select_move_name.MoveName
import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNameEditable
import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNamesDataCache
import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNamesNetwork
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import io.reactivex.CompletableObserver
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ActivityNamesRepository(
    private val userDetailsProvider: IUserDetailsProvider,
    private val network: MoveNamesNetwork,
    private val cache: MoveNamesDataCache
) : IActivityNamesRepository {

    override fun getCachedNewMoveNames(): Single<List<MoveName>> = cache.getMoveNames()

    override fun getCachedEditableMoveNames(): Single<List<MoveNameEditable>> = cache
        .getEditableMoveNames()

    override fun moveNameSelected(moveName: String, oldMoveName: String) {
        cache.moveNameSelected(moveName, oldMoveName)
    }

    /**
     * Network errors reach the subscriber and leave the cache untouched; on success the emitted
     * list comes from the cache, not straight from the response.
     */
    override fun downloadNewMoveNames(): Single<List<MoveName>> {
        return network
            .getMoveNames(userDetailsProvider.token)
            .doOnSuccess { cache.insertMoveNames(it) }
            .flatMap { getCachedNewMoveNames() }
    }

    override fun createNewMoveName(moveName: String, oldMoveName: String, moveGuid: String) {
        // The cache changes synchronously, so the new name shows locally even if the later save
        // fails.
        cache.createNewMoveName(moveName, oldMoveName)
        network.saveMoveName(userDetailsProvider.token, moveName, moveGuid)
            .subscribeOn(Schedulers.io())
            .subscribe(object : CompletableObserver {
                // Once saved, refresh the cached names from the network
                override fun onComplete() {
                    network.getMoveNames(userDetailsProvider.token)
                        .doOnSuccess { cache.insertMoveNames(it) }
                        .subscribeOn(Schedulers.io())
                        .subscribe({ }, { })
                }

                override fun onSubscribe(d: Disposable) {
                }

                // On a failed save no refresh runs, and nothing reaches the caller.
                override fun onError(e: Throwable) {
                }

            })
    }

    override fun deleteMoveName(moveNameEditable: MoveNameEditable) {
        // The cache entry is removed by its name, while the network call identifies the move by
        // its guid.
        cache.delete(moveNameEditable.activityName)
        network.hideMoveName(userDetailsProvider.token, moveNameEditable.activityGuid)
    }

    override fun editMoveName(moveNameEditable: MoveNameEditable, oldMoveName: String) {
        // The cache gets both old and new names plus the guid; the network gets only the new name
        // and the guid.
        cache.editMoveName(moveNameEditable.activityName, oldMoveName, moveNameEditable.activityGuid)
        network.editMoveName(userDetailsProvider.token, moveNameEditable.activityName, moveNameEditable.activityGuid)
    }

    override fun getFavorite(): String = cache.getFavorite()
}
