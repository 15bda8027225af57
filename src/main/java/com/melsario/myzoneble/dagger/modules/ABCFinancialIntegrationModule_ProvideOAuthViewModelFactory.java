/*
 * Supplies IABCFinancialOAuthViewModel objects by gathering seven dependencies from their
 * providers and handing them to the module's provideOAuthViewModel method. The constructor or
 * create() only stores the module and the providers. get() forwards them to provideInstance, which
 * resolves each provider and passes the values to proxyProvideOAuthViewModel. That last step turns
 * a null result into a NullPointerException, so every object returned is non-null. Nothing is
 * cached here, so each get() returns whatever a fresh module call produces.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.live_data.AccessTokenLiveData;
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.view_models.IABCFinancialOAuthViewModel;
import com.melsario.myzoneble.features.abcfinancial_integration.database.ABCFinancialDao;
import com.melsario.myzoneble.features.abcfinancial_integration.network.ABCFinancialRetrofitService;
import com.melsario.myzoneble.features.booking_credits.view_models.ErrorLiveData;
import com.melsario.myzoneble.features.booking_credits.view_models.LoadingLiveData;
import com.melsario.myzoneble.features.booking_credits.view_models.UrlLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ABCFinancialIntegrationModule_ProvideOAuthViewModelFactory implements Factory<IABCFinancialOAuthViewModel> {
  private final ABCFinancialIntegrationModule module;

  /**
   * Source of the myzoneToken string, the first argument after the module; it is read again on
   * every get(), so a changed token reaches the next view model built.
   */
  private final Provider<String> myzoneTokenProvider;

  private final Provider<ABCFinancialDao> aBCFinancialDaoProvider;

  private final Provider<AccessTokenLiveData> authTokenLiveDataProvider;

  private final Provider<ErrorLiveData> errorLiveDataProvider;

  private final Provider<LoadingLiveData> loadingLiveDataProvider;

  private final Provider<ABCFinancialRetrofitService> retrofitServiceProvider;

  private final Provider<UrlLiveData> urlLiveDataProvider;

  /**
   * Only stores references and invokes no provider, so building the factory does no work and
   * cannot fail because of a dependency.
   */
  public ABCFinancialIntegrationModule_ProvideOAuthViewModelFactory(
      ABCFinancialIntegrationModule module, Provider<String> myzoneTokenProvider,
      Provider<ABCFinancialDao> aBCFinancialDaoProvider,
      Provider<AccessTokenLiveData> authTokenLiveDataProvider,
      Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<LoadingLiveData> loadingLiveDataProvider,
      Provider<ABCFinancialRetrofitService> retrofitServiceProvider,
      Provider<UrlLiveData> urlLiveDataProvider) {
    this.module = module;
    this.myzoneTokenProvider = myzoneTokenProvider;
    this.aBCFinancialDaoProvider = aBCFinancialDaoProvider;
    this.authTokenLiveDataProvider = authTokenLiveDataProvider;
    this.errorLiveDataProvider = errorLiveDataProvider;
    this.loadingLiveDataProvider = loadingLiveDataProvider;
    this.retrofitServiceProvider = retrofitServiceProvider;
    this.urlLiveDataProvider = urlLiveDataProvider;
  }

  /**
   * Each call re-reads all seven providers; a provider that returns fresh objects therefore gives
   * every new view model its own dependencies.
   */
  @Override
  public IABCFinancialOAuthViewModel get() {
    return provideInstance(module, myzoneTokenProvider, aBCFinancialDaoProvider, authTokenLiveDataProvider, errorLiveDataProvider, loadingLiveDataProvider, retrofitServiceProvider, urlLiveDataProvider);
  }

  public static IABCFinancialOAuthViewModel provideInstance(
      ABCFinancialIntegrationModule module, Provider<String> myzoneTokenProvider,
      Provider<ABCFinancialDao> aBCFinancialDaoProvider,
      Provider<AccessTokenLiveData> authTokenLiveDataProvider,
      Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<LoadingLiveData> loadingLiveDataProvider,
      Provider<ABCFinancialRetrofitService> retrofitServiceProvider,
      Provider<UrlLiveData> urlLiveDataProvider) {
    // Providers are resolved left to right in parameter order, so if one throws, the later ones
    // are never invoked and no view model is built.
    return proxyProvideOAuthViewModel(module, myzoneTokenProvider.get(), aBCFinancialDaoProvider.get(), authTokenLiveDataProvider.get(), errorLiveDataProvider.get(), loadingLiveDataProvider.get(), retrofitServiceProvider.get(), urlLiveDataProvider.get());
  }

  /**
   * Static equivalent of the constructor, returning a new factory that wraps the same module and
   * providers.
   */
  public static ABCFinancialIntegrationModule_ProvideOAuthViewModelFactory create(
      ABCFinancialIntegrationModule module, Provider<String> myzoneTokenProvider,
      Provider<ABCFinancialDao> aBCFinancialDaoProvider,
      Provider<AccessTokenLiveData> authTokenLiveDataProvider,
      Provider<ErrorLiveData> errorLiveDataProvider,
      Provider<LoadingLiveData> loadingLiveDataProvider,
      Provider<ABCFinancialRetrofitService> retrofitServiceProvider,
      Provider<UrlLiveData> urlLiveDataProvider) {
    return new ABCFinancialIntegrationModule_ProvideOAuthViewModelFactory(module, myzoneTokenProvider, aBCFinancialDaoProvider, authTokenLiveDataProvider, errorLiveDataProvider, loadingLiveDataProvider, retrofitServiceProvider, urlLiveDataProvider);
  }

  /**
   * Lets a caller that already holds every dependency build the view model directly, without going
   * through providers.
   */
  public static IABCFinancialOAuthViewModel proxyProvideOAuthViewModel(
      ABCFinancialIntegrationModule instance, String myzoneToken,
      ABCFinancialDao aBCFinancialDao, AccessTokenLiveData authTokenLiveData,
      ErrorLiveData errorLiveData, LoadingLiveData loadingLiveData,
      ABCFinancialRetrofitService retrofitService, UrlLiveData urlLiveData) {
    // checkNotNull passes a non-null module result through unchanged and throws
    // NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideOAuthViewModel(myzoneToken, aBCFinancialDao, authTokenLiveData, errorLiveData, loadingLiveData, retrofitService, urlLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
