/*
 * Carries the app-wide graph into the booking feature. It takes AppComponent as a dependency, adds
 * ABCFinancialIntegrationModule and republishes a chosen set of bindings as provision methods.
 * Components that depend on it, such as BookingLandingPageComponent, can see only what is listed
 * here, so these getters are the contract for everything downstream. It also members-injects
 * OAuthWebView directly. Bindings marked BookingIntegrationScope are created once per instance of
 * this component.
 */
package com.melsario.myzoneble.dagger.components

import com.google.gson.Gson
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.Room2.AppDatabase
import com.melsario.myzoneble.dagger.modules.ABCFinancialIntegrationModule
import com.melsario.myzoneble.dagger.scopes.BookingIntegrationScope
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.live_data.AccessTokenLiveData
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.view_models.IABCFinancialOAuthViewModel
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.views.OAuthWebView
import com.melsario.myzoneble.features.abcfinancial_integration.database.ABCFinancialDao
import com.melsario.myzoneble.features.abcfinancial_integration.database.ABCFinancialDatabase
import com.melsario.myzoneble.features.abcfinancial_integration.network.ABCFinancialRetrofitService
import com.melsario.myzoneble.features.analytics.Analytics
import com.melsario.myzoneble.features.booking.BookingRetrofitService
import com.melsario.myzoneble.features.booking.favorites.cache.IOnDemandFavoritesCache
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassDisplayLiveData
import com.melsario.myzoneble.features.booking.live_data.BookingSelectedClassLiveData
import com.melsario.myzoneble.features.booking.live_data.SiteConfigurationLiveData
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.IOnDemandCache
import com.melsario.myzoneble.features.booking.ondemand.classes.repository.OnDemandNetwork
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalLoader
import com.melsario.myzoneble.features.booking.operators.interfaces.IBookingSiteConfigurationLocalSaver
import com.melsario.myzoneble.features.booking.operators.interfaces.ISiteConfiguationNetworkDownloader
import com.melsario.myzoneble.features.booking.room.dao.BookingSiteConfigurationDao
import com.melsario.myzoneble.features.booking_credits.view_models.ErrorLiveData
import com.melsario.myzoneble.features.booking_credits.view_models.LoadingLiveData
import com.melsario.myzoneble.features.booking_credits.view_models.UrlLiveData
import com.melsario.myzoneble.features.booking_credits.view_models.interfaces.ILoadingViewModel
import com.melsario.myzoneble.features.live_board.IMZRemoteViewModel
import com.melsario.myzoneble.features.live_board.LiveBoardDatabase
import com.melsario.myzoneble.features.photo_picker.IPhotoPicker
import com.melsario.myzoneble.features.photo_picker.IPhotoPickerViewModel
import com.melsario.myzoneble.live_data.LoadingScreenLiveData
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import com.melsario.myzoneble.view_models.interfaces.ILoadingScreenViewModel
import com.melsario.myzoneble.view_models.interfaces.INavigationDataViewModel

import dagger.Component

@BookingIntegrationScope
@Component(
        modules = [
            ABCFinancialIntegrationModule::class,
        ],
        dependencies =
            [
                AppComponent::class,
            ],
)
interface BookingIntegrationComponent {

    /**
     * This is an unqualified String binding. Because it is exposed, every dependent component sees
     * it as its only plain String, and a second unqualified String provided in a downstream module
     * would be a duplicate-binding error.
     */
    fun token(): String

    /**
     * These booking live-data holders are republished so that downstream graphs receive them. They
     * are the same objects across graphs only if their bindings are scoped; an unscoped binding
     * yields a new instance on every call.
     */
    fun bookingSelectClassDisplayLiveData(): BookingSelectedClassDisplayLiveData
    fun siteConfigurationLiveData(): SiteConfigurationLiveData
    fun provideBookingSelectedClassLiveData(): BookingSelectedClassLiveData

    fun bookingService(): BookingRetrofitService
    fun siteConfiguationNetworkDownloader(): ISiteConfiguationNetworkDownloader
    fun siteConfigurationLocalLoader(): IBookingSiteConfigurationLocalLoader
    fun siteConfigurationLocalSaver(): IBookingSiteConfigurationLocalSaver
    fun analytics(): Analytics
    fun appDatabase(): AppDatabase
    fun gson(): Gson
    fun liveBoardDatabase(): LiveBoardDatabase
    fun loadingScreenViewModel(): ILoadingScreenViewModel
    fun loadingScreenLiveData(): LoadingScreenLiveData
    fun pickPhotoAndCropUtil(): IPhotoPicker
    fun pickPhotoAndCropViewModel(): IPhotoPickerViewModel
    fun navigationDataViewModel(): INavigationDataViewModel
    fun mzRemoteViewModel(): IMZRemoteViewModel
    /**
     * The getters from here down to abcFinancialDao expose the ABC Financial OAuth view model,
     * network service, database and DAO, plus the loading, error and URL live-data types from the
     * booking_credits package.
     */
    fun oauthViewModel(): IABCFinancialOAuthViewModel
    fun abcFinancialRetrofitService(): ABCFinancialRetrofitService
    fun abcFinancialDatabase(): ABCFinancialDatabase
    fun siteConfigDao(): BookingSiteConfigurationDao
    fun abcFinancialAccessTokenLiveData(): AccessTokenLiveData
    fun abcFinancialLoadingLiveData(): LoadingLiveData
    fun abcFinancialErrorLiveData(): ErrorLiveData
    fun abcFinancialUrlLiveDat(): UrlLiveData
    fun abcFinancialLoadingViewModel(): ILoadingViewModel
    fun abcFinancialDao(): ABCFinancialDao

    /**
     * Removing any getter in this last group breaks compilation of a dependent component as soon
     * as one of its targets injects that type.
     */
    fun scheduler(): RxSchedulerProvider
    fun userDetails(): IUserDetailsProvider
    fun onDemandNetwork(): OnDemandNetwork
    fun onDemandCache(): IOnDemandCache
    fun provideOnDemandFavoritesCache(): IOnDemandFavoritesCache

    /**
     * The same class is injected by BookingCreditsComponent. The two graphs differ in scope and
     * modules, so the caller's choice of component decides what gets filled in.
     */
    fun inject(webView: OAuthWebView)
}
