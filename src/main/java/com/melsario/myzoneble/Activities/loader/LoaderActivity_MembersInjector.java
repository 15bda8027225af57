/*
 * Sets the two injected fields of a LoaderActivity from Dagger providers. The constructor or
 * create stores one provider per field. injectMembers takes one value from each provider and
 * passes it to the matching static setter. Each setter can also be called on its own to assign a
 * single field. The setters write the activity's fields directly, so those fields cannot be
 * private.
 */
package com.melsario.myzoneble.Activities.loader;

import com.melsario.myzoneble.features.mz_remote_plus.chargebee.IChargebeeBillingClient;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LoaderActivity_MembersInjector implements MembersInjector<LoaderActivity> {
  private final Provider<IChargebeeBillingClient> chargebeeBillingClientProvider;

  private final Provider<ILoaderViewModel> loaderViewModelProvider;

  public LoaderActivity_MembersInjector(
      Provider<IChargebeeBillingClient> chargebeeBillingClientProvider,
      Provider<ILoaderViewModel> loaderViewModelProvider) {
    this.chargebeeBillingClientProvider = chargebeeBillingClientProvider;
    this.loaderViewModelProvider = loaderViewModelProvider;
  }

  public static MembersInjector<LoaderActivity> create(
      Provider<IChargebeeBillingClient> chargebeeBillingClientProvider,
      Provider<ILoaderViewModel> loaderViewModelProvider) {
    return new LoaderActivity_MembersInjector(chargebeeBillingClientProvider, loaderViewModelProvider);
  }

  @Override
  public void injectMembers(LoaderActivity instance) {
    // The billing client is assigned first and the view model second, and whatever each get()
    // returns is stored unchanged.
    injectChargebeeBillingClient(instance, chargebeeBillingClientProvider.get());
    injectLoaderViewModel(instance, loaderViewModelProvider.get());
  }

  @InjectedFieldSignature("com.melsario.myzoneble.Activities.loader.LoaderActivity.chargebeeBillingClient")
  public static void injectChargebeeBillingClient(LoaderActivity instance,
      IChargebeeBillingClient chargebeeBillingClient) {
    // Overwrites any value the field already holds; nothing here checks the argument.
    instance.chargebeeBillingClient = chargebeeBillingClient;
  }

  @InjectedFieldSignature("com.melsario.myzoneble.Activities.loader.LoaderActivity.loaderViewModel")
  public static void injectLoaderViewModel(LoaderActivity instance,
      ILoaderViewModel loaderViewModel) {
    instance.loaderViewModel = loaderViewModel;
  }
}
