/*
 * Turns TestScalesModule.provideScalesDisplayViewModel into a Factory for the component. Each get
 * runs the module method again through provideInstance and the proxy, which null-checks the
 * result. Caching happens only in the component's DoubleCheck wrapper.
 */
package com.melsario.myzoneble.dagger.test;

import com.melsario.myzoneble.features.scales.view_models.interfaces.IScalesDisplayViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestScalesModule_ProvideScalesDisplayViewModelFactory implements Factory<IScalesDisplayViewModel> {
  private final TestScalesModule module;

  public TestScalesModule_ProvideScalesDisplayViewModelFactory(TestScalesModule module) {
    this.module = module;
  }

  @Override
  public IScalesDisplayViewModel get() {
    return provideInstance(module);
  }

  public static IScalesDisplayViewModel provideInstance(TestScalesModule module) {
    return proxyProvideScalesDisplayViewModel(module);
  }

  public static TestScalesModule_ProvideScalesDisplayViewModelFactory create(TestScalesModule module) {
    return new TestScalesModule_ProvideScalesDisplayViewModelFactory(module);
  }

  /**
   * A module built with a null display view model makes this throw NullPointerException on first
   * use.
   */
  public static IScalesDisplayViewModel proxyProvideScalesDisplayViewModel(TestScalesModule instance) {
    return Preconditions.checkNotNull(instance.provideScalesDisplayViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
