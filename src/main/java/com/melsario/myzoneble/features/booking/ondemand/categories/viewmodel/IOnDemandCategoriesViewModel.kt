/*
 * Contract for the categories screen: callers observe categories and error messages as LiveData
 * and start a load, optionally narrowed by a filter.
 */
package com.melsario.myzoneble.features.booking.ondemand.categories.viewmodel

import androidx.lifecycle.LiveData

import com.melsario.myzoneble.features.booking.filters.SelectedFilter
import com.melsario.myzoneble.features.booking.ondemand.categories.usecases.OnDemandCategories

interface IOnDemandCategoriesViewModel {
    val onDemandCategoriesLiveData: LiveData<OnDemandCategories>
    val errorLiveData: LiveData<String>

    fun getCategories(selectedFilter: SelectedFilter?)
}
