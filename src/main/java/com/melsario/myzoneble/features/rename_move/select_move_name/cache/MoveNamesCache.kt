/*
 * Implements the move-name cache on a Room DAO plus the shared-preference favorite. Selecting,
 * creating, editing and deleting each start their own raw thread and return at once, so callers
 * cannot wait for them to finish. Reads come back as RxJava Singles mapped from DAO entities.
 * Choosing or creating a name adds one to its count, takes one from the name it replaces, and
 * records the chosen name as the favorite.
 */
package com.melsario.myzoneble.features.rename_move.select_move_name.cache

import com.example.cache.move_names.MoveNameDao
import com.example.cache.move_names.MoveNameEntity
import com.melsario.myzoneble.features.rename_move.select_move_name.MoveName
import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNameEditable
import com.melsario.myzoneble.features.rename_move.select_move_name.MoveNamesDataCache
import com.melsario.myzoneble.features.rename_move.select_move_name.repository.MoveNamesData

import io.reactivex.Single

class MoveNamesCache(moveNamesDbProvider: MoveNamesDbProvider, private val moveNameSharedPreference: MoveNameSharedPreference) : MoveNamesDataCache {

    /**
     * The DAO is fetched once per cache, because each provider call builds a new database
     * instance.
     */
    private val moveNamesDao: MoveNameDao = moveNamesDbProvider.getMoveNamesDao()

    override fun createNewMoveName(moveName: String, oldMoveName: String) {
        Thread {
            moveNameSharedPreference.setPreviousMoveName(moveName)
            // A new name starts at count 1, since creating it also counts as its first selection.
            moveNamesDao.insert(MoveNameEntity(moveName, 1, null))
            decrementMoveNameCount(oldMoveName)
        }.start()
    }

    /**
     * Presets are stored without a guid; custom names keep theirs, which is what later makes them
     * editable. Both start at count 0; presets already stored keep their row and count.
     */
    override fun insertMoveNames(moveNames: MoveNamesData) {
        // Runs on the caller's thread, unlike the other writes. The Room builder in
        // MoveNamesDbProvider does not allow main-thread queries, so this must be called from a
        // background thread.
        moveNamesDao.insert(moveNames.presetMoveNames.filter { moveNamesDao.getMoveNameEntity(it) == null }.map { MoveNameEntity(it, 0, null) })
        moveNamesDao.insertAndUpdate(
                moveNames.customMoveNames.map { MoveNameEntity(it.moveName, 0, it.guid) }
        )
    }

    override fun moveNameSelected(moveName: String, oldMoveName: String) {
        Thread {
            moveNameSharedPreference.setPreviousMoveName(moveName)
            moveNamesDao.incrementCount(moveName)
            decrementMoveNameCount(oldMoveName)
        }.start()
    }

    override fun getMoveNames(): Single<List<MoveName>> {
        return moveNamesDao.getMoveNamesSingle()
                .map { moveNames -> moveNames.map { MoveName(it.moveName, it.count) } }
    }

    override fun getEditableMoveNames(): Single<List<MoveNameEditable>> {
        return moveNamesDao.getMoveNamesSingle()
                .map { moveNames -> filter(moveNames).map { MoveNameEditable(it.moveName, it.activityGuid!!) } }
    }

    // Keeps only the names that carry an activity guid
    fun filter(names: List<MoveNameEntity>): List<MoveNameEntity> {
        return names.filter { it.activityGuid != null }
    }

    private fun decrementMoveNameCount(oldMoveName: String) {
        moveNamesDao.decrementCount(oldMoveName)
    }

    override fun delete(moveName: String) {
        Thread {
            moveNameSharedPreference.deletePrevious(moveName)
            moveNamesDao.delete(moveName)
        }.start()
    }

    override fun editMoveName(newMoveName: String, oldMoveName: String, activityGuid: String) {
        Thread {
            // The count is read before the delete, so the renamed row keeps its usage. The
            // favorite is then repointed if it held the old name.
            val count = moveNamesDao.getCount(oldMoveName)
            moveNamesDao.delete(oldMoveName)
            moveNamesDao.insert(MoveNameEntity(newMoveName, count, activityGuid))
            if (moveNameSharedPreference.getPreviousMoveName() == oldMoveName) {
                moveNameSharedPreference.setPreviousMoveName(newMoveName)
            }
        }.start()
    }

    override fun getFavorite(): String {
        return moveNameSharedPreference.getPreviousMoveName()
    }

}
