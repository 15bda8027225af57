/*
 * A Dagger members injector: a component passes an already built MzScanShareButton to
 * injectMembers, which takes an interactor from the provider and writes it straight into the
 * button's field. The static injectInteractor does the same write without needing an injector
 * instance.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.interactors.MzScanShareButtonInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected interactor field of a MzScanShareButton from its provider on each injection.
 */
public final class MzScanShareButton_MembersInjector implements MembersInjector<MzScanShareButton> {
  private final Provider<MzScanShareButtonInteractor> interactorProvider;

  public MzScanShareButton_MembersInjector(Provider<MzScanShareButtonInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MzScanShareButton> create(Provider<MzScanShareButtonInteractor> interactorProvider) {
    return new MzScanShareButton_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(MzScanShareButton instance) {
    // Calls get on every injection, so whether buttons share one interactor depends on how the
    // provider is bound.
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(MzScanShareButton instance,
      MzScanShareButtonInteractor interactor) {
    instance.interactor = interactor;
  }
}
