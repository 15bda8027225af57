/*
 * Contract the edit screen uses: observe the entry list and delete an entry by id.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.edit.beeptest

import androidx.lifecycle.LiveData

interface IBeepTestEditViewModel {
    fun getBeepTestsLiveData(): LiveData<List<BeepTestEditHistoricItem>>
    fun delete(id: Long)
}
