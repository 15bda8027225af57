/*
 * Binds IWooshkaRepository to WooshkaRepository under WooshkaScope. The repository is built from a
 * network downloader plus a local loader and saver for site configuration.
 */
package com.melsario.myzoneble.dagger.modules.wooshka

import com.melsario.myzoneble.dagger.modules.booking.BookingRepositoriesModule
import com.melsario.myzoneble.dagger.scopes.WooshkaScope
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalLoader
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalSaver
import com.melsario.myzoneble.features.booking.operators.interfaces.ISiteConfiguationNetworkDownloader
import com.melsario.myzoneble.view_models.repositories.implementations.WooshkaRepository
import com.melsario.myzoneble.view_models.repositories.interfaces.IWooshkaRepository

import dagger.Module
import dagger.Provides

/**
 * Including BookingRepositoriesModule means any component that installs this module also gets
 * every binding from that module, without listing it separately.
 */
@Module(includes = [BookingRepositoriesModule::class])
class WooshkaRepositoryModule {

    /**
     * The arguments go to the constructor in the same order as the parameters: downloader, loader,
     * saver.
     */
    @WooshkaScope
    @Provides
    fun provideWooshkaRepository(
        siteConfiguationNetworkDownloader: ISiteConfiguationNetworkDownloader,
        siteConfigurationLocalLoader: IBookingSiteConfigurationLocalLoader,
        siteConfigurationLocalSaver: IBookingSiteConfigurationLocalSaver
    ): IWooshkaRepository =

        WooshkaRepository(
            siteConfiguationNetworkDownloader,
            siteConfigurationLocalLoader,
            siteConfigurationLocalSaver
        )

}
