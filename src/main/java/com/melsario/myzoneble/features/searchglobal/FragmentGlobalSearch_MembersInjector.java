/*
 * A Dagger members injector for FragmentGlobalSearch with one provider per injected field. Each
 * field also has a public static setter that writes it without going through a provider.
 */
package com.melsario.myzoneble.features.searchglobal;

import com.melsario.myzoneble.features.openers.INewFragmentOpener;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a FragmentGlobalSearch, one provider per field, in declaration
 * order.
 */
public final class FragmentGlobalSearch_MembersInjector implements MembersInjector<FragmentGlobalSearch> {
  /**
   * Providers are kept instead of values, so one injector can serve many fragment instances.
   */
  private final Provider<IGlobalSearchViewModel> viewModelProvider;

  private final Provider<INewFragmentOpener> newFragmentOpenerProvider;

  public FragmentGlobalSearch_MembersInjector(Provider<IGlobalSearchViewModel> viewModelProvider,
      Provider<INewFragmentOpener> newFragmentOpenerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.newFragmentOpenerProvider = newFragmentOpenerProvider;
  }

  public static MembersInjector<FragmentGlobalSearch> create(Provider<IGlobalSearchViewModel> viewModelProvider,
      Provider<INewFragmentOpener> newFragmentOpenerProvider) {
    return new FragmentGlobalSearch_MembersInjector(viewModelProvider, newFragmentOpenerProvider);
  }

  @Override
  public void injectMembers(FragmentGlobalSearch instance) {
    // Both gets happen at injection time, so each value comes from its binding as it stands when
    // the fragment is injected.
    injectViewModel(instance, viewModelProvider.get());
    injectNewFragmentOpener(instance, newFragmentOpenerProvider.get());
  }

  public static void injectViewModel(FragmentGlobalSearch instance,
      IGlobalSearchViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectNewFragmentOpener(FragmentGlobalSearch instance,
      INewFragmentOpener newFragmentOpener) {
    instance.newFragmentOpener = newFragmentOpener;
  }
}
