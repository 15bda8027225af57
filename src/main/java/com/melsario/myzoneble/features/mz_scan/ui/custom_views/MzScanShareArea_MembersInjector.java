/*
 * Supplies the share area's presenter from a provider at injection time. Static helpers build the
 * injector and assign a presenter already in hand.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.presenters.MzScanShareAreaPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected presenter field of a MzScanShareArea from its provider on each injection.
 */
public final class MzScanShareArea_MembersInjector implements MembersInjector<MzScanShareArea> {
  private final Provider<MzScanShareAreaPresenter> presenterProvider;

  public MzScanShareArea_MembersInjector(Provider<MzScanShareAreaPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MzScanShareArea> create(Provider<MzScanShareAreaPresenter> presenterProvider) {
    return new MzScanShareArea_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MzScanShareArea instance) {
    // A new provider lookup on each call; repeated injection overwrites the field.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MzScanShareArea instance,
      MzScanShareAreaPresenter presenter) {
    instance.presenter = presenter;
  }
}
