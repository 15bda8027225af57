/*
 * Exposes the user's on-demand favourites as LiveData and lets the screen remove one. Loading
 * starts in the constructor, so the list arrives asynchronously. A removal updates the shown list
 * locally, then passes the unmarked class to the change use case.
 */
package com.melsario.myzoneble.features.booking.favorites.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.features.booking.favorites.usecases.ChangeOnDemandFavoriteUseCase
import com.melsario.myzoneble.features.booking.favorites.usecases.GetOnDemandFavoritesUseCase
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass

class OnDemandFavoritesViewModel constructor(
        private val getOnDemandFavoritesUseCase: GetOnDemandFavoritesUseCase,
        private val changeOnDemandFavoriteUseCase: ChangeOnDemandFavoriteUseCase,
        private val scheduler: RxSchedulerProvider,
        private val _onDemandClassLiveData: MutableLiveData<List<OnDemandClass>>) : IOnDemandFavoritesViewModel {


    init {
        // The fetch runs on the io scheduler. observeOn comes before map, so both flag setting and
        // posting run on the main scheduler. Every item is marked as a favourite.
        getOnDemandFavoritesUseCase.invoke()
                .subscribeOn(scheduler.io())
                .observeOn(scheduler.main())
                .map { it ->
                    it.forEach { it.favorite = true }
                    it
                }.subscribe({ _onDemandClassLiveData.postValue(it) }, { })
    }

    override val onDemandClassLiveData: LiveData<List<OnDemandClass>>
        get() = _onDemandClassLiveData


    override fun removeFavorite(onDemandClass: OnDemandClass) {
        // Keeps the items not equal to the argument. Before the first load the value is null, so
        // null is posted. The flag is cleared before the use case receives the class.
        val list = _onDemandClassLiveData.value?.filter { it != onDemandClass }
        _onDemandClassLiveData.postValue(list)
        onDemandClass.favorite = false
        changeOnDemandFavoriteUseCase.invoke(onDemandClass)
    }

}
