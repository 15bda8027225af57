/*
 * Tracks how often each move name is used and links names to activity guids. Room-generated
 * queries look rows up, list them by descending count, and delete them. The default methods
 * combine these into read-modify-write steps: insertAndUpdate merges a new list into the stored
 * rows, while incrementCount and decrementCount adjust a single count.
 */
package com.example.cache.move_names

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import io.reactivex.Single

@Dao
interface MoveNameDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertReplace(moveNames: List<MoveNameEntity>)

    @Insert
    fun insert(moveNames: List<MoveNameEntity>)

    @Insert
    fun insert(moveName: MoveNameEntity)

    /**
     * LIKE ignores ASCII case, and any % or _ in moveName acts as a wildcard; the same holds for
     * getMoveNameEntity and delete.
     */
    @Query("SELECT count FROM move_names WHERE move_name LIKE :moveName ORDER BY count")
    fun getCount(moveName: String): Int

    /**
     * Returns null when nothing matches; LIMIT 1 picks one row when names differing only in case
     * both match.
     */
    @Query("SELECT * FROM move_names WHERE move_name LIKE :moveName LIMIT 1")
    fun getMoveNameEntity(moveName: String): MoveNameEntity?

    @Query("SELECT * FROM move_names ORDER BY count DESC")
    fun getMoveNames(): List<MoveNameEntity>

    @Query("SELECT * FROM move_names ORDER BY count DESC")
    fun getMoveNamesSingle(): Single<List<MoveNameEntity>>

    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(moveName: MoveNameEntity)

    @Query("DELETE FROM move_names WHERE move_name LIKE :moveName")
    fun delete(moveName: String)

    /**
     * Example: stored walk(2, A) and new stroll(0, A). walk is deleted, and its count 2 is saved
     * under stroll, which is then not inserted again.
     */
    fun insertAndUpdate(moveNames: List<MoveNameEntity>) {
        val storedNames = getMoveNames()
        // Stored names without an activity take the activity of a new name with the same text
        storedNames.filter { it.activityGuid == null }.forEach { storedName ->
            val foundName = moveNames.find { it.moveName ==  storedName.moveName}
            if(foundName != null) {
                storedName.activityGuid = foundName.activityGuid
            }
        }
        // Stored names linked to an activity take the new name given for that activity
        storedNames.filter { it.activityGuid != null }.forEach { moveName ->
            val foundName = moveNames.find { it.activityGuid == moveName.activityGuid}
            if(foundName != null) {
                // The old key is deleted first because moveName is the primary key; otherwise
                // insertReplace would keep the old row beside the renamed one.
                if (foundName.moveName != moveName.moveName) {
                    delete(moveName.moveName)
                }
                moveName.moveName = foundName.moveName
            }
        }
        insertReplace(storedNames)
        // Only names without a row are inserted; the others were written just above.
        insert(moveNames.filter { new -> storedNames.none { it.moveName == new.moveName } })
    }

    fun incrementCount(moveName: String) {

        val moveNameEntity = getMoveNameEntity(moveName)
        if (moveNameEntity != null){
            moveNameEntity.count = moveNameEntity.count + 1
            update(moveNameEntity)
        }
    }

    /**
     * The count floors at zero; a row already at 0 is written back unchanged.
     */
    fun decrementCount(moveName: String) {
        val moveNameEntity = getMoveNameEntity(moveName)
        if (moveNameEntity != null) {
            if (moveNameEntity.count > 0) {
                moveNameEntity.count = moveNameEntity.count - 1
            }
            update(moveNameEntity)
        }
    }
}
