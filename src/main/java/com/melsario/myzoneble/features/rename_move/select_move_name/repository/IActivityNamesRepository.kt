/*
 * Declares the move-name operations: reads of cached names and the favourite, and calls that
 * change names both locally and remotely. Only downloadNewMoveNames returns a stream tied to
 * network work; the changing calls return nothing.
 */
package com.melsario.myzoneble.features.rename_move.select_move_name.repository

import com.melsario.myzoneble.features.rename_move.select_move_name.MoveName
import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNameEditable
import io.reactivex.Single

interface IActivityNamesRepository {

    fun getCachedNewMoveNames(): Single<List<MoveName>>

    fun getCachedEditableMoveNames(): Single<List<MoveNameEditable>>

    fun getFavorite(): String

    fun moveNameSelected(moveName: String, oldMoveName: String)

    /**
     * moveGuid goes to the network save, and oldMoveName goes only to the cache update.
     */
    fun createNewMoveName(moveName: String, oldMoveName: String, moveGuid: String)

    fun downloadNewMoveNames(): Single<List<MoveName>>

    fun deleteMoveName(moveNameEditable: MoveNameEditable)

    fun editMoveName(moveNameEditable: MoveNameEditable, oldMoveName: String)

}
