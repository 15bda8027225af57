/*
 * Fills the four dependency fields of a FragmentCurrentChatGroups from four Providers held by one
 * injector. The constructor or create stores the providers, and injectMembers then asks each
 * provider for a value in a fixed order: current-groups view model, add-filters view model,
 * fragment opener, photo picker. Each value goes to a static setter that assigns the fragment's
 * field directly, so those fields must stay non-private and visible from this package.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current;

import com.melsario.myzoneble.features.mz_chat.chat_groups.ui.current.view_model.ICurrentGroupsViewModel;
import com.melsario.myzoneble.features.mzchat.filters.IMZChatAddFiltersViewModel;
import com.melsario.myzoneble.features.openers.INewFragmentOpener;
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector, so callers can hold it as
 * MembersInjector<FragmentCurrentChatGroups> and need only call injectMembers.
 */
public final class FragmentCurrentChatGroups_MembersInjector implements MembersInjector<FragmentCurrentChatGroups> {
  private final Provider<ICurrentGroupsViewModel> currentGroupsViewModelProvider;

  private final Provider<IMZChatAddFiltersViewModel> addFiltersViewModelProvider;

  private final Provider<INewFragmentOpener> newFragmentOpenerProvider;

  private final Provider<IPhotoPicker> photoPickerProvider;

  public FragmentCurrentChatGroups_MembersInjector(
      Provider<ICurrentGroupsViewModel> currentGroupsViewModelProvider,
      Provider<IMZChatAddFiltersViewModel> addFiltersViewModelProvider,
      Provider<INewFragmentOpener> newFragmentOpenerProvider,
      Provider<IPhotoPicker> photoPickerProvider) {
    this.currentGroupsViewModelProvider = currentGroupsViewModelProvider;
    this.addFiltersViewModelProvider = addFiltersViewModelProvider;
    this.newFragmentOpenerProvider = newFragmentOpenerProvider;
    this.photoPickerProvider = photoPickerProvider;
  }

  /**
   * Static factory that does the same as the constructor. It returns the interface type, so
   * callers do not depend on this class.
   */
  public static MembersInjector<FragmentCurrentChatGroups> create(
      Provider<ICurrentGroupsViewModel> currentGroupsViewModelProvider,
      Provider<IMZChatAddFiltersViewModel> addFiltersViewModelProvider,
      Provider<INewFragmentOpener> newFragmentOpenerProvider,
      Provider<IPhotoPicker> photoPickerProvider) {
    return new FragmentCurrentChatGroups_MembersInjector(currentGroupsViewModelProvider, addFiltersViewModelProvider, newFragmentOpenerProvider, photoPickerProvider);
  }

  /**
   * Calls get on every provider each time it runs, so injecting a second fragment asks the
   * providers again. Whether that gives a shared or a fresh object is up to each provider.
   */
  @Override
  public void injectMembers(FragmentCurrentChatGroups instance) {
    injectCurrentGroupsViewModel(instance, currentGroupsViewModelProvider.get());
    injectAddFiltersViewModel(instance, addFiltersViewModelProvider.get());
    injectNewFragmentOpener(instance, newFragmentOpenerProvider.get());
    injectPhotoPicker(instance, photoPickerProvider.get());
  }

  /**
   * Public and static, so one field can be set on a fragment without building an injector. The
   * field is written with no null check, so a null value ends up in it as is.
   */
  public static void injectCurrentGroupsViewModel(FragmentCurrentChatGroups instance,
      ICurrentGroupsViewModel currentGroupsViewModel) {
    instance.currentGroupsViewModel = currentGroupsViewModel;
  }

  public static void injectAddFiltersViewModel(FragmentCurrentChatGroups instance,
      IMZChatAddFiltersViewModel addFiltersViewModel) {
    instance.addFiltersViewModel = addFiltersViewModel;
  }

  public static void injectNewFragmentOpener(FragmentCurrentChatGroups instance,
      INewFragmentOpener newFragmentOpener) {
    instance.newFragmentOpener = newFragmentOpener;
  }

  public static void injectPhotoPicker(FragmentCurrentChatGroups instance, IPhotoPicker photoPicker) {
    instance.photoPicker = photoPicker;
  }
}
