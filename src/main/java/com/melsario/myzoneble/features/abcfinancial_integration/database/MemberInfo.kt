/*
 * Room row keeping the club number and member id found for a myzone token, built from a member
 * info network reply.
 */
package com.melsario.myzoneble.features.abcfinancial_integration.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.melsario.myzoneble.features.abcfinancial_integration.COLUMN_CLUB_NUMBER
import com.melsario.myzoneble.features.abcfinancial_integration.COLUMN_MEMBER_ID
import com.melsario.myzoneble.features.abcfinancial_integration.COLUMN_MYZONE_TOKEN
import com.melsario.myzoneble.features.abcfinancial_integration.TABLE_MEMBER_INFO
import com.melsario.myzoneble.features.abcfinancial_integration.network.MemberInfoResponse

/**
 * Both value columns are non-null Strings, so a row can only come from a reply that carried both
 * values.
 */
@Entity(tableName = TABLE_MEMBER_INFO)
data class MemberInfo(
    @PrimaryKey @ColumnInfo(name = COLUMN_MYZONE_TOKEN) val myzoneToken: String,
    @ColumnInfo(name = COLUMN_CLUB_NUMBER) val clubNumber: String,
    @ColumnInfo(name = COLUMN_MEMBER_ID) val memberId: String
) {
    companion object {
        /**
         * Null unless the response carries both the club number and the member id.
         */
        fun fromNetworkResponse(myzoneToken: String, response: MemberInfoResponse): MemberInfo? {
            // Each value is read once into a local, so the null check below lets Kotlin treat it
            // as a non-null String.
            val clubNumber = response.clubNumber
            val memberId = response.memberId
            // Example: clubNumber "123" with a null memberId gives null rather than a row with a
            // blank id, so nothing half-filled reaches the table.
            return if (clubNumber != null && memberId != null) MemberInfo(myzoneToken, clubNumber, memberId) else null
        }
    }
}
