/*
 * Turns TestScalesModule.provideScalesResultsAdapterViewModel into a Factory the component can
 * call. get, provideInstance and the proxy all reach the same module method, and the proxy rejects
 * a null result. Each get asks the module again; reuse comes only from the component's DoubleCheck
 * wrapper.
 */
package com.melsario.myzoneble.dagger.test;

import com.melsario.myzoneble.features.scales.view_models.interfaces.IScalesResultsAdapterViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestScalesModule_ProvideScalesResultsAdapterViewModelFactory implements Factory<IScalesResultsAdapterViewModel> {
  private final TestScalesModule module;

  public TestScalesModule_ProvideScalesResultsAdapterViewModelFactory(TestScalesModule module) {
    this.module = module;
  }

  @Override
  public IScalesResultsAdapterViewModel get() {
    return provideInstance(module);
  }

  public static IScalesResultsAdapterViewModel provideInstance(TestScalesModule module) {
    return proxyProvideScalesResultsAdapterViewModel(module);
  }

  public static TestScalesModule_ProvideScalesResultsAdapterViewModelFactory create(TestScalesModule module) {
    return new TestScalesModule_ProvideScalesResultsAdapterViewModelFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if the module holds a null results-adapter
   * view model.
   */
  public static IScalesResultsAdapterViewModel proxyProvideScalesResultsAdapterViewModel(
      TestScalesModule instance) {
    return Preconditions.checkNotNull(instance.provideScalesResultsAdapterViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
