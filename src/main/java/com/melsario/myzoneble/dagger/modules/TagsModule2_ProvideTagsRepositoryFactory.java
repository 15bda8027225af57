/*
 * Builds the ITagsRepository by passing six resolved dependencies to
 * TagsModule2.provideTagsRepository: download details, user details, a GUID creator, network and
 * cache data sources, and a date-time provider. The constructor only stores the module and the six
 * providers, and nothing is resolved until get(). get() forwards to provideInstance, which
 * resolves each provider once and passes the values to the static proxy. There the module method
 * runs and a null result is rejected. The factory holds no built repository, so each get() returns
 * whatever a new call to the module returns.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.tags.domain.ITagsRepository;
import com.melsario.myzoneble.features.tags.repository.TagsDataCache;
import com.melsario.myzoneble.features.tags.repository.TagsDataNetwork;
import com.melsario.myzoneble.features.tags.repository.TagsDownloadDetails;
import com.melsario.myzoneble.util_providers.DateTimeProvider;
import com.melsario.myzoneble.util_providers.GuidCreator;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TagsModule2_ProvideTagsRepositoryFactory implements Factory<ITagsRepository> {
  private final TagsModule2 module;

  /**
   * Each of the six providers is resolved once per get() and never at construction, so a
   * dependency that is costly or not yet ready is only touched when a repository is requested.
   */
  private final Provider<TagsDownloadDetails> tagsDownloadDetailsProvider;

  private final Provider<IUserDetailsProvider> userDetailsProvider;

  private final Provider<GuidCreator> guidCreatorProvider;

  private final Provider<TagsDataNetwork> tagsDataNetworkProvider;

  private final Provider<TagsDataCache> tagsDataCacheProvider;

  private final Provider<DateTimeProvider> dateTimeProvider;

  public TagsModule2_ProvideTagsRepositoryFactory(TagsModule2 module,
      Provider<TagsDownloadDetails> tagsDownloadDetailsProvider,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<GuidCreator> guidCreatorProvider,
      Provider<TagsDataNetwork> tagsDataNetworkProvider,
      Provider<TagsDataCache> tagsDataCacheProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    this.module = module;
    this.tagsDownloadDetailsProvider = tagsDownloadDetailsProvider;
    this.userDetailsProvider = userDetailsProvider;
    this.guidCreatorProvider = guidCreatorProvider;
    this.tagsDataNetworkProvider = tagsDataNetworkProvider;
    this.tagsDataCacheProvider = tagsDataCacheProvider;
    this.dateTimeProvider = dateTimeProvider;
  }

  @Override
  public ITagsRepository get() {
    return provideInstance(module, tagsDownloadDetailsProvider, userDetailsProvider,
        guidCreatorProvider, tagsDataNetworkProvider, tagsDataCacheProvider, dateTimeProvider);
  }

  public static ITagsRepository provideInstance(TagsModule2 module,
      Provider<TagsDownloadDetails> tagsDownloadDetailsProvider,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<GuidCreator> guidCreatorProvider,
      Provider<TagsDataNetwork> tagsDataNetworkProvider,
      Provider<TagsDataCache> tagsDataCacheProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    // Java evaluates arguments left to right, so the providers are called in the order listed. If
    // one throws, the later ones are not called and no repository is built. The argument order
    // must match the parameter order of proxyProvideTagsRepository, and a swap fails to compile
    // only because each of the six types is different.
    return proxyProvideTagsRepository(module, tagsDownloadDetailsProvider.get(), userDetailsProvider.get(), guidCreatorProvider.get(), tagsDataNetworkProvider.get(), tagsDataCacheProvider.get(), dateTimeProvider.get());
  }

  public static TagsModule2_ProvideTagsRepositoryFactory create(TagsModule2 module,
      Provider<TagsDownloadDetails> tagsDownloadDetailsProvider,
      Provider<IUserDetailsProvider> userDetailsProvider,
      Provider<GuidCreator> guidCreatorProvider,
      Provider<TagsDataNetwork> tagsDataNetworkProvider,
      Provider<TagsDataCache> tagsDataCacheProvider,
      Provider<DateTimeProvider> dateTimeProvider) {
    return new TagsModule2_ProvideTagsRepositoryFactory(module, tagsDownloadDetailsProvider, userDetailsProvider, guidCreatorProvider, tagsDataNetworkProvider, tagsDataCacheProvider, dateTimeProvider);
  }

  /**
   * Can be called directly with values that are already resolved, bypassing the providers. Throws
   * NullPointerException with the message below if the module returns null.
   */
  public static ITagsRepository proxyProvideTagsRepository(TagsModule2 instance,
      TagsDownloadDetails tagsDownloadDetails, IUserDetailsProvider userDetailsProvider,
      GuidCreator guidCreator, TagsDataNetwork tagsDataNetwork, TagsDataCache tagsDataCache,
      DateTimeProvider dateTimeProvider) {
    return Preconditions.checkNotNull(
        instance.provideTagsRepository(tagsDownloadDetails, userDetailsProvider, guidCreator, tagsDataNetwork, tagsDataCache, dateTimeProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
