/*
 * Assembles the tags feature as app-wide singletons: TagInteractor sits on ITagsRepository, and
 * TagsRepository draws on network and cache data sources plus helpers for download details, user
 * details, GUIDs and time. The cache runs as TagsCache over a TagsDatabaseProvider built from the
 * application context and the user details provider. Dagger creates these in dependency order:
 * database provider, then cache, then repository, then interactor.
 */
package com.melsario.myzoneble.dagger.modules

import android.content.Context

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.features.tags.cache.TagsCache
import com.melsario.myzoneble.features.tags.cache.TagsDatabaseProvider
import com.melsario.myzoneble.features.tags.domain.ITagsRepository
import com.melsario.myzoneble.features.tags.domain.TagInteractor
import com.melsario.myzoneble.features.tags.repository.TagsDataCache
import com.melsario.myzoneble.features.tags.repository.TagsDataNetwork
import com.melsario.myzoneble.features.tags.repository.TagsDownloadDetails
import com.melsario.myzoneble.features.tags.repository.TagsRepository
import com.melsario.myzoneble.util_providers.DateTimeProvider
import com.melsario.myzoneble.util_providers.GuidCreator
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class TagsModule2 {

    @Provides
    @Singleton
    fun provideTagsInteractor(
        tagsRepository: ITagsRepository
    ): TagInteractor {
        return TagInteractor(tagsRepository)
    }

    /**
     * The interface return type lets TagInteractor depend on ITagsRepository while this one
     * TagsRepository instance is shared.
     */
    @Provides
    @Singleton
    fun provideTagsRepository(
        tagsDownloadDetails: TagsDownloadDetails,
        userDetailsProvider: IUserDetailsProvider,
        guidCreator: GuidCreator,
        tagsDataNetwork: TagsDataNetwork,
        tagsDataCache: TagsDataCache,
        dateTimeProvider: DateTimeProvider
    ): ITagsRepository {
        return TagsRepository(
            tagsDownloadDetails,
            userDetailsProvider,
            guidCreator,
            tagsDataNetwork,
            tagsDataCache,
            dateTimeProvider
        )
    }

    @Provides
    @Singleton
    fun provideGuidCreator(): GuidCreator {
        return GuidCreator()
    }

    @Provides
    @Singleton
    fun provideTagsDownloadDetails(): TagsDownloadDetails {
        val context: Context = MZApplication.getContext()
        return TagsDownloadDetails(context)
    }

    @Provides
    @Singleton
    fun provideTagsDataCache(tagsDatabaseProvider: TagsDatabaseProvider): TagsDataCache {
        return TagsCache(tagsDatabaseProvider)
    }

    @Provides
    @Singleton
    fun provideTagsDatabase(userDetailsProvider: IUserDetailsProvider): TagsDatabaseProvider {
        // Receives the same IUserDetailsProvider instance that is passed to TagsRepository.
        return TagsDatabaseProvider(MZApplication.getContext(), userDetailsProvider)
    }
}
