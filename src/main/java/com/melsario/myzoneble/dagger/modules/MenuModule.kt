/*
 * Provides the menu's navigation view model, combining the profile, home and site configuration
 * sources; the scope keeps one instance per menu component.
 */
package com.melsario.myzoneble.dagger.modules

import com.melsario.myzoneble.Activities.MainActivity.view_model.INavigationViewModel
import com.melsario.myzoneble.Activities.MainActivity.view_model.NavigationViewModel
import com.melsario.myzoneble.dagger.scopes.MenuScope
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.util_providers.home.IHomeProvider
import com.melsario.myzoneble.util_providers.profile.IProfileProvider
import dagger.Module
import dagger.Provides

@Module
class MenuModule {
    @MenuScope
    @Provides
    fun provideNavigationViewModel(
        profileProvider: IProfileProvider,
        homeProvider: IHomeProvider,
        siteConfigurationLiveData: SiteConfigurationLiveData
    ) : INavigationViewModel {
        // Unlike the other modules' view models, no live data holders are created here; the site
        // configuration live data comes in by injection.
        return NavigationViewModel(
            profileProvider,
            homeProvider,
            siteConfigurationLiveData
        )
    }
}
