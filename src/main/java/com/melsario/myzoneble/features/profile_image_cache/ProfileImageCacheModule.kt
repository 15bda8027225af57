/*
 * Dagger module that wires the profile image cache. A disc saver, a shared-preferences operator
 * and a network downloader are built separately and handed to the repo, and the repo is the only
 * dependency of the view model. Every provider carries the ProfileImageCache annotation.
 * SharedPreferencesUtil is the only parameter type not provided in this module, and the downloader
 * takes its context from a static getter instead.
 */
package com.melsario.myzoneble.features.profile_image_cache

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.dagger.scopes.ProfileImageCache
import com.melsario.myzoneble.features.profile_image_cache.image_saver.DiscSaver
import com.melsario.myzoneble.features.profile_image_cache.network_bitmap_dowloader.INetworkProfileImageDownloader
import com.melsario.myzoneble.features.profile_image_cache.network_bitmap_dowloader.NetworkProfileImageDownloader
import com.melsario.myzoneble.features.profile_image_cache.repo.IProfileImageCacheRepo
import com.melsario.myzoneble.features.profile_image_cache.repo.ProfileImageCacheRepo
import com.melsario.myzoneble.features.profile_image_cache.shaerded_pref_operator.IProfileImageSharedPrefOperator
import com.melsario.myzoneble.features.profile_image_cache.shaerded_pref_operator.ProfileImageSharedPrefOperator
import com.melsario.myzoneble.features.profile_image_cache.view_model.IProfileImageCacheViewModel
import com.melsario.myzoneble.features.profile_image_cache.view_model.ProfileImageCacheViewModel
import dagger.Module
import dagger.Provides

@Module
class ProfileImageCacheModule {

    @Provides
    @ProfileImageCache
    fun provideDiscSaver(): DiscSaver = DiscSaver()

    @ProfileImageCache
    @Provides
    fun provideSharedPrefOperator(sharedPreferencesUtil: SharedPreferencesUtil): IProfileImageSharedPrefOperator =
            ProfileImageSharedPrefOperator(sharedPreferencesUtil)

    @ProfileImageCache
    @Provides
    fun provideNetworkDownloader(): INetworkProfileImageDownloader {

        // The context comes from MZApplication's static getter rather than a parameter, so this
        // provider asks Dagger for nothing.
        val context = MZApplication.getContext()
        return NetworkProfileImageDownloader(context)
    }

    @Provides
    @ProfileImageCache
    fun provideRepo(discSaver: DiscSaver,
                    sharedPrefOperator: IProfileImageSharedPrefOperator,
                    networkDownloader: INetworkProfileImageDownloader): IProfileImageCacheRepo {
        // The repo receives whatever instances Dagger supplies for these three types, so changing
        // a provider above changes what the repo saves with, marks with and downloads with.
        return ProfileImageCacheRepo(discSaver, sharedPrefOperator, networkDownloader)
    }

    @Provides
    @ProfileImageCache
    fun provideViewModel(repo: IProfileImageCacheRepo): IProfileImageCacheViewModel {
        return ProfileImageCacheViewModel(repo)
    }
}
