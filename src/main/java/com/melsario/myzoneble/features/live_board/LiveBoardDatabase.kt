/*
 * Room database holding only the LiveClass table and exposing its DAO.
 */
package com.melsario.myzoneble.features.live_board

import androidx.room.Database
import androidx.room.RoomDatabase
import com.melsario.myzoneble.features.live_board.data.LiveClass

/**
 * Schema changes to LiveClass need a higher version number.
 */
@Database(entities = [LiveClass::class], version = 4, exportSchema = false)
abstract class LiveBoardDatabase : RoomDatabase() {
    abstract fun liveBoardDao() : LiveBoardDao
}
