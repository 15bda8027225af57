/*
 * Gives the post-in-feed button its interactor: injectMembers pulls one from the provider per call
 * and stores it. The static create and injectInteractor let a component build the injector or set
 * the field directly.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.interactors.MzScanPostInFeedButtonInteractor;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected interactor field of a MzScanPostInFeedButton from its provider on each
 * injection.
 */
public final class MzScanPostInFeedButton_MembersInjector implements MembersInjector<MzScanPostInFeedButton> {
  private final Provider<MzScanPostInFeedButtonInteractor> interactorProvider;

  public MzScanPostInFeedButton_MembersInjector(Provider<MzScanPostInFeedButtonInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  public static MembersInjector<MzScanPostInFeedButton> create(Provider<MzScanPostInFeedButtonInteractor> interactorProvider) {
    return new MzScanPostInFeedButton_MembersInjector(interactorProvider);
  }

  @Override
  public void injectMembers(MzScanPostInFeedButton instance) {
    injectInteractor(instance, interactorProvider.get());
  }

  public static void injectInteractor(MzScanPostInFeedButton instance,
      MzScanPostInFeedButtonInteractor interactor) {
    // The button's lateinit interactor exposes its backing field, which this Java assignment
    // relies on.
    instance.interactor = interactor;
  }
}
