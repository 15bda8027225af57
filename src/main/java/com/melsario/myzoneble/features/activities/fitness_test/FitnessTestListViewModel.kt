/*
 * Saves the user's actions on the listed fitness test to the Room database, with the session token
 * from TokenHolder as part of each row's key. Ratings are inserted or updated per token and class
 * guid. Favourites are inserted or deleted by the item's current flag, and the flag on the object
 * is then flipped to match.
 */
package com.melsario.myzoneble.features.activities.fitness_test

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Room2.AppDatabaseProvider
import com.melsario.myzoneble.Room2.FavouriteZoneMatchClasses
import com.melsario.myzoneble.Room2.ZoneMatchRating
import com.melsario.myzoneble.features.zone_match.data.OldMZFitnessTest
import com.melsario.myzoneble.features.zone_match.data.ZoneMatch

class FitnessTestListViewModel: IFitnessTestListViewModel {

    override val fitnessTest: ZoneMatch get() = OldMZFitnessTest()

    /**
     * Returns without writing when no token is held. Otherwise it counts the rows for this token
     * and guid: a count of zero inserts a new rating row, and any other count updates the stored
     * rating instead.
     */
    override fun onRateConfirmed(classGuid: String?, newRating: Int) {
        val token = TokenHolder.getInstance().token ?: return
        val zoneMatchRating = ZoneMatchRating(token, classGuid, newRating)
        if(AppDatabaseProvider.getDb().zoneMatchRatingDao.countRatingsWithGuid(token, classGuid!!) == 0 ) {
            AppDatabaseProvider.getDb().zoneMatchRatingDao.insertRating(zoneMatchRating)
        } else {
            AppDatabaseProvider.getDb().zoneMatchRatingDao.updateRating(zoneMatchRating.token, zoneMatchRating.guid, zoneMatchRating.rating)
        }
    }

    override fun onLikeClicked(zoneMatch: ZoneMatch) {
        val previousFlag = zoneMatch.isFavourite()
        val token = TokenHolder.getInstance().token
        val classes = FavouriteZoneMatchClasses()
        classes.guid = zoneMatch.guid
        classes.token = token
        // A false flag means the item is not yet a favourite, so a row is added; a true flag
        // removes the row for this token and guid.
        if (!previousFlag)
            AppDatabaseProvider.getDb().favouritesZoneMatchDao.insertFavourite(classes)
        else AppDatabaseProvider.getDb().favouritesZoneMatchDao.deleteFavourite(token, zoneMatch.guid)
        zoneMatch.setFavourite(!zoneMatch.isFavourite())
    }
}
