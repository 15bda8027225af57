/*
 * Contract between the on-demand class list screen and its view model: LiveData for the
 * accumulated classes and for error text, plus calls to load pages and change favorites.
 */
package com.melsario.myzoneble.features.booking.ondemand.classes.list.viewmodel

import androidx.lifecycle.LiveData

import com.melsario.myzoneble.features.booking.filters.SelectedFilter
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass
import com.melsario.myzoneble.features.booking.ondemand.OnDemandClasses

interface IOnDemandViewModel {
    val onDemandClassLiveData: LiveData<OnDemandClasses>
    val errorLiveData: LiveData<String>
    fun getClassesNextPage()
    fun getClasses(refName: String, selectedFilter: SelectedFilter)
    fun favoriteChange(onDemandClass: OnDemandClass)
}
