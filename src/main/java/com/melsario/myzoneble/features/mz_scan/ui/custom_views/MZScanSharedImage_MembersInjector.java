/*
 * Passes the presenter from its provider into the target at injection time. Static entry points
 * cover building the injector and assigning the field on its own.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.presenters.MzScanSharedImagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected presenter field of a MZScanSharedImage from its provider on each injection.
 */
public final class MZScanSharedImage_MembersInjector implements MembersInjector<MZScanSharedImage> {
  private final Provider<MzScanSharedImagePresenter> presenterProvider;

  public MZScanSharedImage_MembersInjector(Provider<MzScanSharedImagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MZScanSharedImage> create(Provider<MzScanSharedImagePresenter> presenterProvider) {
    return new MZScanSharedImage_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MZScanSharedImage instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MZScanSharedImage instance,
      MzScanSharedImagePresenter presenter) {
    // Direct field write: the presenter field must stay reachable from this package, or this line
    // no longer compiles.
    instance.presenter = presenter;
  }
}
