/*
 * Declares how a share screen loads a move's chart by guid, reads hashtags and hands an image off
 * for sharing.
 */
package com.melsario.myzoneble.features.sharing_panel.view_model.select_share

import android.graphics.Bitmap

import com.melsario.myzoneble.features.calendar.dialog.MoveBarData

import io.reactivex.Observable

interface ISelectShareViewModel {
    fun getHashtags(): String
    fun start(moveGuid: String)
    fun getMoveBarDataObservable(): Observable<MoveBarData>

    fun share(moveGuid: String, image: Bitmap?)
}
