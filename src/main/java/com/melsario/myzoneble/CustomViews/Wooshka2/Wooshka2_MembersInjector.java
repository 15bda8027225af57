/*
 * Fills the four injectable fields of a Wooshka2 instance from Dagger providers. The constructor
 * or create stores one provider per dependency, and injectMembers asks each provider for a value
 * and assigns it through the matching static setter, in a fixed order. The static setters can also
 * be called on their own to set one field directly.
 */
package com.melsario.myzoneble.CustomViews.Wooshka2;

import com.melsario.myzoneble.features.GDPR.interfaces.IAgrementWooshkaViewModel;
import com.melsario.myzoneble.features.analytics.Analytics;
import com.melsario.myzoneble.features.notification_count_manager.INotificationsCountManager;
import com.melsario.myzoneble.view_models.interfaces.IWooshkaViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Wooshka2_MembersInjector implements MembersInjector<Wooshka2> {
  /**
   * Each provider is queried again on every injectMembers call, so whether two injections share
   * one object depends on how that provider is scoped.
   */
  private final Provider<IAgrementWooshkaViewModel> agrementWooshkaViewModelProvider;

  private final Provider<IWooshkaViewModel> wooshkaViewModelProvider;

  private final Provider<INotificationsCountManager> countManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  public Wooshka2_MembersInjector(
      Provider<IAgrementWooshkaViewModel> agrementWooshkaViewModelProvider,
      Provider<IWooshkaViewModel> wooshkaViewModelProvider,
      Provider<INotificationsCountManager> countManagerProvider,
      Provider<Analytics> analyticsProvider) {
    this.agrementWooshkaViewModelProvider = agrementWooshkaViewModelProvider;
    this.wooshkaViewModelProvider = wooshkaViewModelProvider;
    this.countManagerProvider = countManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory that gives the same result as calling the constructor with the four providers
   * in the same order.
   */
  public static MembersInjector<Wooshka2> create(
      Provider<IAgrementWooshkaViewModel> agrementWooshkaViewModelProvider,
      Provider<IWooshkaViewModel> wooshkaViewModelProvider,
      Provider<INotificationsCountManager> countManagerProvider,
      Provider<Analytics> analyticsProvider) {
    return new Wooshka2_MembersInjector(agrementWooshkaViewModelProvider, wooshkaViewModelProvider, countManagerProvider, analyticsProvider);
  }

  /**
   * Calls get() exactly once per provider per call. If a provider throws, the fields after it stay
   * unset, because the assignments run one after another.
   */
  @Override
  public void injectMembers(Wooshka2 instance) {
    injectAgrementWooshkaViewModel(instance, agrementWooshkaViewModelProvider.get());
    injectWooshkaViewModel(instance, wooshkaViewModelProvider.get());
    injectCountManager(instance, countManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * The setters write package-visible fields of Wooshka2 directly. The fields must therefore stay
   * non-private and in this package for these assignments to compile.
   */
  public static void injectAgrementWooshkaViewModel(Wooshka2 instance,
      IAgrementWooshkaViewModel agrementWooshkaViewModel) {
    instance.agrementWooshkaViewModel = agrementWooshkaViewModel;
  }

  public static void injectWooshkaViewModel(Wooshka2 instance,
      IWooshkaViewModel wooshkaViewModel) {
    instance.wooshkaViewModel = wooshkaViewModel;
  }

  public static void injectCountManager(Wooshka2 instance,
      INotificationsCountManager countManager) {
    instance.countManager = countManager;
  }

  public static void injectAnalytics(Wooshka2 instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
