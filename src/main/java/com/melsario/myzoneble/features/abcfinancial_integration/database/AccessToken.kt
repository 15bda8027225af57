/*
 * Room row holding the ABC Financial access token, refresh token and expiry for one myzone token.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melsario.myzoneble.features.abcfinancial_integration.COLUMN_ACCESS_TOKEN
import com.melsario.myzoneble.features.abcfinancial_integration.COLUMN_EXPIRY
import com.melsario.myzoneble.features.abcfinancial_integration.COLUMN_MYZONE_TOKEN
import com.melsario.myzoneble.features.abcfinancial_integration.COLUMN_REFRESH_TOKEN
import com.melsario.myzoneble.features.abcfinancial_integration.TABLE_TOKEN

/**
 * The myzone token is the primary key, so a REPLACE insert for the same user drops the old token
 * and refresh token together. A row is never partly updated.
 */
@Entity(tableName = TABLE_TOKEN)
data class AccessToken(
    @PrimaryKey @ColumnInfo(name = COLUMN_MYZONE_TOKEN) val myzoneToken: String,
    @ColumnInfo(name = COLUMN_ACCESS_TOKEN) val token: String,
    @ColumnInfo(name = COLUMN_REFRESH_TOKEN) val refreshToken: String,
    @ColumnInfo(name = COLUMN_EXPIRY) val expiry: Long
)
