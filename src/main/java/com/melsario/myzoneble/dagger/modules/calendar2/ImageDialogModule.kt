/*
 * Wires the image dialog. One FoodshotSummaryLiveData per @Calendar2Scope component is created and
 * passed into ImageDialogViewModel, and a separate observer helper is bound to its interface.
 */
package com.melsario.myzoneble.dagger.modules.calendar2

import com.melsario.myzoneble.dagger.scopes.Calendar2Scope
import com.melsario.myzoneble.features.calendar.dialog_images.FoodshotSummaryLiveData
import com.melsario.myzoneble.features.calendar.dialog_images.IImageDialogObservers
import com.melsario.myzoneble.features.calendar.dialog_images.IImageDialogViewModel
import com.melsario.myzoneble.features.calendar.dialog_images.ImageDialogObservers
import com.melsario.myzoneble.features.calendar.dialog_images.ImageDialogViewModel

import dagger.Module
import dagger.Provides

@Module
class ImageDialogModule {

    @Provides
    @Calendar2Scope
    fun provideImageDialogObservers(): IImageDialogObservers {
        return ImageDialogObservers()
    }

    /**
     * Both this view model and its live data are scoped. Anything else that injects
     * FoodshotSummaryLiveData in the same component reads the same data the view model holds.
     */
    @Provides
    @Calendar2Scope
    fun provideImageDialogViewModel(
        foodshotSummaryLiveData: FoodshotSummaryLiveData
    ): IImageDialogViewModel {
        return ImageDialogViewModel(foodshotSummaryLiveData)
    }

    @Provides
    @Calendar2Scope
    fun provideFoodshotSummaryLiveData(): FoodshotSummaryLiveData {
        return FoodshotSummaryLiveData()
    }

}
