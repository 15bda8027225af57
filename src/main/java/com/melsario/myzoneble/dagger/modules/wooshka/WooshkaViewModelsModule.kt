/*
 * Binds IWooshkaViewModel to WooshkaViewModel under WooshkaScope. It combines the Wooshka
 * repository with the dialog and site configuration LiveData taken from the graph.
 */
package com.melsario.myzoneble.dagger.modules.wooshka

import com.melsario.myzoneble.dagger.scopes.WooshkaScope
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.live_data.dialog_fragments_live_data.DialogFragmentsLiveData
import com.melsario.myzoneble.view_models.implementations.WooshkaViewModel
import com.melsario.myzoneble.view_models.interfaces.IWooshkaViewModel
import com.melsario.myzoneble.view_models.repositories.interfaces.IWooshkaRepository

import dagger.Module
import dagger.Provides

@Module
class WooshkaViewModelsModule {

    /**
     * The constructor takes the repository first and the dialogs LiveData second, so its argument
     * order differs from this method's parameter order.
     */
    @WooshkaScope
    @Provides
    fun provideViewModel(
        dialogsLiveData: DialogFragmentsLiveData,
        wooshkaRepository: IWooshkaRepository,
        siteConfigurationLiveData: SiteConfigurationLiveData
    ): IWooshkaViewModel = WooshkaViewModel(wooshkaRepository, dialogsLiveData, siteConfigurationLiveData)
}
