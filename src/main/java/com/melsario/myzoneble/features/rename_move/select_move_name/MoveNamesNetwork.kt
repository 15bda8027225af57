/*
 * Declares the remote move-name calls, each taking a token. Only saveMoveName returns a
 * Completable. The edit and hide calls return nothing the caller can wait on.
 */
package com.melsario.myzoneble.features.rename_move.select_move_name

import com.melsario.myzoneble.features.rename_move.select_move_name.repository.MoveNamesData

import io.reactivex.Completable
import io.reactivex.Single

interface MoveNamesNetwork {

    fun getMoveNames(token: String): Single<MoveNamesData>

    fun editMoveName(token: String, moveName: String, activityGuid: String)

    fun saveMoveName(token: String, newMoveName: String, moveGuid: String): Completable

    fun hideMoveName(token: String, activityGuid: String)

}
