/*
 * Sets the two injected fields of FragmentController from providers supplied at construction.
 * injectMembers asks each provider for a value on every call and writes it straight into the
 * package-visible field. The static inject methods let a caller set a single field with a value it
 * already holds. The class must stay in FragmentController's package because it assigns those
 * fields directly.
 */
package com.melsario.myzoneble.Fragments.FragmentMyStats;

import com.melsario.myzoneble.features.profile_image_cache.view_model.IProfileImageCacheViewModel;
import com.melsario.myzoneble.offline_requests.IOfflineRequestsProcessor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentController_MembersInjector implements MembersInjector<FragmentController> {
  private final Provider<IProfileImageCacheViewModel> cacheViewModelProvider;

  private final Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider;

  public FragmentController_MembersInjector(
      Provider<IProfileImageCacheViewModel> cacheViewModelProvider,
      Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider) {
    this.cacheViewModelProvider = cacheViewModelProvider;
    this.offlineRequestsProcessorProvider = offlineRequestsProcessorProvider;
  }

  public static MembersInjector<FragmentController> create(
      Provider<IProfileImageCacheViewModel> cacheViewModelProvider,
      Provider<IOfflineRequestsProcessor> offlineRequestsProcessorProvider) {
    return new FragmentController_MembersInjector(cacheViewModelProvider, offlineRequestsProcessorProvider);
  }

  @Override
  public void injectMembers(FragmentController instance) {
    // A provider may hand out a new object on each get, so separate injections can receive
    // different instances.
    injectCacheViewModel(instance, cacheViewModelProvider.get());
    injectOfflineRequestsProcessor(instance, offlineRequestsProcessorProvider.get());
  }

  public static void injectCacheViewModel(FragmentController instance,
      IProfileImageCacheViewModel cacheViewModel) {
    instance.cacheViewModel = cacheViewModel;
  }

  public static void injectOfflineRequestsProcessor(FragmentController instance,
      IOfflineRequestsProcessor offlineRequestsProcessor) {
    instance.offlineRequestsProcessor = offlineRequestsProcessor;
  }
}
