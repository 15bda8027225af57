/*
 * Fills the view-model and observer fields of a FragmentScales instance from five javax.inject
 * providers, acting as a Dagger MembersInjector. The constructor or create captures the providers
 * once. Each injectMembers call then asks every provider for a value and hands it to the matching
 * static inject method, which writes the field directly. Because the fields are assigned from
 * outside FragmentScales, they must stay non-private and in this package for these assignments to
 * compile.
 */
package com.melsario.myzoneble.features.scales.fragments;

import com.melsario.myzoneble.features.scales.view_models.interfaces.IConnectivityIndicatorViewModel;
import com.melsario.myzoneble.features.scales.view_models.interfaces.IScalesDisplayViewModel;
import com.melsario.myzoneble.features.scales.view_models.interfaces.IScalesResultsAdapterViewModel;
import com.melsario.myzoneble.features.scales.view_models.interfaces.IUploadButtonViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentScales_MembersInjector implements MembersInjector<FragmentScales> {
  /**
   * Each provider field is final and set once in the constructor; whether get returns a shared
   * object or a fresh one depends on the provider that was passed in.
   */
  private final Provider<IConnectivityIndicatorViewModel> connectivityIndicatorViewModelProvider;

  private final Provider<IScalesDisplayViewModel> scalesDisplayViewModelProvider;

  private final Provider<IScalesResultsAdapterViewModel> scalesResultsAdapterViewModelProvider;

  private final Provider<IUploadButtonViewModel> uploadButtonViewModelProvider;

  private final Provider<IScalesObservers> observersProvider;

  public FragmentScales_MembersInjector(
      Provider<IConnectivityIndicatorViewModel> connectivityIndicatorViewModelProvider,
      Provider<IScalesDisplayViewModel> scalesDisplayViewModelProvider,
      Provider<IScalesResultsAdapterViewModel> scalesResultsAdapterViewModelProvider,
      Provider<IUploadButtonViewModel> uploadButtonViewModelProvider,
      Provider<IScalesObservers> observersProvider) {
    this.connectivityIndicatorViewModelProvider = connectivityIndicatorViewModelProvider;
    this.scalesDisplayViewModelProvider = scalesDisplayViewModelProvider;
    this.scalesResultsAdapterViewModelProvider = scalesResultsAdapterViewModelProvider;
    this.uploadButtonViewModelProvider = uploadButtonViewModelProvider;
    this.observersProvider = observersProvider;
  }

  /**
   * Static factory equivalent to the constructor, returning the interface type so that callers
   * depend only on MembersInjector.
   */
  public static MembersInjector<FragmentScales> create(
      Provider<IConnectivityIndicatorViewModel> connectivityIndicatorViewModelProvider,
      Provider<IScalesDisplayViewModel> scalesDisplayViewModelProvider,
      Provider<IScalesResultsAdapterViewModel> scalesResultsAdapterViewModelProvider,
      Provider<IUploadButtonViewModel> uploadButtonViewModelProvider,
      Provider<IScalesObservers> observersProvider) {
    return new FragmentScales_MembersInjector(connectivityIndicatorViewModelProvider, scalesDisplayViewModelProvider, scalesResultsAdapterViewModelProvider, uploadButtonViewModelProvider, observersProvider);
  }

  @Override
  public void injectMembers(FragmentScales instance) {
    injectConnectivityIndicatorViewModel(instance, connectivityIndicatorViewModelProvider.get());
    injectScalesDisplayViewModel(instance, scalesDisplayViewModelProvider.get());
    injectScalesResultsAdapterViewModel(instance, scalesResultsAdapterViewModelProvider.get());
    injectUploadButtonViewModel(instance, uploadButtonViewModelProvider.get());
    injectObservers(instance, observersProvider.get());
  }

  /**
   * Public and static so that a single field can be set without a full injector, for example with
   * a test double; the value is stored without a null check.
   */
  public static void injectConnectivityIndicatorViewModel(FragmentScales instance,
      IConnectivityIndicatorViewModel connectivityIndicatorViewModel) {
    instance.connectivityIndicatorViewModel = connectivityIndicatorViewModel;
  }

  public static void injectScalesDisplayViewModel(FragmentScales instance,
      IScalesDisplayViewModel scalesDisplayViewModel) {
    instance.scalesDisplayViewModel = scalesDisplayViewModel;
  }

  public static void injectScalesResultsAdapterViewModel(FragmentScales instance,
      IScalesResultsAdapterViewModel scalesResultsAdapterViewModel) {
    instance.scalesResultsAdapterViewModel = scalesResultsAdapterViewModel;
  }

  public static void injectUploadButtonViewModel(FragmentScales instance,
      IUploadButtonViewModel uploadButtonViewModel) {
    instance.uploadButtonViewModel = uploadButtonViewModel;
  }

  public static void injectObservers(FragmentScales instance, IScalesObservers observers) {
    instance.observers = observers;
  }
}
