/*
 * Room row storing one member barcode per myzone token, built from a member details network reply.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melsario.myzoneble.features.abcfinancial_integration.COLUMN_BARCODE
import com.melsario.myzoneble.features.abcfinancial_integration.COLUMN_MYZONE_TOKEN
import com.melsario.myzoneble.features.abcfinancial_integration.TABLE_MEMBER_DETAILS
import com.melsario.myzoneble.features.abcfinancial_integration.network.MemberDetailsResponse

@Entity(tableName = TABLE_MEMBER_DETAILS)
data class MemberDetails(
    @PrimaryKey @ColumnInfo(name = COLUMN_MYZONE_TOKEN) val myzoneToken: String,
    @ColumnInfo(name = COLUMN_BARCODE) val barcode: String
) {
    companion object {
        /**
         * Uses the first member's barcode; null when the response has none.
         */
        fun fromNetworkResponse(myzoneToken: String, response: MemberDetailsResponse): MemberDetails? {
            // Each safe call stops at the first missing link, giving null and no row. For example,
            // a reply with members = [] or a first member without a personal block returns null,
            // so callers must handle the null before inserting.
            return response.members?.firstOrNull()?.personal?.barcode?.let { MemberDetails(myzoneToken, it) }
        }
    }
}
