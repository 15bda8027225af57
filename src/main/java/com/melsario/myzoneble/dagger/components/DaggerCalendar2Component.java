/*
 * Builds and applies the dependency graph for the calendar screens: a Builder collects a
 * Calendar2Module, a CalendarDialogModule and a required AppComponent, and the constructor wires
 * every provider once in initialize. Bindings from the modules are wrapped in DoubleCheck, so each
 * is created at most once per component instance and then shared by every injection. Bindings
 * taken from AppComponent are re-fetched from it on each get() and null-checked. FragmentCalendar2
 * and FragmentCalendar3 both receive the same view model instance, while CalendarDialog receives
 * only its observers. build() must succeed before any inject call.
 */
package com.melsario.myzoneble.dagger.components;

import com.melsario.myzoneble.Retrofit.calendar2.Calendar2RetrofitService;
import com.melsario.myzoneble.dagger.modules.calendar2.Calendar2Module;
import com.melsario.myzoneble.dagger.modules.calendar2.Calendar2Module_ProvideCalendar2HourlyMotionLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.calendar2.Calendar2Module_ProvideCalendar2MepsMotionLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.calendar2.Calendar2Module_ProvideCalendar2MovesAndImagesLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.calendar2.Calendar2Module_ProvideCalendar2ObserversFactory;
import com.melsario.myzoneble.dagger.modules.calendar2.Calendar2Module_ProvideCalendar2SelectedDateLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.calendar2.Calendar2Module_ProvideCalendar2ViewModelFactory;
import com.melsario.myzoneble.dagger.modules.calendar2.Calendar2Module_ProvideCalendar2ViewModelObserversFactory;
import com.melsario.myzoneble.dagger.modules.calendar2.Calendar2Module_ProvideCalendarMonthLiveDataFactory;
import com.melsario.myzoneble.dagger.modules.calendar2.CalendarDialogModule;
import com.melsario.myzoneble.dagger.modules.calendar2.CalendarDialogModule_ProvideCalendarDialogObserversFactory;
import com.melsario.myzoneble.dagger.modules.calendar2.ImageDialogModule;
import com.melsario.myzoneble.dagger.modules.calendar2.MoveDialogModule;
import com.melsario.myzoneble.features.calendar.dialog_calendar.CalendarDialog;
import com.melsario.myzoneble.features.calendar.dialog_calendar.CalendarDialog_MembersInjector;
import com.melsario.myzoneble.features.calendar.dialog_calendar.CalendarMonthLiveData;
import com.melsario.myzoneble.features.calendar.dialog_calendar.ICalendarDialogObservers;
import com.melsario.myzoneble.features.calendar.live_data.Calendar2HourlyMotionLiveData;
import com.melsario.myzoneble.features.calendar.live_data.Calendar2MepsMotionLiveData;
import com.melsario.myzoneble.features.calendar.live_data.Calendar2MovesAndImagesLiveData;
import com.melsario.myzoneble.features.calendar.live_data.Calendar2SelectedDateLiveData;
import com.melsario.myzoneble.features.calendar.view.FragmentCalendar2;
import com.melsario.myzoneble.features.calendar.view.FragmentCalendar2_MembersInjector;
import com.melsario.myzoneble.features.calendar.view.FragmentCalendar3;
import com.melsario.myzoneble.features.calendar.view.FragmentCalendar3_MembersInjector;
import com.melsario.myzoneble.features.calendar.view.ICalendar2Observers;
import com.melsario.myzoneble.features.calendar.view_model.ICalendar2ViewModel2;
import com.melsario.myzoneble.features.calendar.view_model.ICalendar2ViewModelObservers;
import com.melsario.myzoneble.features.mz_motion.db.IMzMotionQueryRepository;
import com.melsario.myzoneble.features.repositories.move_chart_repository.IMoveChartRepository;
import com.melsario.myzoneble.features.summary_move.domain.IMoveSummaryRepository;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCalendar2Component implements Calendar2Component {
  /**
   * Parent graph, read by the inject methods for the photo picker and the shared item observable;
   * it is assigned inside initialize, before any inject can run.
   */
  private AppComponent appComponent;

  /**
   * Scoped to this component; this same provider is also handed to the view model factory, so the
   * fragments and the view model share one selected-date instance.
   */
  private Provider<Calendar2SelectedDateLiveData> provideCalendar2SelectedDateLiveDataProvider;

  private Provider<Calendar2MovesAndImagesLiveData> provideCalendar2MovesAndImagesLiveDataProvider;

  private Provider<Calendar2HourlyMotionLiveData> provideCalendar2HourlyMotionLiveDataProvider;

  private Provider<Calendar2MepsMotionLiveData> provideCalendar2MepsMotionLiveDataProvider;

  /**
   * Like the other LiveData providers above, it is memoized here and fed into the view model
   * factory.
   */
  private Provider<CalendarMonthLiveData> provideCalendarMonthLiveDataProvider;

  /**
   * Not memoized: every get() asks appComponent again, so whether one repository instance is
   * reused depends on how appComponent scopes it.
   */
  private MzMotionQueryRepositoryProvider mzMotionQueryRepositoryProvider;

  private Calendar2ServiceProvider calendar2ServiceProvider;

  /**
   * Consumed only by the view model factory, not injected into any target directly.
   */
  private Provider<ICalendar2ViewModelObservers> provideCalendar2ViewModelObserversProvider;

  private MoveChartRepositoryProvider moveChartRepositoryProvider;

  private MoveSummaryRepositoryProvider moveSummaryRepositoryProvider;

  private NavigationDataViewModelProvider navigationDataViewModelProvider;

  /**
   * Central binding built from every provider above; because it is wrapped in DoubleCheck, each
   * fragment injected through one component instance gets the same view model.
   */
  private Provider<ICalendar2ViewModel2> provideCalendar2ViewModelProvider;

  /**
   * Injected only into FragmentCalendar2; FragmentCalendar3 does not receive observers.
   */
  private Provider<ICalendar2Observers> provideCalendar2ObserversProvider;

  /**
   * Used only for CalendarDialog, and built from calendarDialogModule rather than calendar2Module.
   */
  private Provider<ICalendarDialogObservers> provideCalendarDialogObserversProvider;

  /**
   * Private so that instances come only from Builder.build(), which has already filled in the
   * default modules and checked appComponent.
   */
  private DaggerCalendar2Component(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // DoubleCheck memoizes: the first get() calls the module factory, and every later get()
    // returns that first object.
    this.provideCalendar2SelectedDateLiveDataProvider = DoubleCheck.provider(Calendar2Module_ProvideCalendar2SelectedDateLiveDataFactory.create(builder.calendar2Module));
    this.provideCalendar2MovesAndImagesLiveDataProvider = DoubleCheck.provider(Calendar2Module_ProvideCalendar2MovesAndImagesLiveDataFactory.create(builder.calendar2Module));
    this.provideCalendar2HourlyMotionLiveDataProvider = DoubleCheck.provider(Calendar2Module_ProvideCalendar2HourlyMotionLiveDataFactory.create(builder.calendar2Module));
    this.provideCalendar2MepsMotionLiveDataProvider = DoubleCheck.provider(Calendar2Module_ProvideCalendar2MepsMotionLiveDataFactory.create(builder.calendar2Module));
    this.provideCalendarMonthLiveDataProvider = DoubleCheck.provider(Calendar2Module_ProvideCalendarMonthLiveDataFactory.create(builder.calendar2Module));
    // These adapter providers wrap builder.appComponent directly, so they do not depend on the
    // appComponent field assigned later in this method.
    this.mzMotionQueryRepositoryProvider = new MzMotionQueryRepositoryProvider(builder.appComponent);
    this.calendar2ServiceProvider = new Calendar2ServiceProvider(builder.appComponent);
    this.provideCalendar2ViewModelObserversProvider = DoubleCheck.provider(Calendar2Module_ProvideCalendar2ViewModelObserversFactory.create(builder.calendar2Module));
    this.moveChartRepositoryProvider = new MoveChartRepositoryProvider(builder.appComponent);
    this.moveSummaryRepositoryProvider = new MoveSummaryRepositoryProvider(builder.appComponent);
    this.navigationDataViewModelProvider = new NavigationDataViewModelProvider(builder.appComponent);
    // Order matters here: the factory captures the current values of these provider fields, so
    // each must already be assigned above or null would be captured.
    this.provideCalendar2ViewModelProvider = DoubleCheck.provider(Calendar2Module_ProvideCalendar2ViewModelFactory.create(builder.calendar2Module, provideCalendar2SelectedDateLiveDataProvider, provideCalendar2MovesAndImagesLiveDataProvider, provideCalendar2HourlyMotionLiveDataProvider, provideCalendar2MepsMotionLiveDataProvider, provideCalendarMonthLiveDataProvider, mzMotionQueryRepositoryProvider, calendar2ServiceProvider, provideCalendar2ViewModelObserversProvider, moveChartRepositoryProvider, moveSummaryRepositoryProvider, navigationDataViewModelProvider));
    this.provideCalendar2ObserversProvider = DoubleCheck.provider(Calendar2Module_ProvideCalendar2ObserversFactory.create(builder.calendar2Module));
    // Assigned late, which is enough because only the inject methods read it and they run after
    // construction.
    this.appComponent = builder.appComponent;
    this.provideCalendarDialogObserversProvider = DoubleCheck.provider(CalendarDialogModule_ProvideCalendarDialogObserversFactory.create(builder.calendarDialogModule));
  }

  @Override
  public void inject(FragmentCalendar2 calendar) {
    injectFragmentCalendar2(calendar);
  }

  @Override
  public void inject(CalendarDialog dialog) {
    injectCalendarDialog(dialog);
  }

  @Override
  public void inject(FragmentCalendar3 fragmentCalendar3) {
    injectFragmentCalendar3(fragmentCalendar3);
  }

  /**
   * Fills the fragment's fields through its members injector; calling
   * provideCalendar2ViewModelProvider.get() here creates the view model (and its LiveData
   * dependencies) on the first injection only.
   */
  private FragmentCalendar2 injectFragmentCalendar2(FragmentCalendar2 instance) {
    FragmentCalendar2_MembersInjector.injectCalendar2ViewModel(instance, provideCalendar2ViewModelProvider.get());
    FragmentCalendar2_MembersInjector.injectObservers(instance, provideCalendar2ObserversProvider.get());
    // checkNotNull throws a NullPointerException with this message if appComponent returns null,
    // so injection fails instead of leaving a null field.
    FragmentCalendar2_MembersInjector.injectPhotoPicker(instance, Preconditions.checkNotNull(appComponent.pickPhotoAndCropUtil(), "Cannot return null from a non-@Nullable component method"));
    FragmentCalendar2_MembersInjector.injectSharedItemObservers(instance, Preconditions.checkNotNull(appComponent.sharedItemObservable(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private CalendarDialog injectCalendarDialog(CalendarDialog instance) {
    // The first get() creates the dialog observers; later dialogs injected by this component reuse
    // them.
    CalendarDialog_MembersInjector.injectObservers(instance, provideCalendarDialogObserversProvider.get());
    return instance;
  }

  private FragmentCalendar3 injectFragmentCalendar3(FragmentCalendar3 instance) {
    // Receives the same view model as FragmentCalendar2, so state held in it is visible to both
    // screens.
    FragmentCalendar3_MembersInjector.injectCalendar2ViewModel(instance, provideCalendar2ViewModelProvider.get());
    FragmentCalendar3_MembersInjector.injectPhotoPicker(instance, Preconditions.checkNotNull(appComponent.pickPhotoAndCropUtil(), "Cannot return null from a non-@Nullable component method"));
    FragmentCalendar3_MembersInjector.injectSharedItemObservers(instance, Preconditions.checkNotNull(appComponent.sharedItemObservable(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Adapts an AppComponent accessor to Provider so the view model factory can take it; get()
   * re-reads appComponent each time and throws on null.
   */
  private static class MzMotionQueryRepositoryProvider implements Provider<IMzMotionQueryRepository> {
    private final AppComponent appComponent;

    MzMotionQueryRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IMzMotionQueryRepository get() {
      return Preconditions.checkNotNull(appComponent.mzMotionQueryRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the calendar Retrofit service.
   */
  private static class Calendar2ServiceProvider implements Provider<Calendar2RetrofitService> {
    private final AppComponent appComponent;

    Calendar2ServiceProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Calendar2RetrofitService get() {
      return Preconditions.checkNotNull(appComponent.calendar2Service(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the move chart repository.
   */
  private static class MoveChartRepositoryProvider implements Provider<IMoveChartRepository> {
    private final AppComponent appComponent;

    MoveChartRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IMoveChartRepository get() {
      return Preconditions.checkNotNull(appComponent.moveChartRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the move summary repository.
   */
  private static class MoveSummaryRepositoryProvider implements Provider<IMoveSummaryRepository> {
    private final AppComponent appComponent;

    MoveSummaryRepositoryProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IMoveSummaryRepository get() {
      return Preconditions.checkNotNull(appComponent.moveSummaryRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern for the navigation data view model.
   */
  private static class NavigationDataViewModelProvider implements Provider<INavigationDataViewModel> {
    private final AppComponent appComponent;

    NavigationDataViewModelProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public INavigationDataViewModel get() {
      return Preconditions.checkNotNull(appComponent.navigationDataViewModel(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Mutable holder for the component's inputs; the setters null-check their argument and return
   * the builder so calls can be chained.
   */
  public static final class Builder {
    private Calendar2Module calendar2Module;

    private CalendarDialogModule calendarDialogModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Missing modules get default instances, but appComponent has no default: for example,
     * builder().build() with no appComponent throws IllegalStateException naming the AppComponent
     * class.
     */
    public Calendar2Component build() {
      if (calendar2Module == null) {
        this.calendar2Module = new Calendar2Module();
      }
      if (calendarDialogModule == null) {
        this.calendarDialogModule = new CalendarDialogModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCalendar2Component(this);
    }

    public Builder calendar2Module(Calendar2Module calendar2Module) {
      this.calendar2Module = Preconditions.checkNotNull(calendar2Module);
      return this;
    }

    /**
     * Accepts and null-checks the module but does not store it, because no binding in this
     * component uses it.
     */
    @Deprecated
    public Builder moveDialogModule(MoveDialogModule moveDialogModule) {
      Preconditions.checkNotNull(moveDialogModule);
      return this;
    }

    @Deprecated
    public Builder imageDialogModule(ImageDialogModule imageDialogModule) {
      Preconditions.checkNotNull(imageDialogModule);
      return this;
    }

    /**
     * Overrides the default CalendarDialogModule created in build(); passing null throws at once.
     */
    public Builder calendarDialogModule(CalendarDialogModule calendarDialogModule) {
      this.calendarDialogModule = Preconditions.checkNotNull(calendarDialogModule);
      return this;
    }

    /**
     * Required before build(); passing null throws here rather than in build().
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
