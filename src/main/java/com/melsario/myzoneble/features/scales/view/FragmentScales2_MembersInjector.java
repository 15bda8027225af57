/*
 * Fills five fields of an already-created FragmentScales2 (four view models and an observers
 * object), taking each value from a Provider supplied at construction. injectMembers pulls one
 * object from each provider and assigns it through a static setter. The order is fixed:
 * connectivity indicator, scales display, results adapter, upload button, observers. The static
 * setters can also be called on their own to set just one field.
 */
package com.melsario.myzoneble.features.scales.view;

import com.melsario.myzoneble.features.scales.fragments.IScalesObservers;
import com.melsario.myzoneble.features.scales.view_models.interfaces.IConnectivityIndicatorViewModel;
import com.melsario.myzoneble.features.scales.view_models.interfaces.IScalesDisplayViewModel;
import com.melsario.myzoneble.features.scales.view_models.interfaces.IScalesResultsAdapterViewModel;
import com.melsario.myzoneble.features.scales.view_models.interfaces.IUploadButtonViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentScales2_MembersInjector implements MembersInjector<FragmentScales2> {
  /**
   * The class stores providers instead of values, so each injectMembers call takes objects from
   * get() at that moment. Whether those objects are new or shared depends on the provider.
   */
  private final Provider<IConnectivityIndicatorViewModel> connectivityIndicatorViewModelProvider;

  private final Provider<IScalesDisplayViewModel> scalesDisplayViewModelProvider;

  private final Provider<IScalesResultsAdapterViewModel> scalesResultsAdapterViewModelProvider;

  private final Provider<IUploadButtonViewModel> uploadButtonViewModelProvider;

  private final Provider<IScalesObservers> observersProvider;

  public FragmentScales2_MembersInjector(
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
   * create builds the same object as the constructor. All five providers are positional, so
   * callers must pass them in this exact order.
   */
  public static MembersInjector<FragmentScales2> create(
      Provider<IConnectivityIndicatorViewModel> connectivityIndicatorViewModelProvider,
      Provider<IScalesDisplayViewModel> scalesDisplayViewModelProvider,
      Provider<IScalesResultsAdapterViewModel> scalesResultsAdapterViewModelProvider,
      Provider<IUploadButtonViewModel> uploadButtonViewModelProvider,
      Provider<IScalesObservers> observersProvider) {
    return new FragmentScales2_MembersInjector(connectivityIndicatorViewModelProvider, scalesDisplayViewModelProvider, scalesResultsAdapterViewModelProvider, uploadButtonViewModelProvider, observersProvider);
  }

  @Override
  public void injectMembers(FragmentScales2 instance) {
    // Each get() runs just before its own assignment. If a provider throws, the fields assigned
    // before it stay set and the later fields keep their previous values.
    injectConnectivityIndicatorViewModel(instance, connectivityIndicatorViewModelProvider.get());
    injectScalesDisplayViewModel(instance, scalesDisplayViewModelProvider.get());
    injectScalesResultsAdapterViewModel(instance, scalesResultsAdapterViewModelProvider.get());
    injectUploadButtonViewModel(instance, uploadButtonViewModelProvider.get());
    injectObservers(instance, observersProvider.get());
  }

  public static void injectConnectivityIndicatorViewModel(FragmentScales2 instance,
      IConnectivityIndicatorViewModel connectivityIndicatorViewModel) {
    instance.connectivityIndicatorViewModel = connectivityIndicatorViewModel;
  }

  public static void injectScalesDisplayViewModel(FragmentScales2 instance,
      IScalesDisplayViewModel scalesDisplayViewModel) {
    instance.scalesDisplayViewModel = scalesDisplayViewModel;
  }

  public static void injectScalesResultsAdapterViewModel(FragmentScales2 instance,
      IScalesResultsAdapterViewModel scalesResultsAdapterViewModel) {
    instance.scalesResultsAdapterViewModel = scalesResultsAdapterViewModel;
  }

  public static void injectUploadButtonViewModel(FragmentScales2 instance,
      IUploadButtonViewModel uploadButtonViewModel) {
    instance.uploadButtonViewModel = uploadButtonViewModel;
  }

  /**
   * The setter writes the field directly, so the field must be accessible from this package. Like
   * the other setters, it accepts null without any check.
   */
  public static void injectObservers(FragmentScales2 instance, IScalesObservers observers) {
    instance.observers = observers;
  }
}
