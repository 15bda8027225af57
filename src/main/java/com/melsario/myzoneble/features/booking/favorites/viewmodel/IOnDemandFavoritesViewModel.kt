/*
 * Contract for a favourites screen: a read-only observable list of on-demand classes and one
 * action to remove an entry.
 */
package com.melsario.myzoneble.features.booking.favorites.viewmodel

import androidx.lifecycle.LiveData
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass

interface IOnDemandFavoritesViewModel {

    val onDemandClassLiveData: LiveData<List<OnDemandClass>>
    fun removeFavorite(onDemandClass: OnDemandClass)
}
