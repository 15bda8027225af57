/*
 * Image dialog view model contract: callers add an observer, call getFoodshotSummaryData to start
 * the fetch for one image, and remove the observer afterwards.
 */
package com.melsario.myzoneble.features.calendar.dialog_images

import android.graphics.drawable.Drawable

import androidx.lifecycle.Observer

import com.melsario.myzoneble.Fragments.FragmentFoodshotSummary.FoodshotSummaryData

interface IImageDialogViewModel {

    fun addFoodshotSummaryObserver(observer: Observer<FoodshotSummaryData?>)

    fun removeFoodshotSummaryObserver(observer: Observer<FoodshotSummaryData?>)

    fun getFoodshotSummaryData(userGuid: String, imageGuid: String, drawable: Drawable)
}
