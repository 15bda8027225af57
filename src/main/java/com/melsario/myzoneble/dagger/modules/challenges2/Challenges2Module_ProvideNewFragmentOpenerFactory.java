/*
 * Returns the INewFragmentOpener from the module's no-argument provideNewFragmentOpener and throws
 * if that result is null; get, provideInstance and the proxy simply chain to the module, and each
 * get calls it again.
 */
package com.melsario.myzoneble.dagger.modules.challenges2;

import com.melsario.myzoneble.features.openers.INewFragmentOpener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class Challenges2Module_ProvideNewFragmentOpenerFactory implements Factory<INewFragmentOpener> {
  private final Challenges2Module module;

  public Challenges2Module_ProvideNewFragmentOpenerFactory(Challenges2Module module) {
    this.module = module;
  }

  @Override
  public INewFragmentOpener get() {
    return provideInstance(module);
  }

  /**
   * There are no Providers, so this forwards straight to the proxy.
   */
  public static INewFragmentOpener provideInstance(Challenges2Module module) {
    return proxyProvideNewFragmentOpener(module);
  }

  public static Challenges2Module_ProvideNewFragmentOpenerFactory create(
      Challenges2Module module) {
    return new Challenges2Module_ProvideNewFragmentOpenerFactory(module);
  }

  public static INewFragmentOpener proxyProvideNewFragmentOpener(Challenges2Module instance) {
    // A null opener from the module fails here with a NullPointerException.
    return Preconditions.checkNotNull(
        instance.provideNewFragmentOpener(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
