/*
 * Lets the image dialog view attach itself and get the Observer that hands it foodshot summaries.
 */
package com.melsario.myzoneble.features.calendar.dialog_images

import androidx.lifecycle.Observer

import com.melsario.myzoneble.Fragments.FragmentFoodshotSummary.FoodshotSummaryData

interface IImageDialogObservers {
    fun attachView(view: IImageDialogView)
    fun foodshotSummaryData(): Observer<FoodshotSummaryData?>
}
