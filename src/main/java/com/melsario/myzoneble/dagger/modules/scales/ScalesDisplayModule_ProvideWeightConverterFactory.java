/*
 * Supplies the IWeightConverter from ScalesDisplayModule.provideWeightConverter, with no other
 * dependencies. get() goes to provideInstance and then to proxyProvideWeightConverter, which
 * rejects null. Consumers include the display and results view-model factories.
 */
package com.melsario.myzoneble.dagger.modules.scales;

import com.melsario.myzoneble.features.scales.view_models.IWeightConverter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScalesDisplayModule_ProvideWeightConverterFactory implements Factory<IWeightConverter> {
  private final ScalesDisplayModule module;

  public ScalesDisplayModule_ProvideWeightConverterFactory(ScalesDisplayModule module) {
    this.module = module;
  }

  @Override
  public IWeightConverter get() {
    return provideInstance(module);
  }

  public static IWeightConverter provideInstance(ScalesDisplayModule module) {
    return proxyProvideWeightConverter(module);
  }

  public static ScalesDisplayModule_ProvideWeightConverterFactory create(
      ScalesDisplayModule module) {
    return new ScalesDisplayModule_ProvideWeightConverterFactory(module);
  }

  public static IWeightConverter proxyProvideWeightConverter(ScalesDisplayModule instance) {
    // A null converter from the module raises a NullPointerException with this message before any
    // view model receives it.
    return Preconditions.checkNotNull(instance.provideWeightConverter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
