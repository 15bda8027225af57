/*
 * Supplies a MoveNamesDbProvider by handing an IUserDetailsProvider to
 * MoveNameModule.provideMoveNamesDbProvider. Calls flow from get() to provideInstance, which
 * resolves the user details provider, and then to proxyProvideMoveNamesDbProvider, which calls the
 * module and null-checks its result.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.rename_move.select_move_name.cache.MoveNamesDbProvider;
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoveNameModule_ProvideMoveNamesDbProviderFactory
    implements Factory<MoveNamesDbProvider> {

  private final MoveNameModule module;

  private final Provider<IUserDetailsProvider> userDetailsProvider;

  public MoveNameModule_ProvideMoveNamesDbProviderFactory(MoveNameModule module,
      Provider<IUserDetailsProvider> userDetailsProvider) {
    this.module = module;
    this.userDetailsProvider = userDetailsProvider;
  }

  @Override
  public MoveNamesDbProvider get() {
    return provideInstance(module, userDetailsProvider);
  }

  public static MoveNamesDbProvider provideInstance(MoveNameModule module,
      Provider<IUserDetailsProvider> userDetailsProvider) {
    // The user details object is fetched on every call, so whether it is shared or fresh is
    // decided by whoever supplies this Provider, not here.
    return proxyProvideMoveNamesDbProvider(module, userDetailsProvider.get());
  }

  public static MoveNameModule_ProvideMoveNamesDbProviderFactory create(MoveNameModule module,
      Provider<IUserDetailsProvider> userDetailsProvider) {
    return new MoveNameModule_ProvideMoveNamesDbProviderFactory(module, userDetailsProvider);
  }

  public static MoveNamesDbProvider proxyProvideMoveNamesDbProvider(MoveNameModule instance,
      IUserDetailsProvider userDetailsProvider) {
    // A null return from the module is turned into a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(instance.provideMoveNamesDbProvider(userDetailsProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
