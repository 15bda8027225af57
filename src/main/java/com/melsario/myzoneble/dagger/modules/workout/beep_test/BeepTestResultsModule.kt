/*
 * Builds the results chain one link at a time. The profile provider feeds the metrics calculator,
 * which feeds the rating calculator. The rating calculator and cache feed the presentation, which,
 * with the uploader and scheduler, feeds the view model. All three bindings use
 * BeepTestResultsScope, so within one component the view model and presentation share one rating
 * calculator.
 */
package com.melsario.myzoneble.dagger.modules.workout.beep_test

import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.SQLite.foodshot.FoodshotUploader
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.dagger.scopes.BeepTestResultsScope
import com.melsario.myzoneble.features.beep_test.cache.IBeepTestCache
import com.melsario.myzoneble.features.beep_test.results.BeepTestPresentation
import com.melsario.myzoneble.features.beep_test.results.BeepTestRatingCalculator
import com.melsario.myzoneble.features.beep_test.results.BeepTestResultsViewModel
import com.melsario.myzoneble.features.beep_test.results.IBeepTestPresentation
import com.melsario.myzoneble.features.beep_test.results.IBeepTestRatingCalculator
import com.melsario.myzoneble.features.beep_test.results.IBeepTestResultsViewModel
import com.melsario.myzoneble.features.zone_match.data.VO2MaxTestDerivedMetricsCalculator
import com.melsario.myzoneble.util_providers.profile.IProfileProvider
import dagger.Module
import dagger.Provides

@Module
class BeepTestResultsModule {

    @Provides
    @BeepTestResultsScope
    fun provideBeepTestRatingCalculator(profileProvider: IProfileProvider): IBeepTestRatingCalculator {
        // The VO2 max metrics calculator is built inline rather than bound, so each rating
        // calculator wraps its own instance.
        return BeepTestRatingCalculator(VO2MaxTestDerivedMetricsCalculator(profileProvider))
    }

    @Provides
    @BeepTestResultsScope
    fun provideBeepTestResultsPresentation(beepTestRatingCalculator: IBeepTestRatingCalculator, cache: IBeepTestCache): IBeepTestPresentation {
        return BeepTestPresentation(beepTestRatingCalculator, cache)
    }

    @Provides
    @BeepTestResultsScope
    fun provideBeepTestResultsViewModel(presentation: IBeepTestPresentation, foodshotUploader: FoodshotUploader, scheduler: RxSchedulerProvider): IBeepTestResultsViewModel {
        // Three new holders are created for each view model, so no LiveData state carries over
        // between components. Kotlin infers each holder's type argument from the matching
        // constructor parameter.
        return BeepTestResultsViewModel(presentation, foodshotUploader, scheduler,
                MutableLiveData(), MutableLiveData(), SingleLiveEvent())
    }
}
