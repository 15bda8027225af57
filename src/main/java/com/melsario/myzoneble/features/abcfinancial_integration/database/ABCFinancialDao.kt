/*
 * Room access for the three ABC Financial tables, each keyed by the myzone token. Every insert
 * uses REPLACE, so writing for a token that already has a row overwrites that row, and each table
 * keeps at most one row per token. Every read returns null when the token has no row.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melsario.myzoneble.features.abcfinancial_integration.COLUMN_MYZONE_TOKEN
import com.melsario.myzoneble.features.abcfinancial_integration.TABLE_MEMBER_DETAILS
import com.melsario.myzoneble.features.abcfinancial_integration.TABLE_MEMBER_INFO
import com.melsario.myzoneble.features.abcfinancial_integration.TABLE_TOKEN

@Dao
interface ABCFinancialDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAccessToken(newToken: AccessToken)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMemberInfo(info: MemberInfo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertMemberDetails(details: MemberDetails)

    /**
     * LIMIT 1 matches the primary key, which allows only one row per token; the generated code
     * returns null on no match instead of throwing.
     */
    @Query("SELECT * FROM $TABLE_TOKEN WHERE $COLUMN_MYZONE_TOKEN = :myzoneToken LIMIT 1")
    fun getAccessToken(myzoneToken: String): AccessToken?

    @Query("SELECT * FROM $TABLE_MEMBER_INFO WHERE $COLUMN_MYZONE_TOKEN = :myzoneToken LIMIT 1")
    fun getMemberInfo(myzoneToken: String): MemberInfo?

    @Query("SELECT * FROM $TABLE_MEMBER_DETAILS WHERE $COLUMN_MYZONE_TOKEN = :myzoneToken LIMIT 1")
    fun getMemberDetails(myzoneToken: String): MemberDetails?
}
