/*
 * Dagger members injector for FragmentHelp. Each injectMembers call takes an ICacheController from
 * the provider and assigns it straight to the fragment's cacheController field, which therefore
 * cannot be private.
 */
package com.melsario.myzoneble.features.help;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentHelp_MembersInjector implements MembersInjector<FragmentHelp> {
  private final Provider<ICacheController> cacheControllerProvider;

  public FragmentHelp_MembersInjector(Provider<ICacheController> cacheControllerProvider) {
    this.cacheControllerProvider = cacheControllerProvider;
  }

  public static MembersInjector<FragmentHelp> create(
      Provider<ICacheController> cacheControllerProvider) {
    return new FragmentHelp_MembersInjector(cacheControllerProvider);
  }

  @Override
  public void injectMembers(FragmentHelp instance) {
    // get() runs once per injection, so the provider's scope decides whether separate fragments
    // share one controller.
    injectCacheController(instance, cacheControllerProvider.get());
  }

  public static void injectCacheController(FragmentHelp instance,
      ICacheController cacheController) {
    instance.cacheController = cacheController;
  }
}
