/*
 * Relays foodshot summaries to the image dialog: attachView stores the view, and one shared
 * Observer passes each non-null FoodshotSummaryData to foodshotSummaryDataReady and drops nulls.
 */
package com.melsario.myzoneble.features.calendar.dialog_images

import androidx.lifecycle.Observer

import com.melsario.myzoneble.Fragments.FragmentFoodshotSummary.FoodshotSummaryData

class ImageDialogObservers: IImageDialogObservers {

    /**
     * Must be attached before a non-null summary arrives, or reading this lateinit throws.
     */
    private lateinit var view: IImageDialogView

    private val foodshotSummaryObserver = object : Observer<FoodshotSummaryData?> {

        override fun onChanged(foodshotSummaryData: FoodshotSummaryData?) {
            foodshotSummaryData?.let {
                view.foodshotSummaryDataReady(it)
            }
        }
    }

    override fun attachView(view: IImageDialogView) {
        this.view = view
    }

    override fun foodshotSummaryData(): Observer<FoodshotSummaryData?> {
        return foodshotSummaryObserver
    }
}
