/*
 * Wires the beep test timer display and runner for BeepTestMainScope. The runner receives the same
 * scoped timer instance that any other consumer in the component gets. Dagger must obtain the
 * cache and scheduler from another module of the same component, because neither is provided here.
 */
package com.melsario.myzoneble.dagger.modules.workout.beep_test

import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.dagger.scopes.BeepTestMainScope
import com.melsario.myzoneble.features.beep_test.cache.IBeepTestCache
import com.melsario.myzoneble.features.beep_test.runner.BeepTestRunner
import com.melsario.myzoneble.features.beep_test.runner.IBeepTestRunner
import com.melsario.myzoneble.features.beep_test.timer.ITimerDisplay
import com.melsario.myzoneble.features.beep_test.timer.TimerDisplay
import com.melsario.myzoneble.util_providers.DateTimeProvider
import dagger.Module
import dagger.Provides

@Module
class BeepTestModule {

    @Provides
    @BeepTestMainScope
    fun provideTimeDisplay(scheduler: RxSchedulerProvider): ITimerDisplay {
        return TimerDisplay(scheduler)
    }

    @Provides
    @BeepTestMainScope
    fun provideBeepTestRunner(timer: ITimerDisplay, cache: IBeepTestCache, scheduler: RxSchedulerProvider): IBeepTestRunner {
        // DateTimeProvider and a fresh MutableLiveData are created inline, not injected, so each
        // runner owns its own LiveData and the graph cannot swap them.
        return BeepTestRunner(timer, cache, scheduler, DateTimeProvider(), MutableLiveData())
    }
}
