/*
 * Turns TestScalesModule.provideConnectivityIndicatorViewModel into a Factory the component can
 * call. get, provideInstance and the proxy all reach the same single module call, and a null
 * result is rejected there. The factory keeps no cache of its own; reuse comes from the
 * DoubleCheck wrapper in the component.
 */
package com.melsario.myzoneble.dagger.test;

import com.melsario.myzoneble.features.scales.view_models.interfaces.IConnectivityIndicatorViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestScalesModule_ProvideConnectivityIndicatorViewModelFactory implements Factory<IConnectivityIndicatorViewModel> {
  private final TestScalesModule module;

  public TestScalesModule_ProvideConnectivityIndicatorViewModelFactory(TestScalesModule module) {
    this.module = module;
  }

  @Override
  public IConnectivityIndicatorViewModel get() {
    return provideInstance(module);
  }

  public static IConnectivityIndicatorViewModel provideInstance(TestScalesModule module) {
    return proxyProvideConnectivityIndicatorViewModel(module);
  }

  public static TestScalesModule_ProvideConnectivityIndicatorViewModelFactory create(TestScalesModule module) {
    return new TestScalesModule_ProvideConnectivityIndicatorViewModelFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null, for example
   * when the module was built with a null connectivity view model.
   */
  public static IConnectivityIndicatorViewModel proxyProvideConnectivityIndicatorViewModel(TestScalesModule instance) {
    return Preconditions.checkNotNull(instance.provideConnectivityIndicatorViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
