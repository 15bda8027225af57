/*
 * Builds an ICalendar2ViewModel2 by fetching eleven dependencies from their Providers and handing
 * them, with the held Calendar2Module, to the module's provideCalendar2ViewModel method. The
 * Providers are stored rather than their values, so nothing is built when the factory is made, and
 * all eleven are resolved anew on every get(). Control runs from get() to provideInstance, which
 * calls each Provider's get(). It then goes to proxyProvideCalendar2ViewModel, which calls the
 * module and rejects a null view model.
 */
package com.melsario.myzoneble.dagger.modules.calendar2;

import com.melsario.myzoneble.Retrofit.calendar2.Calendar2RetrofitService;
import com.melsario.myzoneble.features.calendar.dialog_calendar.CalendarMonthLiveData;
import com.melsario.myzoneble.features.calendar.live_data.Calendar2HourlyMotionLiveData;
import com.melsario.myzoneble.features.calendar.live_data.Calendar2MepsMotionLiveData;
import com.melsario.myzoneble.features.calendar.live_data.Calendar2MovesAndImagesLiveData;
import com.melsario.myzoneble.features.calendar.live_data.Calendar2SelectedDateLiveData;
import com.melsario.myzoneble.features.calendar.view_model.ICalendar2ViewModel2;
import com.melsario.myzoneble.features.calendar.view_model.ICalendar2ViewModelObservers;
import com.melsario.myzoneble.features.mz_motion.db.IMzMotionQueryRepository;
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository;
import com.melsario.myzoneble.features.summary_move.domain.IMoveSummaryRepository;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class Calendar2Module_ProvideCalendar2ViewModelFactory implements Factory<ICalendar2ViewModel2> {
    /**
     * Only its provideCalendar2ViewModel method is used. The factory keeps no view model instance,
     * so whether repeated get() calls yield one object or many is decided by that method.
     */
    private final Calendar2Module module;

    /**
     * First of the eleven Providers. Field order mirrors the parameter order of the constructor,
     * provideInstance and the module method.
     */
    private final Provider<Calendar2SelectedDateLiveData> calendar2SelectedDateLiveDataProvider;

    private final Provider<Calendar2MovesAndImagesLiveData> calendar2MovesAndImagesLiveDataProvider;

    private final Provider<Calendar2HourlyMotionLiveData> calendar2HourlyMotionLiveDataProvider;

    private final Provider<Calendar2MepsMotionLiveData> calendar2MepsMotionLiveDataProvider;

    private final Provider<CalendarMonthLiveData> calendarMonthLiveDataProvider;

    private final Provider<IMzMotionQueryRepository> repositoryProvider;

    private final Provider<Calendar2RetrofitService> calendar2RetrofitServiceProvider;

    /**
     * Supplies ICalendar2ViewModelObservers, the same type that
     * Calendar2Module_ProvideCalendar2ViewModelObserversFactory returns. The view model receives
     * it as the observers argument.
     */
    private final Provider<ICalendar2ViewModelObservers> observersProvider;

    private final Provider<IMoveChartRepository> moveChartRepositoryProvider;

    private final Provider<IMoveSummaryRepository> moveSummaryRepositoryProvider;

    private final Provider<INavigationDataViewModel> navigationDataViewModelProvider;

    /**
     * Only stores the module and the eleven Providers, calling none of them, so constructing the
     * factory cannot trigger work or failures in the dependencies. No argument is null-checked, so
     * a null Provider fails only when get() dereferences it.
     */
    public Calendar2Module_ProvideCalendar2ViewModelFactory(Calendar2Module module, Provider<Calendar2SelectedDateLiveData> calendar2SelectedDateLiveDataProvider, Provider<Calendar2MovesAndImagesLiveData> calendar2MovesAndImagesLiveDataProvider, Provider<Calendar2HourlyMotionLiveData> calendar2HourlyMotionLiveDataProvider, Provider<Calendar2MepsMotionLiveData> calendar2MepsMotionLiveDataProvider, Provider<CalendarMonthLiveData> calendarMonthLiveDataProvider, Provider<IMzMotionQueryRepository> repositoryProvider, Provider<Calendar2RetrofitService> calendar2RetrofitServiceProvider, Provider<ICalendar2ViewModelObservers> observersProvider, Provider<IMoveChartRepository> moveChartRepositoryProvider, Provider<IMoveSummaryRepository> moveSummaryRepositoryProvider, Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
        this.module = module;
        this.calendar2SelectedDateLiveDataProvider = calendar2SelectedDateLiveDataProvider;
        this.calendar2MovesAndImagesLiveDataProvider = calendar2MovesAndImagesLiveDataProvider;
        this.calendar2HourlyMotionLiveDataProvider = calendar2HourlyMotionLiveDataProvider;
        this.calendar2MepsMotionLiveDataProvider = calendar2MepsMotionLiveDataProvider;
        this.calendarMonthLiveDataProvider = calendarMonthLiveDataProvider;
        this.repositoryProvider = repositoryProvider;
        this.calendar2RetrofitServiceProvider = calendar2RetrofitServiceProvider;
        this.observersProvider = observersProvider;
        this.moveChartRepositoryProvider = moveChartRepositoryProvider;
        this.moveSummaryRepositoryProvider = moveSummaryRepositoryProvider;
        this.navigationDataViewModelProvider = navigationDataViewModelProvider;
    }

    @Override
    public ICalendar2ViewModel2 get() {
        // Passes the stored fields in the exact order provideInstance declares. Every parameter
        // has a distinct type, so a swapped argument fails to compile instead of wiring in the
        // wrong object.
        return provideInstance(module, calendar2SelectedDateLiveDataProvider, calendar2MovesAndImagesLiveDataProvider, calendar2HourlyMotionLiveDataProvider, calendar2MepsMotionLiveDataProvider, calendarMonthLiveDataProvider, repositoryProvider, calendar2RetrofitServiceProvider, observersProvider, moveChartRepositoryProvider, moveSummaryRepositoryProvider, navigationDataViewModelProvider);
    }

    public static ICalendar2ViewModel2 provideInstance(Calendar2Module module, Provider<Calendar2SelectedDateLiveData> calendar2SelectedDateLiveDataProvider, Provider<Calendar2MovesAndImagesLiveData> calendar2MovesAndImagesLiveDataProvider, Provider<Calendar2HourlyMotionLiveData> calendar2HourlyMotionLiveDataProvider, Provider<Calendar2MepsMotionLiveData> calendar2MepsMotionLiveDataProvider, Provider<CalendarMonthLiveData> calendarMonthLiveDataProvider, Provider<IMzMotionQueryRepository> repositoryProvider, Provider<Calendar2RetrofitService> calendar2RetrofitServiceProvider, Provider<ICalendar2ViewModelObservers> observersProvider, Provider<IMoveChartRepository> moveChartRepositoryProvider, Provider<IMoveSummaryRepository> moveSummaryRepositoryProvider, Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
        // Java evaluates these arguments left to right, so the selected-date live data is obtained
        // first and the navigation data view model last. If any Provider throws, the ones after it
        // are not called and the module is never reached. Each call to get() repeats all eleven
        // lookups.
        return proxyProvideCalendar2ViewModel(module, calendar2SelectedDateLiveDataProvider.get(), calendar2MovesAndImagesLiveDataProvider.get(), calendar2HourlyMotionLiveDataProvider.get(), calendar2MepsMotionLiveDataProvider.get(), calendarMonthLiveDataProvider.get(), repositoryProvider.get(), calendar2RetrofitServiceProvider.get(), observersProvider.get(), moveChartRepositoryProvider.get(), moveSummaryRepositoryProvider.get(), navigationDataViewModelProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the same twelve arguments in the same order.
     * Like the constructor, it resolves nothing until get() is called.
     */
    public static Calendar2Module_ProvideCalendar2ViewModelFactory create(Calendar2Module module, Provider<Calendar2SelectedDateLiveData> calendar2SelectedDateLiveDataProvider, Provider<Calendar2MovesAndImagesLiveData> calendar2MovesAndImagesLiveDataProvider, Provider<Calendar2HourlyMotionLiveData> calendar2HourlyMotionLiveDataProvider, Provider<Calendar2MepsMotionLiveData> calendar2MepsMotionLiveDataProvider, Provider<CalendarMonthLiveData> calendarMonthLiveDataProvider, Provider<IMzMotionQueryRepository> repositoryProvider, Provider<Calendar2RetrofitService> calendar2RetrofitServiceProvider, Provider<ICalendar2ViewModelObservers> observersProvider, Provider<IMoveChartRepository> moveChartRepositoryProvider, Provider<IMoveSummaryRepository> moveSummaryRepositoryProvider, Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
        return new Calendar2Module_ProvideCalendar2ViewModelFactory(module, calendar2SelectedDateLiveDataProvider, calendar2MovesAndImagesLiveDataProvider, calendar2HourlyMotionLiveDataProvider, calendar2MepsMotionLiveDataProvider, calendarMonthLiveDataProvider, repositoryProvider, calendar2RetrofitServiceProvider, observersProvider, moveChartRepositoryProvider, moveSummaryRepositoryProvider, navigationDataViewModelProvider);
    }

    /**
     * Takes already resolved values, so the module call can be made without Providers. A null from
     * provideCalendar2ViewModel becomes an exception with the message below instead of a null view
     * model. Null arguments are forwarded unchanged, since only the result is checked.
     */
    public static ICalendar2ViewModel2 proxyProvideCalendar2ViewModel(Calendar2Module instance, Calendar2SelectedDateLiveData calendar2SelectedDateLiveData, Calendar2MovesAndImagesLiveData calendar2MovesAndImagesLiveData, Calendar2HourlyMotionLiveData calendar2HourlyMotionLiveData, Calendar2MepsMotionLiveData calendar2MepsMotionLiveData, CalendarMonthLiveData calendarMonthLiveData, IMzMotionQueryRepository repository, Calendar2RetrofitService calendar2RetrofitService, ICalendar2ViewModelObservers observers, IMoveChartRepository moveChartRepository, IMoveSummaryRepository moveSummaryRepository, INavigationDataViewModel navigationDataViewModel) {
        return Preconditions.checkNotNull(instance.provideCalendar2ViewModel(calendar2SelectedDateLiveData, calendar2MovesAndImagesLiveData, calendar2HourlyMotionLiveData, calendar2MepsMotionLiveData, calendarMonthLiveData, repository, calendar2RetrofitService, observers, moveChartRepository, moveSummaryRepository, navigationDataViewModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
