/*
 * Hands the spinner its presenter: each injectMembers call reads the provider and assigns the
 * result. create and injectPresenter are static, so a component can build the injector or set the
 * field alone.
 */
package com.melsario.myzoneble.features.mz_scan.ui.custom_views;

import com.melsario.myzoneble.features.mz_scan.view_model.presenters.MzScanCurrentScanSpinnerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected presenter field of a MzScanCurrentScanSpinner from its provider on each
 * injection.
 */
public final class MzScanCurrentScanSpinner_MembersInjector implements MembersInjector<MzScanCurrentScanSpinner> {
  private final Provider<MzScanCurrentScanSpinnerPresenter> presenterProvider;

  public MzScanCurrentScanSpinner_MembersInjector(Provider<MzScanCurrentScanSpinnerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MzScanCurrentScanSpinner> create(Provider<MzScanCurrentScanSpinnerPresenter> presenterProvider) {
    return new MzScanCurrentScanSpinner_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MzScanCurrentScanSpinner instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(MzScanCurrentScanSpinner instance,
      MzScanCurrentScanSpinnerPresenter presenter) {
    // Works because the spinner's presenter is a lateinit property whose backing field Java can
    // reach directly.
    instance.presenter = presenter;
  }
}
