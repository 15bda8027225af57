/*
 * Dagger MembersInjector that fills the injected fields of FragmentCreateChat. It keeps one
 * Provider per field, and injectMembers calls get on each and writes the result straight into the
 * fragment's viewModel, newFragmentOpener and navigationDataViewModel fields. create is the
 * factory that wires the three Providers together, and the static inject methods set one field at
 * a time.
 */
package com.melsario.myzoneble.features.mz_chat.chat_groups.ui.create;

import com.melsario.myzoneble.features.openers.INewFragmentOpener;
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentCreateChat_MembersInjector implements MembersInjector<FragmentCreateChat> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again and their
   * scoping decides whether instances are shared.
   */
  private final Provider<ICreateChatViewModel> viewModelProvider;

  private final Provider<INewFragmentOpener> newFragmentOpenerProvider;

  private final Provider<INavigationDataViewModel> navigationDataViewModelProvider;

  public FragmentCreateChat_MembersInjector(Provider<ICreateChatViewModel> viewModelProvider,
      Provider<INewFragmentOpener> newFragmentOpenerProvider,
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    this.viewModelProvider = viewModelProvider;
    this.newFragmentOpenerProvider = newFragmentOpenerProvider;
    this.navigationDataViewModelProvider = navigationDataViewModelProvider;
  }

  public static MembersInjector<FragmentCreateChat> create(
      Provider<ICreateChatViewModel> viewModelProvider,
      Provider<INewFragmentOpener> newFragmentOpenerProvider,
      Provider<INavigationDataViewModel> navigationDataViewModelProvider) {
    return new FragmentCreateChat_MembersInjector(viewModelProvider, newFragmentOpenerProvider, navigationDataViewModelProvider);
  }

  @Override
  public void injectMembers(FragmentCreateChat instance) {
    // Assigns the fields directly in the order viewModel, opener, navigation model, which needs
    // those fields to be non-private in FragmentCreateChat within this package.
    injectViewModel(instance, viewModelProvider.get());
    injectNewFragmentOpener(instance, newFragmentOpenerProvider.get());
    injectNavigationDataViewModel(instance, navigationDataViewModelProvider.get());
  }

  public static void injectViewModel(FragmentCreateChat instance, ICreateChatViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNewFragmentOpener(FragmentCreateChat instance, INewFragmentOpener newFragmentOpener) {
    instance.newFragmentOpener = newFragmentOpener;
  }

  public static void injectNavigationDataViewModel(FragmentCreateChat instance,
      INavigationDataViewModel navigationDataViewModel) {
    instance.navigationDataViewModel = navigationDataViewModel;
  }
}
