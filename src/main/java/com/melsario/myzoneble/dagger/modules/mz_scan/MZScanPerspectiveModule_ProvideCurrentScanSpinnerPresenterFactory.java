/*
 * Supplies the MzScanCurrentScanSpinnerPresenter by passing the perspective live data to
 * MZScanPerspectiveModule.provideCurrentScanSpinnerPresenter. get goes through provideInstance and
 * then proxyProvideCurrentScanSpinnerPresenter. The same perspective live data type is requested
 * by both button view model factories.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import androidx.lifecycle.MutableLiveData;

import com.melsario.myzoneble.features.mz_scan.enums.MZScanPerspectiveType;
import com.melsario.myzoneble.features.mz_scan.view_model.presenters.MzScanCurrentScanSpinnerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class MZScanPerspectiveModule_ProvideCurrentScanSpinnerPresenterFactory implements Factory<MzScanCurrentScanSpinnerPresenter> {
  private final MZScanPerspectiveModule module;

  /**
   * The only dependency is the live data holding the current MZScanPerspectiveType; the presenter
   * receives whatever instance this provider yields.
   */
  private final Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider;

  public MZScanPerspectiveModule_ProvideCurrentScanSpinnerPresenterFactory(
      MZScanPerspectiveModule module,
      Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider) {
    this.module = module;
    this.perspectiveLiveDataProvider = perspectiveLiveDataProvider;
  }

  @Override
  public MzScanCurrentScanSpinnerPresenter get() {
    // Each call resolves the provider and asks the module for a presenter again, with nothing
    // cached in this class.
    return provideInstance(module, perspectiveLiveDataProvider);
  }

  public static MzScanCurrentScanSpinnerPresenter provideInstance(
      MZScanPerspectiveModule module,
      Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider) {
    // The perspective live data is passed straight through without any transformation.
    return proxyProvideCurrentScanSpinnerPresenter(module, perspectiveLiveDataProvider.get());
  }

  public static MZScanPerspectiveModule_ProvideCurrentScanSpinnerPresenterFactory create(
      MZScanPerspectiveModule module,
      Provider<MutableLiveData<MZScanPerspectiveType>> perspectiveLiveDataProvider) {
    return new MZScanPerspectiveModule_ProvideCurrentScanSpinnerPresenterFactory(module, perspectiveLiveDataProvider);
  }

  public static MzScanCurrentScanSpinnerPresenter proxyProvideCurrentScanSpinnerPresenter(
      MZScanPerspectiveModule instance, MutableLiveData<MZScanPerspectiveType> perspectiveLiveData) {
    // Throws a NullPointerException with this message if the module returns a null presenter.
    return Preconditions.checkNotNull(instance.provideCurrentScanSpinnerPresenter(perspectiveLiveData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
