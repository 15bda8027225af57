/*
 * Provides the support feature's objects under SupportScope, so each is created once per component
 * of that scope. The delete-account view model is built from the profile provider, the scheduler
 * provider and the Zendesk repository bound in this same module.
 */
package com.melsario.myzoneble.dagger.modules.support

import androidx.lifecycle.MutableLiveData

import com.melsario.myzoneble.AppApiModel.SharedPreferencesApi
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.dagger.scopes.SupportScope
import com.melsario.myzoneble.features.support.data.UserSupportData
import com.melsario.myzoneble.features.support.deleteaccount.DeleteAccountViewModel
import com.melsario.myzoneble.features.support.deleteaccount.IDeleteAccountViewModel
import com.melsario.myzoneble.features.support.network.IZendeskRepository
import com.melsario.myzoneble.features.support.network.ZendeskRepository
import com.melsario.myzoneble.util_providers.home.IHomeProvider
import com.melsario.myzoneble.util_providers.profile.IProfileProvider

import dagger.Module
import dagger.Provides

@Module
class SupportModule {

    @SupportScope
    @Provides
    fun provideUserSupportData(profileProvider: IProfileProvider, homeProvider: IHomeProvider): UserSupportData {
        return UserSupportData(profileProvider, homeProvider)
    }

    /**
     * The repository gets its SharedPreferencesApi from MZApplication.getContext() rather than
     * from an injected context, so this module needs no context binding.
     */
    @SupportScope
    @Provides
    fun provideZendeskRepository(): IZendeskRepository {
        return ZendeskRepository(SharedPreferencesApi(MZApplication.getContext()))
    }

    /**
     * The MutableLiveData and SingleLiveEvent are created here instead of being injected, so no
     * other provider in the graph hands out these same instances.
     */
    @SupportScope
    @Provides
    fun provideDeleteAccountViewModel(profileProvider: IProfileProvider,
                                      zendeskRepository: IZendeskRepository,
                                      scheduler: RxSchedulerProvider): IDeleteAccountViewModel {
        return DeleteAccountViewModel(profileProvider, zendeskRepository, scheduler, MutableLiveData(), SingleLiveEvent())
    }
}
