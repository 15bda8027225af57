/*
 * Converts four different move types into one ShareMoveData and keeps it in a companion-object
 * property, where sharing code reads it from SharedMoveDataStore.data. Each setMoveToShare
 * overload maps its source's fields and formats the duration and average effort with the helpers
 * at the end. Each call replaces the move stored before it, so only one move is held at a time.
 * The property stays null until the first call.
 */
package com.melsario.myzoneble.features.sharing_panel.view.select_share

import com.example.zones.Zones
import com.melsario.myzoneble.Retrofit.calendar2.Move
import com.melsario.myzoneble.features.calendar.dialog.MoveBarData
import com.melsario.myzoneble.features.main_feed.db.FeedMove
import com.melsario.myzoneble.features.main_feed.repository.getDateTimeDisplay
import com.melsario.myzoneble.features.summary_move.presentation.MoveSummaryDisplay
import com.melsario.myzoneble.util_providers.user_details.UserDetailsProvider
import org.joda.time.DateTimeZone

class SharedMoveDataStore {
    /***
     *  Holds the move selected for sharing, converting each of the
     *  supported move types into a single ShareMoveData object.
     */

    companion object {
        /**
         * This is shared static state, so a reader must run after one of the setMoveToShare
         * overloads or it gets null.
         */
        var data: ShareMoveData? = null
        var moveBarData : MoveBarData? = null

        fun setMoveToShare(move: FeedMove) {
            // Empty image URLs become null, so consumers need only a null check. timeInZones lists
            // six entries, zone 0 to zone 5 in order.
            val data = ShareMoveData(
                moveGuid  = move.moveGuid,
                userName = move.userName,
                moveName = move.title,
                photoUrl = if (move.moveImageUrl.isNotEmpty()) move.moveImageUrl else null,
                encodedImagePar = move.encodedImagePar,
                date = move.dateTime,
                meps = move.meps,
                calories = move.calories,
                time = getDurationText(move.duration),
                averageEffort = getAverageEffortTest(move.averageEffort),
                zone = Zones.getZoneByValue(move.averageEffort),
                timeInZones = listOf(move.zone0Mins, move.zone1Mins, move.zone2Mins, move.zone3Mins, move.zone4Mins, move.zone5Mins)
            )
            // Inside the companion, this.data is the shared property, not the local val of the
            // same name.
            this.data = data
        }

        fun setMoveToShare(move: MoveSummaryDisplay) {
            val data = ShareMoveData(
                moveGuid = move.moveGuid,
                userName = move.userName,
                moveName = move.title,
                photoUrl = if (move.imageUrl?.isNotEmpty() == true) move.imageUrl else null,
                encodedImagePar = null,
                date = getDateTimeDisplay(move.timestamp, DateTimeZone.UTC),
                meps = move.meps,
                calories = move.calories,
                time = "${move.durationHour}:${move.durationMin}",
                averageEffort = getAverageEffortTest(move.averageEffort),
                zone = Zones.getZoneByValue(move.averageEffort),
                timeInZones = move.zoneMins
            )
            this.data = data
        }

        fun setMoveToShare(move: Move) {
            // The user name comes from UserDetailsProvider, not the move. imageUrl is stored
            // without an emptiness check, and no per-zone minutes are kept.
            val data = ShareMoveData(
                moveGuid = move.guid,
                userName = UserDetailsProvider().fullname,
                moveName = move.name,
                photoUrl = move.imageUrl,
                encodedImagePar = move.encodedImagePar,
                date = move.displayDateAndTime,
                meps = move.meps,
                calories = move.calories,
                time = getDurationText(move.durationMin),
                averageEffort = getAverageEffortTest(move.avgEffort),
                zone = Zones.getZoneByValue(move.avgEffort),
                timeInZones = null
            )

            this.data = data
        }

        fun setMoveToShare(move: com.melsario.myzoneble.ViewModels.Moves.Move) {
            // The zone is read straight from the move rather than derived from the average effort.
            // The calories and zone minutes are converted with toInt.
            val data = ShareMoveData(
                moveGuid = move.guid,
                userName = move.getuName(),
                moveName = move.activity,
                photoUrl = if (move.image.isNotEmpty()) move.image else null,
                encodedImagePar = if (move.instantPhoto.isNotEmpty()) move.instantPhoto  else null,
                date = move.date,
                meps = move.intMeps,
                calories = move.calories.toInt(),
                time = getDurationText(move.duration),
                averageEffort = getAverageEffortTest(move.avgEffortValue),
                zone = move.zone,
                timeInZones = move.zoneMins.map { it.toInt() }
            )

            this.data = data
        }

        /***
         *  Sample returned string : "1:24"
         */
        fun getDurationText(min: Int): String {
            // Splits total minutes into hours and minutes. For example, 84 gives h=1 and m=24,
            // which returns "1:24". 65 gives m=5, which is padded to "1:05".
            val h = min/60
            val m = min%60
            return "$h:" + (if (m<10) "0$m" else "$m")
        }

        fun getAverageEffortTest(averageEffort: Int) : String {
            // The result is padded with a space on each side, so 72 becomes " 72% ".
            return " $averageEffort% "
        }
    }
}
