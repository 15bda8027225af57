/*
 * Sets the userClassesCache field of an OpenService that already exists, using a value taken from
 * a Provider. injectMembers asks the provider for one cache on each call and passes it to the
 * static setter, which assigns the field directly.
 */
package com.melsario.myzoneble.features.open;

import com.melsario.myzoneble.features.booking.userclasses.IUserClassesCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenService_MembersInjector implements MembersInjector<OpenService> {
  private final Provider<IUserClassesCache> userClassesCacheProvider;

  public OpenService_MembersInjector(Provider<IUserClassesCache> userClassesCacheProvider) {
    this.userClassesCacheProvider = userClassesCacheProvider;
  }

  public static MembersInjector<OpenService> create(
      Provider<IUserClassesCache> userClassesCacheProvider) {
    return new OpenService_MembersInjector(userClassesCacheProvider);
  }

  @Override
  public void injectMembers(OpenService instance) {
    // get() runs on every injection. Whether two services end up sharing one cache depends on how
    // the provider is scoped.
    injectUserClassesCache(instance, userClassesCacheProvider.get());
  }

  public static void injectUserClassesCache(OpenService instance,
      IUserClassesCache userClassesCache) {
    instance.userClassesCache = userClassesCache;
  }
}
