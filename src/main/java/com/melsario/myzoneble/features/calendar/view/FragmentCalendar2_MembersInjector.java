/*
 * Fills four fields of a FragmentCalendar2: the calendar view model, its observers object, a photo
 * picker and an RxJava BehaviorSubject of SharedItem. Each value comes from its own Provider, kept
 * by the constructor or create. injectMembers asks each provider once per call and routes the
 * result through a static inject method, which callers may also use on their own.
 */
package com.melsario.myzoneble.features.calendar.view;

import com.melsario.myzoneble.features.calendar.view_model.ICalendar2ViewModel2;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem;

import dagger.MembersInjector;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class FragmentCalendar2_MembersInjector implements MembersInjector<FragmentCalendar2> {
  private final Provider<ICalendar2ViewModel2> calendar2ViewModelProvider;

  private final Provider<ICalendar2Observers> observersProvider;

  private final Provider<IPhotoPicker> photoPickerProvider;

  /**
   * A BehaviorSubject replays its latest SharedItem to each new subscriber; whether the fragment
   * gets the same subject as other code depends on the binding.
   */
  private final Provider<BehaviorSubject<SharedItem>> sharedItemObserversProvider;

  public FragmentCalendar2_MembersInjector(
      Provider<ICalendar2ViewModel2> calendar2ViewModelProvider,
      Provider<ICalendar2Observers> observersProvider,
      Provider<IPhotoPicker> photoPickerProvider,
      Provider<BehaviorSubject<SharedItem>> sharedItemObserversProvider) {
    this.calendar2ViewModelProvider = calendar2ViewModelProvider;
    this.observersProvider = observersProvider;
    this.photoPickerProvider = photoPickerProvider;
    this.sharedItemObserversProvider = sharedItemObserversProvider;
  }

  public static MembersInjector<FragmentCalendar2> create(
      Provider<ICalendar2ViewModel2> calendar2ViewModelProvider,
      Provider<ICalendar2Observers> observersProvider,
      Provider<IPhotoPicker> photoPickerProvider,
      Provider<BehaviorSubject<SharedItem>> sharedItemObserversProvider) {
    return new FragmentCalendar2_MembersInjector(calendar2ViewModelProvider, observersProvider, photoPickerProvider, sharedItemObserversProvider);
  }

  @Override
  public void injectMembers(FragmentCalendar2 instance) {
    // Fields are set in declaration order. If one provider's get throws, the fields set before it
    // stay assigned and the later ones are left as they were.
    injectCalendar2ViewModel(instance, calendar2ViewModelProvider.get());
    injectObservers(instance, observersProvider.get());
    injectPhotoPicker(instance, photoPickerProvider.get());
    injectSharedItemObservers(instance, sharedItemObserversProvider.get());
  }

  public static void injectCalendar2ViewModel(FragmentCalendar2 instance,
      ICalendar2ViewModel2 calendar2ViewModel) {
    instance.calendar2ViewModel = calendar2ViewModel;
  }

  public static void injectObservers(FragmentCalendar2 instance, ICalendar2Observers observers) {
    instance.observers = observers;
  }

  public static void injectPhotoPicker(FragmentCalendar2 instance, IPhotoPicker photoPicker) {
    instance.photoPicker = photoPicker;
  }

  /**
   * Assigns whatever subject is given, with no check, replacing any subject set by an earlier
   * injection.
   */
  public static void injectSharedItemObservers(FragmentCalendar2 instance,
      BehaviorSubject<SharedItem> sharedItemObservers) {
    instance.sharedItemObservers = sharedItemObservers;
  }
}
