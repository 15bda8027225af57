/*
 * Defines the local store of move names. It offers reads of all names with their counts and of
 * editable names. It also records selections, new names, edits and deletes, and keeps the
 * remembered favorite name.
 */
package com.melsario.myzoneble.features.rename_move.select_move_name

import com.melsario.myzoneble.features.rename_move.select_move_name.repository.MoveNamesData

import io.reactivex.Single

interface MoveNamesDataCache {

    fun moveNameSelected(moveName: String, oldMoveName: String)

    fun getMoveNames(): Single<List<MoveName>>

    fun getEditableMoveNames(): Single<List<MoveNameEditable>>

    fun delete(moveName: String)

    fun editMoveName(newMoveName: String, oldMoveName: String, activityGuid: String)

    fun getFavorite(): String

    fun insertMoveNames(moveNames: MoveNamesData)

    fun createNewMoveName(moveName: String, oldMoveName: String)

}
