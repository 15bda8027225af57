/*
 * Wires the registration flow's view models and injects them into the registration activity and
 * its fragments, drawing shared services from a parent AppComponent. It is built through builder()
 * with a required AppComponent and an optional RegistrationModule, and the private constructor
 * runs initialize once. Small adapter classes turn AppComponent accessor methods into providers,
 * and RegistrationModule factories combine these into view models. DoubleCheck wraps each view
 * model provider, so one component instance creates each view model at most once. The inject
 * overloads copy those memoized view models into fragment fields, while the activity receives an
 * analytics object fetched straight from AppComponent.
 */
package com.melsario.myzoneble.dagger.components.pre_login;

import com.melsario.myzoneble.Activities.registration.FragmentYourMyzoneDevice;
import com.melsario.myzoneble.Activities.registration.FragmentYourMyzoneDevice_MembersInjector;
import com.melsario.myzoneble.Activities.registration.FragmentYourProduct;
import com.melsario.myzoneble.Activities.registration.RegistrationActivity;
import com.melsario.myzoneble.Activities.registration.RegistrationActivity_MembersInjector;
import com.melsario.myzoneble.Activities.registration.club_search.FragmentClubSearch;
import com.melsario.myzoneble.Activities.registration.club_search.FragmentClubSearch_MembersInjector;
import com.melsario.myzoneble.Activities.registration.club_search.IClubSearchViewModel;
import com.melsario.myzoneble.Activities.registration.club_search_results.FragmentClubSearchResults;
import com.melsario.myzoneble.Activities.registration.club_search_results.FragmentClubSearchResults_MembersInjector;
import com.melsario.myzoneble.Activities.registration.club_search_results.IClubSearchResultsViewModel;
import com.melsario.myzoneble.Activities.registration.complete_profile.FragmentCompleteProfile;
import com.melsario.myzoneble.Activities.registration.complete_profile.FragmentCompleteProfile_MembersInjector;
import com.melsario.myzoneble.Activities.registration.complete_profile.ICompleteProfileViewModel;
import com.melsario.myzoneble.Activities.registration.create_account.FragmentCreateAccount;
import com.melsario.myzoneble.Activities.registration.create_account.FragmentCreateAccount_MembersInjector;
import com.melsario.myzoneble.Activities.registration.create_account.ICreateAccountViewModel;
import com.melsario.myzoneble.Activities.registration.create_account_simplified.FragmentCreateAccountSimplified;
import com.melsario.myzoneble.Activities.registration.create_account_simplified.FragmentCreateAccountSimplified_MembersInjector;
import com.melsario.myzoneble.Activities.registration.create_account_simplified.ICreateAccountSimplifiedViewModel;
import com.melsario.myzoneble.Activities.registration.location_selection.FragmentLocationSelection;
import com.melsario.myzoneble.Activities.registration.location_selection.FragmentLocationSelection_MembersInjector;
import com.melsario.myzoneble.Activities.registration.location_selection.ILocationSelectionViewModel;
import com.melsario.myzoneble.Activities.registration.product_connected.FragmentProductConnected;
import com.melsario.myzoneble.Activities.registration.product_connected.FragmentProductConnected_MembersInjector;
import com.melsario.myzoneble.Activities.registration.product_connected.IProductConnectedViewModel;
import com.melsario.myzoneble.Activities.registration.repository.IRegistrationRepository;
import com.melsario.myzoneble.Activities.registration.serial_number.FragmentSerialNumber;
import com.melsario.myzoneble.Activities.registration.serial_number.FragmentSerialNumberPurchase;
import com.melsario.myzoneble.Activities.registration.serial_number.FragmentSerialNumberPurchase_MembersInjector;
import com.melsario.myzoneble.Activities.registration.serial_number.FragmentSerialNumber_MembersInjector;
import com.melsario.myzoneble.Activities.registration.serial_number.ISerialNumberViewModel;
import com.melsario.myzoneble.Retrofit.RxSchedulerProvider;
import com.melsario.myzoneble.dagger.components.AppComponent;
import com.melsario.myzoneble.dagger.modules.pre_login.RegistrationModule;
import com.melsario.myzoneble.dagger.modules.pre_login.RegistrationModule_ProvideClubSearchResultsViewModelFactory;
import com.melsario.myzoneble.dagger.modules.pre_login.RegistrationModule_ProvideClubSearchViewModelFactory;
import com.melsario.myzoneble.dagger.modules.pre_login.RegistrationModule_ProvideCompleteProfileViewModelFactory;
import com.melsario.myzoneble.dagger.modules.pre_login.RegistrationModule_ProvideCreateAccountSimplifiedViewModelFactory;
import com.melsario.myzoneble.dagger.modules.pre_login.RegistrationModule_ProvideCreateAccountViewModelFactory;
import com.melsario.myzoneble.dagger.modules.pre_login.RegistrationModule_ProvideLocationSelectionViewModelFactory;
import com.melsario.myzoneble.dagger.modules.pre_login.RegistrationModule_ProvideProductConnectedViewModelFactory;
import com.melsario.myzoneble.dagger.modules.pre_login.RegistrationModule_ProvideSerialNumberPostRegistrationViewModelFactory;
import com.melsario.myzoneble.dagger.modules.pre_login.RegistrationModule_ProvideSerialNumberViewModelFactory;
import com.melsario.myzoneble.features.settings.settings_email_preferences.ISettingsPreferencesRepository;
import com.melsario.myzoneble.util_providers.profile.IProfileProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegistrationComponent
implements RegistrationComponent {

 /**
  * Kept as a field only for injectRegistrationActivity, which reads analytics from it directly on
  * every injection rather than through a memoized provider.
  */
 private AppComponent appComponent;

 /**
  * Not wrapped in DoubleCheck, so each view model factory asks AppComponent for the repository
  * again when it builds its view model; whether those calls return one shared object is up to
  * AppComponent.
  */
 private RegistrationRepositoryProvider registrationRepositoryProvider;

 private SchedulerProvider schedulerProvider;

 private Provider<ICreateAccountViewModel> provideCreateAccountViewModelProvider;

 private Provider<ICreateAccountSimplifiedViewModel> provideCreateAccountSimplifiedViewModelProvider;

 private Provider<IClubSearchViewModel> provideClubSearchViewModelProvider;

 private Provider<IClubSearchResultsViewModel> provideClubSearchResultsViewModelProvider;

 private Provider<ILocationSelectionViewModel> provideLocationSelectionViewModelProvider;

 private Provider<ISerialNumberViewModel> provideSerialNumberViewModelProvider;

 private SettingSavePreferencesRepositoryProvider settingSavePreferencesRepositoryProvider;

 private ProfileProviderProvider profileProvider;

 /**
  * Same ISerialNumberViewModel type as provideSerialNumberViewModelProvider, but built by a
  * different factory that takes the settings-preferences repository and profile provider instead
  * of the registration repository; only FragmentSerialNumberPurchase receives it, so its instance
  * is separate from the one the other serial-number screens share.
  */
 private Provider<ISerialNumberViewModel> provideSerialNumberPostRegistrationViewModelProvider;

 private Provider<IProductConnectedViewModel> provideProductConnectedViewModelProvider;

 private Provider<ICompleteProfileViewModel> provideCompleteProfileViewModelProvider;

 /**
  * Private, so construction goes only through Builder.build(), which makes sure appComponent is
  * non-null before initialize reads it.
  */
 private DaggerRegistrationComponent(Builder builder) {
  
  initialize(builder);
 }

 public static Builder builder() {
  return new Builder();
 }

 /**
  * Every factory captures the provider objects current when it is created, so each adapter is
  * assigned before the first factory that uses it; for instance,
  * settingSavePreferencesRepositoryProvider and profileProvider are set just before the
  * post-registration serial-number factory, and moving that factory call above them would hand it
  * null providers.
  */
 private void initialize(final Builder builder) {
  
  this.appComponent = builder.appComponent;
  
  this.registrationRepositoryProvider = new RegistrationRepositoryProvider(builder.appComponent);
  
  this.schedulerProvider = new SchedulerProvider(builder.appComponent);
  
  this.provideCreateAccountViewModelProvider = DoubleCheck.provider(RegistrationModule_ProvideCreateAccountViewModelFactory.create(builder.registrationModule, registrationRepositoryProvider, schedulerProvider));
  
  // Unlike the account-creation factory above, this factory and the location-selection and
  // product-connected factories take only the registration repository and no scheduler provider.
  this.provideCreateAccountSimplifiedViewModelProvider = DoubleCheck.provider(RegistrationModule_ProvideCreateAccountSimplifiedViewModelFactory.create(builder.registrationModule, registrationRepositoryProvider));
  
  this.provideClubSearchViewModelProvider = DoubleCheck.provider(RegistrationModule_ProvideClubSearchViewModelFactory.create(builder.registrationModule, registrationRepositoryProvider, schedulerProvider));
  
  this.provideClubSearchResultsViewModelProvider = DoubleCheck.provider(RegistrationModule_ProvideClubSearchResultsViewModelFactory.create(builder.registrationModule, registrationRepositoryProvider, schedulerProvider));
  
  this.provideLocationSelectionViewModelProvider = DoubleCheck.provider(RegistrationModule_ProvideLocationSelectionViewModelFactory.create(builder.registrationModule, registrationRepositoryProvider));
  
  this.provideSerialNumberViewModelProvider = DoubleCheck.provider(RegistrationModule_ProvideSerialNumberViewModelFactory.create(builder.registrationModule, registrationRepositoryProvider, schedulerProvider));
  
  this.settingSavePreferencesRepositoryProvider = new SettingSavePreferencesRepositoryProvider(builder.appComponent);
  
  this.profileProvider = new ProfileProviderProvider(builder.appComponent);
  
  this.provideSerialNumberPostRegistrationViewModelProvider = DoubleCheck.provider(RegistrationModule_ProvideSerialNumberPostRegistrationViewModelFactory.create(builder.registrationModule, settingSavePreferencesRepositoryProvider, profileProvider, schedulerProvider));
  
  this.provideProductConnectedViewModelProvider = DoubleCheck.provider(RegistrationModule_ProvideProductConnectedViewModelFactory.create(builder.registrationModule, registrationRepositoryProvider));
  
  this.provideCompleteProfileViewModelProvider = DoubleCheck.provider(RegistrationModule_ProvideCompleteProfileViewModelFactory.create(builder.registrationModule, registrationRepositoryProvider, schedulerProvider));
 }

 /**
  * Each overload passes the instance to a private helper that sets its view model or analytics
  * field; the helper's returned instance is not used here.
  */
 @Override
 public void inject(RegistrationActivity instance) {
  injectRegistrationActivity(instance);
 }

 @Override
 public void inject(FragmentCreateAccount fragmentCreateAccount) {
  injectFragmentCreateAccount(fragmentCreateAccount);
 }

 @Override
 public void inject(FragmentCreateAccountSimplified fragmentCreateAccount) {
  injectFragmentCreateAccountSimplified(fragmentCreateAccount);
 }

 @Override
 public void inject(FragmentClubSearch fragmentClubSearch) {
  injectFragmentClubSearch(fragmentClubSearch);
 }

 @Override
 public void inject(FragmentClubSearchResults fragmentClubSearchResults) {
  injectFragmentClubSearchResults(fragmentClubSearchResults);
 }

 @Override
 public void inject(FragmentLocationSelection fragmentLocationSelection) {
  injectFragmentLocationSelection(fragmentLocationSelection);
 }

 @Override
 public void inject(FragmentYourProduct fragmentYourProduct) {
 }

 @Override
 public void inject(FragmentYourMyzoneDevice fragmentYourMyzoneDevice) {
  injectFragmentYourMyzoneDevice(fragmentYourMyzoneDevice);
 }

 @Override
 public void inject(FragmentSerialNumber fragmentSerialNumber) {
  injectFragmentSerialNumber(fragmentSerialNumber);
 }

 @Override
 public void inject(FragmentSerialNumberPurchase fragmentSerialNumber) {
  injectFragmentSerialNumberPurchase(fragmentSerialNumber);
 }

 @Override
 public void inject(FragmentProductConnected fragmentProductConnected) {
  injectFragmentProductConnected(fragmentProductConnected);
 }

 @Override
 public void inject(FragmentCompleteProfile fragmentCompleteProfile) {
  injectFragmentCompleteProfile(fragmentCompleteProfile);
 }

 /**
  * Analytics is not cached by this component: it is fetched from AppComponent on every activity
  * injection, and a null result throws NullPointerException with the given message before the
  * field is set.
  */
 private RegistrationActivity injectRegistrationActivity(RegistrationActivity instance) {
  RegistrationActivity_MembersInjector.injectAnalytics(instance, Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
  return instance;
 }

 private FragmentCreateAccount injectFragmentCreateAccount(FragmentCreateAccount instance) {
  // The first get() runs RegistrationModule's factory with the repository and scheduler adapters;
  // any later FragmentCreateAccount injected from this component receives that same instance.
  FragmentCreateAccount_MembersInjector.injectViewModel(instance, provideCreateAccountViewModelProvider.get());
  return instance;
 }

 private FragmentCreateAccountSimplified injectFragmentCreateAccountSimplified(FragmentCreateAccountSimplified instance) {
  FragmentCreateAccountSimplified_MembersInjector.injectViewModel(instance, provideCreateAccountSimplifiedViewModelProvider.get());
  return instance;
 }

 private FragmentClubSearch injectFragmentClubSearch(FragmentClubSearch instance) {
  FragmentClubSearch_MembersInjector.injectViewModel(instance, provideClubSearchViewModelProvider.get());
  return instance;
 }

 private FragmentClubSearchResults injectFragmentClubSearchResults(FragmentClubSearchResults instance) {
  FragmentClubSearchResults_MembersInjector.injectViewModel(instance, provideClubSearchResultsViewModelProvider.get());
  return instance;
 }

 private FragmentLocationSelection injectFragmentLocationSelection(FragmentLocationSelection instance) {
  FragmentLocationSelection_MembersInjector.injectViewModel(instance, provideLocationSelectionViewModelProvider.get());
  return instance;
 }

 /**
  * Uses the same memoized provider as FragmentSerialNumber: whichever of the two fragments is
  * injected first creates the view model, and the other receives that exact object.
  */
 private FragmentYourMyzoneDevice injectFragmentYourMyzoneDevice(FragmentYourMyzoneDevice instance) {
  FragmentYourMyzoneDevice_MembersInjector.injectViewModel(instance, provideSerialNumberViewModelProvider.get());
  return instance;
 }

 private FragmentSerialNumber injectFragmentSerialNumber(FragmentSerialNumber instance) {
  FragmentSerialNumber_MembersInjector.injectViewModel(instance, provideSerialNumberViewModelProvider.get());
  return instance;
 }

 /**
  * Trace: the first call builds a view model through the post-registration factory, which reads
  * the settings repository, profile provider and scheduler from AppComponent via the adapters;
  * later calls, even for a recreated fragment, return that same object.
  */
 private FragmentSerialNumberPurchase injectFragmentSerialNumberPurchase(FragmentSerialNumberPurchase instance) {
  FragmentSerialNumberPurchase_MembersInjector.injectViewModel(instance, provideSerialNumberPostRegistrationViewModelProvider.get());
  return instance;
 }

 private FragmentProductConnected injectFragmentProductConnected(FragmentProductConnected instance) {
  FragmentProductConnected_MembersInjector.injectViewModel(instance, provideProductConnectedViewModelProvider.get());
  return instance;
 }

 private FragmentCompleteProfile injectFragmentCompleteProfile(FragmentCompleteProfile instance) {
  FragmentCompleteProfile_MembersInjector.injectViewModel(instance, provideCompleteProfileViewModelProvider.get());
  return instance;
 }

 public static final class Builder {
  private RegistrationModule registrationModule;

  private AppComponent appComponent;

  private Builder() {
  }

  /**
   * RegistrationModule falls back to a new default instance when not supplied, but a missing
   * AppComponent stops the build with IllegalStateException naming the AppComponent class.
   */
  public RegistrationComponent build() {
   if (registrationModule == null) {
    this.registrationModule = new RegistrationModule();
   }
   if (appComponent == null) {
    throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
   }
   return new DaggerRegistrationComponent(this);
  }

  /**
   * Passing null throws NullPointerException at once, so build() defaults the module only when
   * this setter was never called.
   */
  public Builder registrationModule(RegistrationModule registrationModule) {
   this.registrationModule = Preconditions.checkNotNull(registrationModule);
   return this;
  }

  public Builder appComponent(AppComponent appComponent) {
   this.appComponent = Preconditions.checkNotNull(appComponent);
   return this;
  }
 }

 /**
  * Holds nothing but the parent reference, so every get() is a fresh call to
  * AppComponent.registrationRepository().
  */
 private static class RegistrationRepositoryProvider implements Provider<IRegistrationRepository> {
  private final AppComponent appComponent;

  RegistrationRepositoryProvider(AppComponent appComponent) {
   this.appComponent = appComponent;
  }

  @Override
  public IRegistrationRepository get() {
   return Preconditions.checkNotNull(appComponent.registrationRepository(), "Cannot return null from a non-@Nullable component method");
  }
 }

 /**
  * One instance is shared by all factories that need a scheduler; each get() returns whatever
  * AppComponent.scheduler() gives at that moment and rejects null.
  */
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

 /**
  * Only the post-registration serial-number factory uses this adapter and ProfileProviderProvider,
  * so a null from AppComponent fails with NullPointerException when that view model is first
  * built, not when the component is built.
  */
 private static class SettingSavePreferencesRepositoryProvider implements Provider<ISettingsPreferencesRepository> {
  private final AppComponent appComponent;

  SettingSavePreferencesRepositoryProvider(AppComponent appComponent) {
   this.appComponent = appComponent;
  }

  @Override
  public ISettingsPreferencesRepository get() {
   return Preconditions.checkNotNull(appComponent.settingSavePreferencesRepository(), "Cannot return null from a non-@Nullable component method");
  }
 }

 /**
  * get() delegates to AppComponent.profileProvider() and applies the same null check as the other
  * adapters.
  */
 private static class ProfileProviderProvider implements Provider<IProfileProvider> {
  private final AppComponent appComponent;

  ProfileProviderProvider(AppComponent appComponent) {
   this.appComponent = appComponent;
  }

  @Override
  public IProfileProvider get() {
   return Preconditions.checkNotNull(appComponent.profileProvider(), "Cannot return null from a non-@Nullable component method");
  }
 }
}
