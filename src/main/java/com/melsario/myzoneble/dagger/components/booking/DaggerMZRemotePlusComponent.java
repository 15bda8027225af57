/*
 * Instances are built through Builder, which must be given an AppComponent before build(), or
 * build() throws IllegalStateException. The component keeps that reference, and each inject call
 * fills the fragment's billing client field through its members injector. A null from
 * AppComponent.chargebeeBillingClient() makes injection throw NullPointerException with the
 * message shown, so this path never hands a fragment a null client.
 */
package com.melsario.myzoneble.dagger.components.booking;

import com.melsario.myzoneble.dagger.components.AppComponent;
import com.melsario.myzoneble.features.devices_2.ui.addandroidwear.FragmentMZOpenPayment;
import com.melsario.myzoneble.features.devices_2.ui.addandroidwear.FragmentMZOpenPayment_MembersInjector;
import com.melsario.myzoneble.features.mz_remote_plus.FragmentPremiumSubscription;
import com.melsario.myzoneble.features.mz_remote_plus.FragmentPremiumSubscription_MembersInjector;

import dagger.internal.Preconditions;

/**
 * Gives the two subscription screens their billing client from AppComponent. Nothing is cached
 * here, so every inject asks AppComponent again.
 */
public final class DaggerMZRemotePlusComponent implements MZRemotePlusComponent {
  /**
   * Set once from the builder in initialize and only read after that.
   */
  private AppComponent appComponent;

  private DaggerMZRemotePlusComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(FragmentMZOpenPayment fragmentMZOpenPayment) {
    injectFragmentMZOpenPayment(fragmentMZOpenPayment);
  }

  @Override
  public void inject(FragmentPremiumSubscription fragmentPremiumSubscription) {
    injectFragmentPremiumSubscription(fragmentPremiumSubscription);
  }

  private FragmentMZOpenPayment injectFragmentMZOpenPayment(FragmentMZOpenPayment instance) {
    // checkNotNull runs before the injector call, so on a null client the fragment's field is left
    // untouched.
    FragmentMZOpenPayment_MembersInjector.injectChargebeeBillingClient(instance, Preconditions.checkNotNull(appComponent.chargebeeBillingClient(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private FragmentPremiumSubscription injectFragmentPremiumSubscription(FragmentPremiumSubscription instance) {
    // Same as the other screen: the null check happens before the field is set.
    FragmentPremiumSubscription_MembersInjector.injectChargebeeBillingClient(instance, Preconditions.checkNotNull(appComponent.chargebeeBillingClient(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {
    }

    public MZRemotePlusComponent build() {
      // Builder.appComponent already rejects null, so this check only catches the setter never
      // being called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMZRemotePlusComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
