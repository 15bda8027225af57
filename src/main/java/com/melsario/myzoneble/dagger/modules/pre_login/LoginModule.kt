/*
 * Dagger module that wires the login screens. It builds a login repository from LoginNetwork and
 * IUserDetailsProvider, then passes that repository and an Rx scheduler provider to both the
 * standard and the deep-link view models. Every binding is LoginScope-scoped, so Dagger caches one
 * instance per scoped component, and both view models share the same repository.
 */
package com.melsario.myzoneble.dagger.modules.pre_login

import com.melsario.myzoneble.Activities.login.deeplink.ILoginDeepLinkViewModel
import com.melsario.myzoneble.Activities.login.deeplink.LoginDeepLinkViewModel
import com.melsario.myzoneble.Activities.login.repository.ILoginRepository
import com.melsario.myzoneble.Activities.login.repository.LoginNetwork
import com.melsario.myzoneble.Activities.login.repository.LoginRepository
import com.melsario.myzoneble.Activities.login.standard.ILoginViewModel
import com.melsario.myzoneble.Activities.login.standard.LoginViewModel
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.SingleLiveEvent
import com.melsario.myzoneble.dagger.scopes.LoginScope
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import dagger.Module
import dagger.Provides

@Module
class LoginModule {

    /**
     * Each call creates three new SingleLiveEvent objects, so this view model never shares event
     * streams with the deep-link one; their constructor positions decide which event each one
     * serves.
     */
    @LoginScope
    @Provides
    fun provideLoginViewModel(repository: ILoginRepository, scheduler: RxSchedulerProvider): ILoginViewModel =
            LoginViewModel(repository, scheduler, SingleLiveEvent(), SingleLiveEvent(), SingleLiveEvent())

    /**
     * This mirrors the standard provider with its own three fresh SingleLiveEvent objects.
     */
    @LoginScope
    @Provides
    fun provideLoginDeepLinkViewModel(repository: ILoginRepository, scheduler: RxSchedulerProvider): ILoginDeepLinkViewModel =
            LoginDeepLinkViewModel(repository, scheduler, SingleLiveEvent(), SingleLiveEvent(), SingleLiveEvent())

    /**
     * Both view-model providers above receive this scoped instance through the ILoginRepository
     * interface.
     */
    @LoginScope
    @Provides
    fun provideLoginRepository(loginNetwork: LoginNetwork, userDetailsProvider: IUserDetailsProvider): ILoginRepository =
            LoginRepository(loginNetwork, userDetailsProvider)

}
