/*
 * Turns TestScalesModule.provideScalesObservers into a Factory for the component. get goes through
 * provideInstance to the proxy, which calls the module and rejects a null result. The factory
 * stores only the module and does no caching itself.
 */
package com.melsario.myzoneble.dagger.test;

import com.melsario.myzoneble.features.scales.fragments.IScalesObservers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestScalesModule_ProvideScalesObserversFactory implements Factory<IScalesObservers> {
  private final TestScalesModule module;

  public TestScalesModule_ProvideScalesObserversFactory(TestScalesModule module) {
    this.module = module;
  }

  @Override
  public IScalesObservers get() {
    return provideInstance(module);
  }

  public static IScalesObservers provideInstance(TestScalesModule module) {
    return proxyProvideScalesObservers(module);
  }

  public static TestScalesModule_ProvideScalesObserversFactory create(TestScalesModule module) {
    return new TestScalesModule_ProvideScalesObserversFactory(module);
  }

  /**
   * Throws NullPointerException when the module was given null observers.
   */
  public static IScalesObservers proxyProvideScalesObservers(TestScalesModule instance) {
    return Preconditions.checkNotNull(instance.provideScalesObservers(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
