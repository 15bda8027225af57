/*
 * Implemented by the image dialog to receive a foodshot summary once it is built.
 */
package com.melsario.myzoneble.features.calendar.dialog_images

import com.melsario.myzoneble.Fragments.FragmentFoodshotSummary.FoodshotSummaryData

interface IImageDialogView {
    fun foodshotSummaryDataReady(foodshotSummaryData: FoodshotSummaryData)
}
