/*
 * Puts an IChargebeeBillingClient into a FragmentMZOpenPayment by writing directly to its
 * chargebeeBillingClient field. The injector keeps only a Provider. It asks that provider for a
 * client each time injectMembers runs, so each injection gets whatever instance the provider hands
 * out at that moment.
 */
package com.melsario.myzoneble.features.devices_2.ui.addandroidwear;

import com.melsario.myzoneble.features.mz_remote_plus.chargebee.IChargebeeBillingClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentMZOpenPayment_MembersInjector implements MembersInjector<FragmentMZOpenPayment> {
  /**
   * Queried once per injectMembers call, never in the constructor, so building the injector does
   * not create a billing client.
   */
  private final Provider<IChargebeeBillingClient> chargebeeBillingClientProvider;

  public FragmentMZOpenPayment_MembersInjector(
      Provider<IChargebeeBillingClient> chargebeeBillingClientProvider) {
    this.chargebeeBillingClientProvider = chargebeeBillingClientProvider;
  }

  public static MembersInjector<FragmentMZOpenPayment> create(
      Provider<IChargebeeBillingClient> chargebeeBillingClientProvider) {
    return new FragmentMZOpenPayment_MembersInjector(chargebeeBillingClientProvider);
  }

  @Override
  public void injectMembers(FragmentMZOpenPayment instance) {
    injectChargebeeBillingClient(instance, chargebeeBillingClientProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the field is assigned directly
   * with no setter, so it must stay visible to this package.
   */
  public static void injectChargebeeBillingClient(FragmentMZOpenPayment instance,
      IChargebeeBillingClient chargebeeBillingClient) {
    instance.chargebeeBillingClient = chargebeeBillingClient;
  }
}
