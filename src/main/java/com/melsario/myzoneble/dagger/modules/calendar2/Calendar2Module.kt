/*
 * Builds the calendar screen's view model and the live data it depends on under @Calendar2Scope.
 * Each component therefore holds one instance of each, and anything else injected in that
 * component sees the same selected date, month and motion data. Only the live data and observer
 * objects are created here; the repositories, the calendar Retrofit service and the navigation
 * view model come from other bindings in the graph, such as IMzMotionQueryRepository from
 * MzMotionModule. The component must carry @Calendar2Scope, or Dagger rejects these scoped
 * bindings at compile time.
 */
package com.melsario.myzoneble.dagger.modules.calendar2

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Retrofit.calendar2.Calendar2RetrofitService
import com.melsario.myzoneble.dagger.scopes.Calendar2Scope
import com.melsario.myzoneble.features.calendar.dialog_calendar.CalendarMonthLiveData
import com.melsario.myzoneble.features.calendar.live_data.Calendar2HourlyMotionLiveData
import com.melsario.myzoneble.features.calendar.live_data.Calendar2MepsMotionLiveData
import com.melsario.myzoneble.features.calendar.live_data.Calendar2MovesAndImagesLiveData
import com.melsario.myzoneble.features.calendar.live_data.Calendar2SelectedDateLiveData
import com.melsario.myzoneble.features.calendar.view.Calendar2Observers
import com.melsario.myzoneble.features.calendar.view.ICalendar2Observers
import com.melsario.myzoneble.features.calendar.view_model.Calendar2ViewModel2
import com.melsario.myzoneble.features.calendar.view_model.Calendar2ViewModelObservers
import com.melsario.myzoneble.features.calendar.view_model.ICalendar2ViewModel2
import com.melsario.myzoneble.features.calendar.view_model.ICalendar2ViewModelObservers
import com.melsario.myzoneble.features.mz_motion.db.IMzMotionQueryRepository
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository
import com.melsario.myzoneble.features.summary_move.domain.IMoveSummaryRepository
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel

import dagger.Module
import dagger.Provides

@Module
class Calendar2Module {

    /**
     * These view-side observers are a different object from the ICalendar2ViewModelObservers
     * passed into the view model. Each is its own scoped instance.
     */
    @Provides
    @Calendar2Scope
    fun provideCalendar2Observers(): ICalendar2Observers {
        return Calendar2Observers()
    }

    @Provides
    @Calendar2Scope
    fun provideCalendar2ViewModel(
        calendar2SelectedDateLiveData: Calendar2SelectedDateLiveData,
        calendar2MovesAndImagesLiveData: Calendar2MovesAndImagesLiveData,
        calendar2HourlyMotionLiveData: Calendar2HourlyMotionLiveData,
        calendar2MepsMotionLiveData: Calendar2MepsMotionLiveData,
        calendarMonthLiveData: CalendarMonthLiveData,
        repository: IMzMotionQueryRepository,
        calendar2RetrofitService: Calendar2RetrofitService,
        observers: ICalendar2ViewModelObservers,
        moveChartRepository: IMoveChartRepository,
        moveSummaryRepository: IMoveSummaryRepository,
        navigationDataViewModel: INavigationDataViewModel
    ): ICalendar2ViewModel2 {
        // The context comes from the static MZApplication accessor rather than from the graph, so
        // a module cannot replace it.
        val context = MZApplication.getContext()
        // Arguments are positional, with the context first and then the order of this method's
        // parameters. Reordering the constructor needs the same change here.
        return Calendar2ViewModel2(
            context,
            calendar2SelectedDateLiveData,
            calendar2MovesAndImagesLiveData,
            calendar2HourlyMotionLiveData,
            calendar2MepsMotionLiveData,
            calendarMonthLiveData,
            repository,
            calendar2RetrofitService,
            observers,
            moveChartRepository,
            moveSummaryRepository,
            navigationDataViewModel
        )
    }

    /**
     * Each live data provider returns a fresh empty object. The scope makes that object the one
     * instance shared by the view model and any other class injected in this component.
     */
    @Provides
    @Calendar2Scope
    fun provideCalendar2SelectedDateLiveData(): Calendar2SelectedDateLiveData {
        return Calendar2SelectedDateLiveData()
    }

    @Provides
    @Calendar2Scope
    fun provideCalendar2MovesAndImagesLiveData(): Calendar2MovesAndImagesLiveData {
        return Calendar2MovesAndImagesLiveData()
    }

    @Provides
    @Calendar2Scope
    fun provideCalendar2HourlyMotionLiveData(): Calendar2HourlyMotionLiveData {
        return Calendar2HourlyMotionLiveData()
    }

    @Provides
    @Calendar2Scope
    fun provideCalendar2MepsMotionLiveData(): Calendar2MepsMotionLiveData {
        return Calendar2MepsMotionLiveData()
    }

    @Provides
    @Calendar2Scope
    fun provideCalendarMonthLiveData(): CalendarMonthLiveData {
        return CalendarMonthLiveData()
    }

    @Provides
    @Calendar2Scope
    fun provideCalendar2ViewModelObservers(): ICalendar2ViewModelObservers {
        return Calendar2ViewModelObservers()
    }

}
