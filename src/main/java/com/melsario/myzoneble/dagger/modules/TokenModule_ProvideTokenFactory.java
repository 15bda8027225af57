/*
 * Exposes TokenModule.provideToken as a Factory<String>. get() goes through provideInstance to the
 * static proxy, which calls the module and checks the result for null.
 */
package com.melsario.myzoneble.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TokenModule_ProvideTokenFactory implements Factory<String> {
  private final TokenModule module;

  public TokenModule_ProvideTokenFactory(TokenModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(TokenModule module) {
    return proxyProvideToken(module);
  }

  public static TokenModule_ProvideTokenFactory create(TokenModule module) {
    return new TokenModule_ProvideTokenFactory(module);
  }

  /**
   * The null check cannot fail with the TokenModule shown, because it returns an empty string in
   * place of null.
   */
  public static String proxyProvideToken(TokenModule instance) {
    return Preconditions.checkNotNull(
        instance.provideToken(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
