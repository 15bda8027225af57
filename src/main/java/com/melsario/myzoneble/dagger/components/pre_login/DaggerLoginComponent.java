/*
 * Builds the login screens' object graph from a parent AppComponent and supplies view models to
 * the standard and deep-link login fragments. Callers get it through builder(), set an
 * AppComponent and call build(). The private constructor then runs initialize once to wire a chain
 * of providers. The network and user-details adapters feed a memoized repository, which feeds two
 * memoized view models, so both fragments injected from one component share one repository.
 */
package com.melsario.myzoneble.dagger.components.pre_login;

import com.melsario.myzoneble.Activities.login.deeplink.FragmentLoginDeepLink;
import com.melsario.myzoneble.Activities.login.deeplink.FragmentLoginDeepLink_MembersInjector;
import com.melsario.myzoneble.Activities.login.deeplink.ILoginDeepLinkViewModel;
import com.melsario.myzoneble.Activities.login.repository.ILoginRepository;
import com.melsario.myzoneble.Activities.login.repository.LoginNetwork;
import com.melsario.myzoneble.Activities.login.standard.FragmentLogin;
import com.melsario.myzoneble.Activities.login.standard.FragmentLogin_MembersInjector;
import com.melsario.myzoneble.Activities.login.standard.ILoginViewModel;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.dagger.components.AppComponent;
import com.melsario.myzoneble.dagger.modules.pre_login.LoginModule;
import com.melsario.myzoneble.dagger.modules.pre_login.LoginModule_ProvideLoginDeepLinkViewModelFactory;
import com.melsario.myzoneble.dagger.modules.pre_login.LoginModule_ProvideLoginRepositoryFactory;
import com.melsario.myzoneble.dagger.modules.pre_login.LoginModule_ProvideLoginViewModelFactory;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLoginComponent
implements LoginComponent {

 private LoginNetworkProvider loginNetworkProvider;

 private UserDetailsProvider userDetailsProvider;

 /**
  * DoubleCheck builds the repository on the first get() and returns that same instance afterwards,
  * so the network and user-details adapters are read only once per component.
  */
 private Provider<ILoginRepository> provideLoginRepositoryProvider;

 private SchedulerProvider schedulerProvider;

 private Provider<ILoginViewModel> provideLoginViewModelProvider;

 private Provider<ILoginDeepLinkViewModel> provideLoginDeepLinkViewModelProvider;

 private DaggerLoginComponent(Builder builder) {
  
  initialize(builder);
 }

 public static Builder builder() {
  return new Builder();
 }

 /**
  * Each factory captures the provider fields as they stand when it is created, so an adapter or
  * the repository provider must be assigned before any factory that takes it; moving a line up
  * would hand that factory a null provider.
  */
 private void initialize(final Builder builder) {
  
  this.loginNetworkProvider = new LoginNetworkProvider(builder.appComponent);
  
  this.userDetailsProvider = new UserDetailsProvider(builder.appComponent);
  
  // Trace: the first get() on either view model provider builds the repository here through
  // loginNetworkProvider and userDetailsProvider; a later get() on the other view model provider
  // reuses that repository instead of building a second one.
  this.provideLoginRepositoryProvider = DoubleCheck.provider(LoginModule_ProvideLoginRepositoryFactory.create(builder.loginModule, loginNetworkProvider, userDetailsProvider));
  
  this.schedulerProvider = new SchedulerProvider(builder.appComponent);
  
  this.provideLoginViewModelProvider = DoubleCheck.provider(LoginModule_ProvideLoginViewModelFactory.create(builder.loginModule, provideLoginRepositoryProvider, schedulerProvider));
  
  this.provideLoginDeepLinkViewModelProvider = DoubleCheck.provider(LoginModule_ProvideLoginDeepLinkViewModelFactory.create(builder.loginModule, provideLoginRepositoryProvider, schedulerProvider));
 }

 @Override
 public void inject(FragmentLogin fragment) {
  injectFragmentLogin(fragment);
 }

 @Override
 public void inject(FragmentLoginDeepLink fragment) {
  injectFragmentLoginDeepLink(fragment);
 }

 /**
  * Each call stores the component's single ILoginViewModel into the fragment, so a recreated
  * fragment injected from the same component gets the same view model instance as before.
  */
 private FragmentLogin injectFragmentLogin(FragmentLogin instance) {
  FragmentLogin_MembersInjector.injectViewModel(instance, provideLoginViewModelProvider.get());
  return instance;
 }

 private FragmentLoginDeepLink injectFragmentLoginDeepLink(FragmentLoginDeepLink instance) {
  FragmentLoginDeepLink_MembersInjector.injectViewModel(instance, provideLoginDeepLinkViewModelProvider.get());
  return instance;
 }

 public static final class Builder {
  private LoginModule loginModule;

  private AppComponent appComponent;

  private Builder() {
  }

  /**
   * LoginModule is optional and defaults to a fresh instance, while AppComponent is required; a
   * missing one fails here with IllegalStateException rather than later at injection time.
   */
  public LoginComponent build() {
   if (loginModule == null) {
    this.loginModule = new LoginModule();
   }
   if (appComponent == null) {
    throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
   }
   return new DaggerLoginComponent(this);
  }

  /**
   * A null argument is rejected at once with NullPointerException from checkNotNull.
   */
  public Builder loginModule(LoginModule loginModule) {
   this.loginModule = Preconditions.checkNotNull(loginModule);
   return this;
  }

  public Builder appComponent(AppComponent appComponent) {
   this.appComponent = Preconditions.checkNotNull(appComponent);
   return this;
  }
 }

 private static class LoginNetworkProvider implements Provider<LoginNetwork> {
  private final AppComponent appComponent;

  LoginNetworkProvider(AppComponent appComponent) {
   this.appComponent = appComponent;
  }

  @Override
  public LoginNetwork get() {
   // Throws NullPointerException with this message if AppComponent returns null, instead of
   // passing null into the repository factory.
   return Preconditions.checkNotNull(appComponent.loginNetwork(), "Cannot return null from a non-@Nullable component method");
  }
 }

 private static class UserDetailsProvider implements Provider<IUserDetailsProvider> {
  private final AppComponent appComponent;

  UserDetailsProvider(AppComponent appComponent) {
   this.appComponent = appComponent;
  }

  @Override
  public IUserDetailsProvider get() {
   return Preconditions.checkNotNull(appComponent.userDetails(), "Cannot return null from a non-@Nullable component method");
  }
 }

 private static class SchedulerProvider implements Provider<RxSchedulerProvider> {
  private final AppComponent appComponent;

  SchedulerProvider(AppComponent appComponent) {
   this.appComponent = appComponent;
  }

  @Override
  public RxSchedulerProvider get() {
   return Preconditions.checkNotNull(appComponent.scheduler(), "Cannot return null from a non-@Nullable component method");
  }
 }
}
