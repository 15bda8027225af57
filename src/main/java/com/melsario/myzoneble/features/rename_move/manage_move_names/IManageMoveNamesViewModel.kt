/*
 * Contract between the move-name screen and its data: calls to load, delete and rename, with names
 * and error messages delivered through Observables.
 */
package com.melsario.myzoneble.features.rename_move.manage_move_names

import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNameEditable
import io.reactivex.Observable

interface IManageMoveNamesViewModel {
    fun getMoveNames()
    fun pause()
    fun delete(moveNameEditable: MoveNameEditable)
    fun edit(moveNameEditable: MoveNameEditable, oldMoveName: String)
    val moveNamesObservable: Observable<List<MoveNameEditable>>
    val errorObservable: Observable<String>
}
