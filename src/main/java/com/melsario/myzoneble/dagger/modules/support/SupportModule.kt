package com.melsario.myzoneble.dagger.modules.support

import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.dagger.scopes.SupportScope
import com.melsario.myzoneble.features.support.data.UserSupportData
import com.melsario.myzoneble.features.support.network.IZendeskRepository
import com.melsario.myzoneble.features.support.network.ZendeskRepository
import com.melsario.myzoneble.util_providers.home.IHomeProvider
import com.melsario.myzoneble.util_providers.profile.IProfileProvider

import dagger.Module
import dagger.Provides

@Module
class SupportModule {

    /**
     * The user support data is held once per SupportScope component.
     */
    @SupportScope
    @Provides
    fun provideUserSupportData(profileProvider: IProfileProvider, homeProvider: IHomeProvider): UserSupportData {
        return UserSupportData(profileProvider, homeProvider)
    }

    /**
     * The repository is built by hand here. Its SharedPreferencesApi gets its context from
     * MZApplication.getContext() rather than from the graph.
     */
    @SupportScope
    @Provides
    fun provideZendeskRepository(): IZendeskRepository {
        return ZendeskRepository(SharedPreferencesApi(MZApplication.getContext()))
    }
}
