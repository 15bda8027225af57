/*
 * Turns TestScalesModule.provideUploadButtonViewModel into a Factory for the component. get goes
 * through provideInstance to the proxy, which calls the module and checks the value for null. This
 * class caches nothing; the component's DoubleCheck wrapper does.
 */
package com.melsario.myzoneble.dagger.test;

import com.melsario.myzoneble.features.scales.view_models.interfaces.IUploadButtonViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TestScalesModule_ProvideUploadButtonViewModelFactory implements Factory<IUploadButtonViewModel> {
  private final TestScalesModule module;

  public TestScalesModule_ProvideUploadButtonViewModelFactory(TestScalesModule module) {
    this.module = module;
  }

  @Override
  public IUploadButtonViewModel get() {
    return provideInstance(module);
  }

  public static IUploadButtonViewModel provideInstance(TestScalesModule module) {
    return proxyProvideUploadButtonViewModel(module);
  }

  public static TestScalesModule_ProvideUploadButtonViewModelFactory create(TestScalesModule module) {
    return new TestScalesModule_ProvideUploadButtonViewModelFactory(module);
  }

  /**
   * Throws NullPointerException when the module was given a null upload-button view model.
   */
  public static IUploadButtonViewModel proxyProvideUploadButtonViewModel(TestScalesModule instance) {
    return Preconditions.checkNotNull(instance.provideUploadButtonViewModel(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
