/*
 * Builds the main search view model from four inputs: friends, tags, recent searches and a
 * scheduler provider. get() sends the stored module and providers to provideInstance, which
 * resolves each provider once per call. The values then go to proxyProvideSearchViewModel, where
 * the module's provides method runs and a null result is rejected. The factory itself keeps only
 * references, so search screens obtained through separate get() calls share nothing that this
 * class holds.
 */
package com.melsario.myzoneble.dagger.modules.search;

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.features.search.ISearchViewModel;
import com.melsario.myzoneble.features.search.cache.IRecentSearchesCache;
import com.melsario.myzoneble.features.tags.domain.TagInteractor;
import com.melsario.myzoneble.util_providers.connections.FriendsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ISearchViewModel from SearchModule.provideSearchViewModel; each get() asks the
 * providers again and keeps nothing.
 */
public final class SearchModule_ProvideSearchViewModelFactory
    implements Factory<ISearchViewModel> {
  /**
   * Module providing provideSearchViewModel; it is invoked afresh on every get().
   */
  private final SearchModule module;

  /**
   * Yields the concrete FriendsProvider passed as the first argument to the module.
   */
  private final Provider<FriendsProvider> friendsProviderProvider;

  /**
   * Yields the TagInteractor, named tagsInteractor in the module call.
   */
  private final Provider<TagInteractor> tagsInteractorProvider;

  private final Provider<IRecentSearchesCache> recentSearchesCacheProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  /**
   * Stores the references only; a provider is first asked for a value when get() runs.
   */
  public SearchModule_ProvideSearchViewModelFactory(SearchModule module,
      Provider<FriendsProvider> friendsProviderProvider,
      Provider<TagInteractor> tagsInteractorProvider,
      Provider<IRecentSearchesCache> recentSearchesCacheProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.friendsProviderProvider = friendsProviderProvider;
    this.tagsInteractorProvider = tagsInteractorProvider;
    this.recentSearchesCacheProvider = recentSearchesCacheProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ISearchViewModel get() {
    // Routes through the static method so that instance and static callers share one build path.
    return provideInstance(module, friendsProviderProvider, tagsInteractorProvider, recentSearchesCacheProvider, schedulerProvider);
  }

  public static ISearchViewModel provideInstance(SearchModule module,
      Provider<FriendsProvider> friendsProviderProvider,
      Provider<TagInteractor> tagsInteractorProvider,
      Provider<IRecentSearchesCache> recentSearchesCacheProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Providers are asked left to right: friends, tags, recent-searches cache, scheduler. If the
    // tags provider throws, neither the cache nor the scheduler provider is asked and the module
    // is not called.
    return proxyProvideSearchViewModel(module, friendsProviderProvider.get(), tagsInteractorProvider.get(), recentSearchesCacheProvider.get(), schedulerProvider.get());
  }

  public static SearchModule_ProvideSearchViewModelFactory create(SearchModule module,
      Provider<FriendsProvider> friendsProviderProvider,
      Provider<TagInteractor> tagsInteractorProvider,
      Provider<IRecentSearchesCache> recentSearchesCacheProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // Same effect as the constructor; nothing is resolved here.
    return new SearchModule_ProvideSearchViewModelFactory(module, friendsProviderProvider, tagsInteractorProvider, recentSearchesCacheProvider, schedulerProvider);
  }

  public static ISearchViewModel proxyProvideSearchViewModel(SearchModule instance,
      FriendsProvider friendsProvider,
      TagInteractor tagsInteractor,
      IRecentSearchesCache recentSearchesCache,
      RxSchedulerProvider scheduler) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message, so
    // a broken module binding shows up at injection time.
    return Preconditions.checkNotNull(instance.provideSearchViewModel(friendsProvider, tagsInteractor, recentSearchesCache, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
