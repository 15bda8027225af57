/*
 * Supplies the InboxUniqueUserDatabase by calling InboxRepositoryModule.provideInboxDatabase on
 * each get. The module method takes no dependencies, so the factory holds only the module. No
 * database instance is kept in this class.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.features.inbox.cache.InboxUniqueUserDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InboxRepositoryModule_ProvideInboxDatabaseFactory implements Factory<InboxUniqueUserDatabase> {
  private final InboxRepositoryModule module;

  public InboxRepositoryModule_ProvideInboxDatabaseFactory(InboxRepositoryModule module) {
    this.module = module;
  }

  @Override
  public InboxUniqueUserDatabase get() {
    return provideInstance(module);
  }

  public static InboxUniqueUserDatabase provideInstance(InboxRepositoryModule module) {
    return proxyProvideInboxDatabase(module);
  }

  public static InboxRepositoryModule_ProvideInboxDatabaseFactory create(
      InboxRepositoryModule module) {
    return new InboxRepositoryModule_ProvideInboxDatabaseFactory(module);
  }

  public static InboxUniqueUserDatabase proxyProvideInboxDatabase(InboxRepositoryModule instance) {
    // A null database from the module throws NullPointerException with the message shown. Each
    // call runs the module method again, so any reuse of one database is up to that method or the
    // scope around this factory.
    return Preconditions.checkNotNull(instance.provideInboxDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
