/*
 * Fills the three injected fields of a FragmentCalendar3 from Dagger providers. injectMembers asks
 * each Provider for a value, in the order view model, photo picker, shared-item subject, and hands
 * each value to the matching static setter. The static setters assign the fragment's fields
 * directly, so those fields must stay visible to this package and must not be final. Each setter
 * can also be called on its own to set a single dependency.
 */
package com.melsario.myzoneble.features.calendar.view;

import com.melsario.myzoneble.features.calendar.view_model.ICalendar2ViewModel2;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;
import com.melsario.myzoneble.features.sharing_panel.data.SharedItem;

import dagger.MembersInjector;

import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class FragmentCalendar3_MembersInjector implements MembersInjector<FragmentCalendar3> {
  private final Provider<ICalendar2ViewModel2> calendar2ViewModelProvider;

  private final Provider<IPhotoPicker> photoPickerProvider;

  private final Provider<BehaviorSubject<SharedItem>> sharedItemObserversProvider;

  /**
   * Keeps providers rather than values, so nothing is fetched until injectMembers runs, and every
   * call to injectMembers fetches again.
   */
  public FragmentCalendar3_MembersInjector(
      Provider<ICalendar2ViewModel2> calendar2ViewModelProvider,
      Provider<IPhotoPicker> photoPickerProvider,
      Provider<BehaviorSubject<SharedItem>> sharedItemObserversProvider) {
    this.calendar2ViewModelProvider = calendar2ViewModelProvider;
    this.photoPickerProvider = photoPickerProvider;
    this.sharedItemObserversProvider = sharedItemObserversProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the result typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<FragmentCalendar3> create(
      Provider<ICalendar2ViewModel2> calendar2ViewModelProvider,
      Provider<IPhotoPicker> photoPickerProvider,
      Provider<BehaviorSubject<SharedItem>> sharedItemObserversProvider) {
    return new FragmentCalendar3_MembersInjector(calendar2ViewModelProvider, photoPickerProvider, sharedItemObserversProvider);
  }

  @Override
  public void injectMembers(FragmentCalendar3 instance) {
    injectCalendar2ViewModel(instance, calendar2ViewModelProvider.get());
    injectPhotoPicker(instance, photoPickerProvider.get());
    injectSharedItemObservers(instance, sharedItemObserversProvider.get());
  }

  public static void injectCalendar2ViewModel(FragmentCalendar3 instance,
      ICalendar2ViewModel2 calendar2ViewModel) {
    instance.calendar2ViewModel = calendar2ViewModel;
  }

  public static void injectPhotoPicker(FragmentCalendar3 instance, IPhotoPicker photoPicker) {
    instance.photoPicker = photoPicker;
  }

  public static void injectSharedItemObservers(FragmentCalendar3 instance,
      BehaviorSubject<SharedItem> sharedItemObservers) {
    instance.sharedItemObservers = sharedItemObservers;
  }
}
