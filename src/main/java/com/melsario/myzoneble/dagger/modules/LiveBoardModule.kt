/*
 * Supplies the live board feature: a token holder, a Room database, a socket, a LiveBoardManager
 * built on them, and the objects that drive that manager. Every binding is @Singleton.
 * MZRemoteViewModel and LiveBoardDeepLinkActionProcessor therefore receive the same
 * LiveBoardManager, and with it the same database and socket. The manager also takes
 * SiteConfigurationLiveData and ISiteConfiguationNetworkDownloader from the graph, and
 * AppOperatorsModule binds that downloader type.
 */
package com.melsario.myzoneble.dagger.modules

import androidx.room.Room

import com.melsario.myzoneble.Globals.ITokenHolder
import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Utils.DeepLinkParser
import com.melsario.myzoneble.features.bookcurrentclass.repository.IBookingClassesRepository
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.booking.operators.interfaces.ISiteConfiguationNetworkDownloader
import com.melsario.myzoneble.features.live_board.ILiveBoardSocket
import com.melsario.myzoneble.features.live_board.IMZRemoteViewModel
import com.melsario.myzoneble.features.live_board.JoinLiveboardBarcodeProcessor
import com.melsario.myzoneble.features.live_board.LiveBoardDeepLinkActionProcessor
import com.melsario.myzoneble.features.live_board.LiveBoardDatabase
import com.melsario.myzoneble.features.live_board.LiveBoardManager
import com.melsario.myzoneble.features.live_board.LiveBoardSocket
import com.melsario.myzoneble.features.live_board.MZRemoteViewModel
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class LiveBoardModule {
    @Singleton
    @Provides
    fun provideTokenHolder(): ITokenHolder {
        // Exposes the object returned by TokenHolder.getInstance() behind the ITokenHolder
        // interface.
        return TokenHolder.getInstance()
    }

    @Singleton
    @Provides
    fun provideLiveBoardDatabase(): LiveBoardDatabase {
        // The database file name is "live_class". Main-thread queries are allowed, and a schema
        // version change with no migration wipes and recreates the tables.
        return Room.databaseBuilder(
            MZApplication.getContext(),
            LiveBoardDatabase::class.java,
            "live_class"
        ).allowMainThreadQueries().fallbackToDestructiveMigration().build()
    }

    @Singleton
    @Provides
    fun provideLiveBoardSocket(): ILiveBoardSocket {
        // Created with no arguments, and this one socket instance is handed to the
        // LiveBoardManager below.
        return LiveBoardSocket()
    }

    @Singleton
    @Provides
    fun provideLiveBoardManager(
        liveBoardDatabase: LiveBoardDatabase,
        siteConfigurationLiveData: SiteConfigurationLiveData,
        tokenHolder: ITokenHolder,
        siteConfigurationDownloader: ISiteConfiguationNetworkDownloader,
        liveBoardSocket: ILiveBoardSocket
    ): LiveBoardManager {
        return LiveBoardManager(
            liveBoardDatabase,
            siteConfigurationLiveData,
            tokenHolder,
            siteConfigurationDownloader,
            liveBoardSocket
        )
    }

    @Singleton
    @Provides
    fun provideMZRemoteViewModel(
        liveBoardManager: LiveBoardManager
    ): IMZRemoteViewModel {
        return MZRemoteViewModel(
            liveBoardManager
        )
    }

    @Singleton
    @Provides
    fun provideJoinLiveboardBarcodeProcessor(): JoinLiveboardBarcodeProcessor {
        // A new DeepLinkParser is created here and goes only to this processor, not into the
        // graph.
        return JoinLiveboardBarcodeProcessor(DeepLinkParser())
    }

    @Singleton
    @Provides
    fun provideLiveBoardDeepLinkActionProcessor(
        liveBoardManager: LiveBoardManager,
        bookingClassesRepository: IBookingClassesRepository,
        userDetailsProvider: IUserDetailsProvider,
        scheduler: RxSchedulerProvider
    ): LiveBoardDeepLinkActionProcessor {
        // Besides the shared manager, the processor takes the booking classes repository, user
        // details and RxSchedulerProvider from elsewhere in the graph.
        return LiveBoardDeepLinkActionProcessor(
            liveBoardManager,
            bookingClassesRepository,
            userDetailsProvider,
            scheduler
        )
    }
}
