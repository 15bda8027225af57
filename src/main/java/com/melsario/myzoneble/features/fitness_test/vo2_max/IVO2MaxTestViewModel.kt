/*
 * Contract for the VO2 max test screen's view model. The view reports taps through the didTap
 * methods and subscribes to streams for the result, accuracy-info events, toasts and saved
 * history, and each subscription returns a Disposable for the caller to dispose.
 */
package com.melsario.myzoneble.features.fitness_test.vo2_max

import androidx.annotation.StringRes
import com.melsario.myzoneble.features.fitness_test.live_data.VO2MaxResult
import com.melsario.myzoneble.features.fitness_test.vo2_max.database.VO2MaxTestResultEntity
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

interface IVO2MaxTestViewModel {

    /**
     * A toast carries either a string resource id or literal text, and the nested String subclass
     * shadows kotlin.String, so its field names the qualified type.
     */
    sealed class ToastMessage {
        data class Resource(@StringRes val res: Int) : ToastMessage()
        data class String(val string: kotlin.String) : ToastMessage()
    }

    fun didTapShareToFeed(bitmapGenerator: (VO2MaxResult) -> String)

    fun didTapAccuracyInfo()

    fun observeShowAccuracyInfo(observer: Consumer<Unit>): Disposable

    fun observeCardiovascularFitnessResult(observer: Consumer<VO2MaxResult>): Disposable

    fun observeToastMessage(observer: Consumer<ToastMessage>): Disposable

    fun observeResultHistory(observer: Consumer<List<VO2MaxTestResultEntity>>): Disposable

}
