/*
 * Supplies the objects the ABC Financial OAuth flow needs inside BookingIntegrationScope:
 * live-data holders, a Retrofit service, a Room database with its DAO, and the view models built
 * on them. Every binding is scoped, so one component instance creates each object once and hands
 * that same instance to every consumer. As a result, LoadingViewModel and
 * ABCFinancialOAuthViewModel hold the same LoadingLiveData instance.
 */
package com.melsario.myzoneble.dagger.modules

import android.content.Context

import androidx.room.Room

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Retrofit.RetrofitSingleteton
import com.melsario.myzoneble.dagger.scopes.BookingIntegrationScope
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.live_data.AccessTokenLiveData
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.view_models.ABCFinancialOAuthViewModel
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.view_models.IABCFinancialOAuthViewModel
import com.melsario.myzoneble.features.abcfinancial_integration.database.ABCFinancialDao
import com.melsario.myzoneble.features.abcfinancial_integration.database.ABCFinancialDatabase
import com.melsario.myzoneble.features.abcfinancial_integration.network.ABCFinancialRetrofitService
import com.melsario.myzoneble.features.booking_credits.view_models.ErrorLiveData
import com.melsario.myzoneble.features.booking_credits.view_models.LoadingLiveData
import com.melsario.myzoneble.features.booking_credits.view_models.UrlLiveData
import com.melsario.myzoneble.features.booking_credits.view_models.impl.LoadingViewModel
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.ILoadingViewModel

import dagger.Module
import dagger.Provides

@Module
class ABCFinancialIntegrationModule {

    @BookingIntegrationScope
    @Provides
    fun provideContext(): Context {
        // Returns the application-wide context, which provideDatabase receives as its builder
        // context.
        return MZApplication.getContext()
    }

    @BookingIntegrationScope
    @Provides
    fun provideErrorLiveData(): ErrorLiveData {
        return ErrorLiveData()
    }

    @BookingIntegrationScope
    @Provides
    fun provideUrlLiveDat(): UrlLiveData {
        return UrlLiveData()
    }

    @BookingIntegrationScope
    @Provides
    fun provideLoadingLiveData(): LoadingLiveData {
        return LoadingLiveData()
    }

    @BookingIntegrationScope
    @Provides
    fun provideLoadingViewModel(loadingLiveData: LoadingLiveData): ILoadingViewModel {
        return LoadingViewModel(
            loadingLiveData
        )
    }

    @BookingIntegrationScope
    @Provides
    fun provideRetrofitService(): ABCFinancialRetrofitService {
        // Creates the service interface from the shared Retrofit instance, so the base URL and
        // converters come from that instance.
        return RetrofitSingleteton.getInstance().create(ABCFinancialRetrofitService::class.java)
    }

    @BookingIntegrationScope
    @Provides
    fun provideAccessTokenLiveData(): AccessTokenLiveData {
        return AccessTokenLiveData()
    }

    @BookingIntegrationScope
    @Provides
    fun provideDatabase(context: Context): ABCFinancialDatabase {
        // The Room file name is "abcfinancial-database". allowMainThreadQueries stops Room's check
        // from throwing when the DAO runs on the UI thread. fallbackToDestructiveMigration drops
        // and recreates the tables, losing stored rows, when the schema version changes and no
        // migration is given.
        return Room.databaseBuilder(context, ABCFinancialDatabase::class.java, "abcfinancial-database")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }

    @BookingIntegrationScope
    @Provides
    fun provideAbcFinancialDao(database: ABCFinancialDatabase): ABCFinancialDao {
        // The DAO comes from the scoped database, so it is tied to that one database instance.
        return database.getABCFinancialDao()
    }

    /**
     * This module binds no String, so the component must find the myzoneToken String elsewhere in
     * its graph. A second unqualified String binding there would be a Dagger duplicate-binding
     * error.
     */
    @BookingIntegrationScope
    @Provides
    fun provideOAuthViewModel(
        myzoneToken: String,
        dao: ABCFinancialDao,
        authTokenLiveData: AccessTokenLiveData,
        errorLiveData: ErrorLiveData,
        loadingLiveData: LoadingLiveData,
        retrofitService: ABCFinancialRetrofitService,
        urlLiveData: UrlLiveData
    ): IABCFinancialOAuthViewModel {
        // The arguments follow the constructor's order, not this method's parameter order: token,
        // access token, loading, URL, error, service, then DAO.
        return ABCFinancialOAuthViewModel(
            myzoneToken,
            authTokenLiveData,
            loadingLiveData,
            urlLiveData,
            errorLiveData,
            retrofitService,
            dao
        )
    }
}
