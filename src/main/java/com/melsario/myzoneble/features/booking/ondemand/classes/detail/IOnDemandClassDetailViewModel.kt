/*
 * Contract for the class detail screen: it exposes the loaded class and error messages as
 * LiveData, loads by guid and records favourite changes.
 */
package com.melsario.myzoneble.features.booking.ondemand.classes.detail

import androidx.lifecycle.LiveData

import com.melsario.myzoneble.features.booking.ondemand.OnDemandClass

interface IOnDemandClassDetailViewModel {
    val onDemandClassLiveData: LiveData<OnDemandClass>
    val errorLiveData: LiveData<String>

    fun getOnDemandClassDetail(guid: String)
    fun changeFavorite(onDemandClass: OnDemandClass)
}
