/*
 * Builds an ILoginDeepLinkViewModel from an ILoginRepository and an RxSchedulerProvider through
 * LoginModule.provideLoginDeepLinkViewModel. get() passes the module and the two stored providers
 * to provideInstance, which resolves them and calls the proxy method; the proxy calls the module
 * and rejects a null result. State is the module and two providers, all final.
 */
package com.melsario.myzoneble.dagger.modules.pre_login;

import com.melsario.myzoneble.Activities.login.deeplink.ILoginDeepLinkViewModel;
import com.melsario.myzoneble.Activities.login.repository.ILoginRepository;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ILoginDeepLinkViewModel from LoginModule.provideLoginDeepLinkViewModel; each get() asks
 * the providers again and keeps nothing.
 */
public final class LoginModule_ProvideLoginDeepLinkViewModelFactory
    implements Factory<ILoginDeepLinkViewModel> {
  private final LoginModule module;

  private final Provider<ILoginRepository> repositoryProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  public LoginModule_ProvideLoginDeepLinkViewModelFactory(LoginModule module,
      Provider<ILoginRepository> repositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ILoginDeepLinkViewModel get() {
    return provideInstance(module, repositoryProvider, schedulerProvider);
  }

  public static ILoginDeepLinkViewModel provideInstance(LoginModule module,
      Provider<ILoginRepository> repositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // The repository is fetched before the scheduler; a throw while fetching the repository means
    // the scheduler is never asked and no view model is made.
    return proxyProvideLoginDeepLinkViewModel(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static LoginModule_ProvideLoginDeepLinkViewModelFactory create(LoginModule module,
      Provider<ILoginRepository> repositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new LoginModule_ProvideLoginDeepLinkViewModelFactory(module, repositoryProvider, schedulerProvider);
  }

  public static ILoginDeepLinkViewModel proxyProvideLoginDeepLinkViewModel(LoginModule instance,
      ILoginRepository repository,
      RxSchedulerProvider scheduler) {
    // A null view model throws NullPointerException with this message; null inputs pass through to
    // the module unchecked.
    return Preconditions.checkNotNull(instance.provideLoginDeepLinkViewModel(repository, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
