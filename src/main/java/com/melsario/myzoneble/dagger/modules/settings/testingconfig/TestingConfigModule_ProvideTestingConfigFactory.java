/*
 * Supplies the testing configuration view model directly from the module, with no provider inputs.
 * get() goes through provideInstance to proxyProvideTestingConfig, which calls the module and
 * rejects a null result.
 */
package com.melsario.myzoneble.dagger.modules.settings.testingconfig;

import com.melsario.myzoneble.features.settings.testingconfig.ITestingConfigViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ITestingConfigViewModel from TestingConfigModule.provideTestingConfig; nothing is
 * cached here.
 */
public final class TestingConfigModule_ProvideTestingConfigFactory
    implements Factory<ITestingConfigViewModel> {
  /**
   * Module whose provideTestingConfig runs on each get(); the factory keeps no result.
   */
  private final TestingConfigModule module;

  public TestingConfigModule_ProvideTestingConfigFactory(TestingConfigModule module) {
    this.module = module;
  }

  @Override
  public ITestingConfigViewModel get() {
    return provideInstance(module);
  }

  public static ITestingConfigViewModel provideInstance(TestingConfigModule module) {
    // With no dependencies to resolve, this only forwards to the module call.
    return proxyProvideTestingConfig(module);
  }

  public static TestingConfigModule_ProvideTestingConfigFactory create(TestingConfigModule module) {
    return new TestingConfigModule_ProvideTestingConfigFactory(module);
  }

  public static ITestingConfigViewModel proxyProvideTestingConfig(TestingConfigModule instance) {
    // A null from the module raises a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTestingConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
