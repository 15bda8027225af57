/*
 * Room database over the token, member info and member details tables at schema version 1, reached
 * through one DAO.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.database

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(entities = [AccessToken::class, MemberInfo::class, MemberDetails::class], version = 1)
abstract class ABCFinancialDatabase : RoomDatabase() {
    abstract fun getABCFinancialDao(): ABCFinancialDao
}
