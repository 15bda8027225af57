/*
 * Supplies the navigation data view model from the module's provideNavigationDataViewModel, which
 * takes no arguments. get passes through provideInstance to proxyProvideNavigationDataViewModel,
 * which makes the call and rejects null.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NavigationDataModule_ProvideNavigationDataViewModelFactory implements Factory<INavigationDataViewModel> {
  private final NavigationDataModule module;

  public NavigationDataModule_ProvideNavigationDataViewModelFactory(NavigationDataModule module) {
    this.module = module;
  }

  @Override
  public INavigationDataViewModel get() {
    return provideInstance(module);
  }

  public static INavigationDataViewModel provideInstance(NavigationDataModule module) {
    return proxyProvideNavigationDataViewModel(module);
  }

  public static NavigationDataModule_ProvideNavigationDataViewModelFactory create(
      NavigationDataModule module) {
    return new NavigationDataModule_ProvideNavigationDataViewModelFactory(module);
  }

  public static INavigationDataViewModel proxyProvideNavigationDataViewModel(
      NavigationDataModule instance) {
    // No instance is kept here, so every get runs the module method again; a null return throws a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideNavigationDataViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
