/*
 * Dagger uses this class to fill the billing-client field of a FragmentPremiumSubscription. The
 * Provider given at construction is asked for an IChargebeeBillingClient on each injectMembers
 * call, and the static injectChargebeeBillingClient assigns it straight to the fragment's field.
 * That field must therefore be visible from this package.
 */
package com.melsario.myzoneble.features.mz_remote_plus;

import com.melsario.myzoneble.features.mz_remote_plus.chargebee.IChargebeeBillingClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentPremiumSubscription_MembersInjector implements MembersInjector<FragmentPremiumSubscription> {
    /**
     * Stored unresolved at construction; get() is called once per injectMembers call.
     */
    private final Provider<IChargebeeBillingClient> chargebeeBillingClientProvider;

    public FragmentPremiumSubscription_MembersInjector(Provider<IChargebeeBillingClient> provider) {
        this.chargebeeBillingClientProvider = provider;
    }

    public static MembersInjector<FragmentPremiumSubscription> create(Provider<IChargebeeBillingClient> provider) {
        return new FragmentPremiumSubscription_MembersInjector(provider);
    }

    public void injectMembers(FragmentPremiumSubscription fragmentPremiumSubscription) {
        // Whether each call receives a new client or a shared one depends on how the provider's
        // binding is scoped.
        injectChargebeeBillingClient(fragmentPremiumSubscription, this.chargebeeBillingClientProvider.get());
    }

    /**
     * Static, so a client that has already been obtained can be assigned without going through the
     * provider.
     */
    public static void injectChargebeeBillingClient(FragmentPremiumSubscription fragmentPremiumSubscription, IChargebeeBillingClient chargebeeBillingClient) {
        fragmentPremiumSubscription.chargebeeBillingClient = chargebeeBillingClient;
    }
}
