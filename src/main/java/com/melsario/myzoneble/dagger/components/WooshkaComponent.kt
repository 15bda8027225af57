/*
 * Builds the WooshkaScope graph from the live data, agreement, repository and view model modules
 * over AppComponent. It injects Wooshka2 and FragmentSettingsV2, and exposes a view model through
 * a provision method for code that is not injected.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.CustomViews.Wooshka2.Wooshka2
import com.melsario.myzoneble.Fragments.fragment_settings_v2.FragmentSettingsV2
import com.melsario.myzoneble.dagger.modules.wooshka.WooshkaAgreementModule
import com.melsario.myzoneble.dagger.modules.wooshka.WooshkaLiveDataModule
import com.melsario.myzoneble.dagger.modules.wooshka.WooshkaRepositoryModule
import com.melsario.myzoneble.dagger.modules.wooshka.WooshkaViewModelsModule
import com.melsario.myzoneble.dagger.scopes.WooshkaScope
import com.melsario.myzoneble.view_models.interfaces.IWooshkaViewModel

import dagger.Component

// Scope
@WooshkaScope
// Container
@Component(
    dependencies = [AppComponent::class],
    modules = [
        WooshkaLiveDataModule::class,
        WooshkaAgreementModule::class,
        WooshkaRepositoryModule::class,
        WooshkaViewModelsModule::class
    ]
)
// Interface
interface WooshkaComponent {

    /**
     * Wooshka2 and FragmentSettingsV2 each need their own overload, since Dagger resolves members
     * injection by the declared parameter type.
     */
    fun inject(wooshka2: Wooshka2)

    fun inject(fragmentSettingsV2: FragmentSettingsV2)

    /**
     * The same WooshkaScope view model that Wooshka2 and FragmentSettingsV2 receive; MainActivity
     * hands it to its bottom bar.
     */
    fun wooshkaViewModel(): IWooshkaViewModel
}
