/*
 * Builds an ILoginViewModel from an ILoginRepository and an RxSchedulerProvider through
 * LoginModule.provideLoginViewModel. get() passes the module and its two providers to
 * provideInstance, which resolves them and calls the proxy method, and the proxy calls the module
 * and rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.pre_login;

import com.melsario.myzoneble.Activities.login.repository.ILoginRepository;
import com.melsario.myzoneble.Activities.login.standard.ILoginViewModel;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ILoginViewModel from LoginModule.provideLoginViewModel; each get() asks the providers
 * again and keeps nothing.
 */
public final class LoginModule_ProvideLoginViewModelFactory
    implements Factory<ILoginViewModel> {
  private final LoginModule module;

  /**
   * Asked once per get(), so each view model receives whatever repository this provider returns at
   * that call.
   */
  private final Provider<ILoginRepository> repositoryProvider;

  private final Provider<RxSchedulerProvider> schedulerProvider;

  public LoginModule_ProvideLoginViewModelFactory(LoginModule module,
      Provider<ILoginRepository> repositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ILoginViewModel get() {
    return provideInstance(module, repositoryProvider, schedulerProvider);
  }

  public static ILoginViewModel provideInstance(LoginModule module,
      Provider<ILoginRepository> repositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    // The repository is fetched before the scheduler; if either provider throws, no view model is
    // built.
    return proxyProvideLoginViewModel(module, repositoryProvider.get(), schedulerProvider.get());
  }

  public static LoginModule_ProvideLoginViewModelFactory create(LoginModule module,
      Provider<ILoginRepository> repositoryProvider,
      Provider<RxSchedulerProvider> schedulerProvider) {
    return new LoginModule_ProvideLoginViewModelFactory(module, repositoryProvider, schedulerProvider);
  }

  public static ILoginViewModel proxyProvideLoginViewModel(LoginModule instance,
      ILoginRepository repository,
      RxSchedulerProvider scheduler) {
    // A null from the module throws NullPointerException with this message, so get() never returns
    // null.
    return Preconditions.checkNotNull(instance.provideLoginViewModel(repository, scheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
