/*
 * Contract for beep test data: the latest score as a Maybe that may be empty, history as a Single,
 * editable entries as a Flowable that can emit more than once, and deletion by id.
 */
package com.melsario.myzoneble.features.combineduserdata.biometrics.presentation

import com.melsario.myzoneble.features.combineduserdata.biometrics.BeepTestDisplay
import com.melsario.myzoneble.features.combineduserdata.biometrics.BiometricsHistoryData
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.beeptest.BeepTestEditHistoricItem

import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Single

interface IBeepTestPresentation {

    /**
     * Get the beep test score, if there is one
     */
    fun getBeepTestScore(): Maybe<BeepTestDisplay>

    /**
     * Get beep test history data
     */
    fun getHistory(): Single<BiometricsHistoryData>


    fun getBeepTestsForEditing(): Flowable<List<BeepTestEditHistoricItem>>


    fun deleteBeepTest(id: Long)


}
