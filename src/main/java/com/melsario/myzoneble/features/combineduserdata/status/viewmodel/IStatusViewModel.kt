/*
 * Exposes status display data and error messages as LiveData, with refresh() to request them
 * again.
 */
package com.melsario.myzoneble.features.combineduserdata.status.viewmodel

import androidx.lifecycle.LiveData

import com.melsario.myzoneble.features.combineduserdata.status.CombinedUserDataStatusDisplay

interface IStatusViewModel {
    val statusLiveData: LiveData<CombinedUserDataStatusDisplay>
    val errorLiveData: LiveData<String>

    fun refresh()
}
