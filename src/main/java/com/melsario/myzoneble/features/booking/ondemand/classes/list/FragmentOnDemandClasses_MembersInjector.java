/*
 * Fills the two injected fields of a FragmentOnDemandClasses instance, its
 * ViewModelProvider.Factory and its Analytics, from Provider objects held since construction. The
 * static inject methods assign the fields directly, so those fields must be reachable from this
 * package.
 */
package com.melsario.myzoneble.features.booking.ondemand.classes.list;

import androidx.lifecycle.ViewModelProvider;

import com.melsario.myzoneble.features.analytics.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentOnDemandClasses_MembersInjector implements MembersInjector<FragmentOnDemandClasses> {
  private final Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider;

  private final Provider<Analytics> analyticsProvider;

  public FragmentOnDemandClasses_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    this.viewModelProviderFactoryProvider = viewModelProviderFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FragmentOnDemandClasses> create(
      Provider<ViewModelProvider.Factory> viewModelProviderFactoryProvider,
      Provider<Analytics> analyticsProvider) {
    return new FragmentOnDemandClasses_MembersInjector(viewModelProviderFactoryProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(FragmentOnDemandClasses instance) {
    // Each call asks both providers afresh, setting the factory before analytics, so every
    // instance gets whatever the providers return at that moment.
    injectViewModelProviderFactory(instance, viewModelProviderFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectViewModelProviderFactory(FragmentOnDemandClasses instance,
      ViewModelProvider.Factory viewModelProviderFactory) {
    instance.viewModelProviderFactory = viewModelProviderFactory;
  }

  public static void injectAnalytics(FragmentOnDemandClasses instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
