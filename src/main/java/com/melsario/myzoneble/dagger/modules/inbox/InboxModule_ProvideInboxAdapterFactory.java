/*
 * Supplies the inbox adapter to Dagger by calling the module's adapter method with a view model
 * taken from the injected provider. get() hands off to provideInstance, which resolves the view
 * model and passes it to proxyProvideInboxAdapter. This class keeps no instance of its own, so
 * every get() asks the module again.
 */
package com.melsario.myzoneble.dagger.modules.inbox;

import com.melsario.myzoneble.features.inbox.InboxAdapter;
import com.melsario.myzoneble.features.inbox.view_model.IInboxViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxModule_ProvideInboxAdapterFactory implements Factory<InboxAdapter> {
  private final InboxModule module;

  private final Provider<IInboxViewModel> inboxViewModelProvider;

  public InboxModule_ProvideInboxAdapterFactory(
      InboxModule module, Provider<IInboxViewModel> inboxViewModelProvider) {
    this.module = module;
    this.inboxViewModelProvider = inboxViewModelProvider;
  }

  @Override
  public InboxAdapter get() {
    return provideInstance(module, inboxViewModelProvider);
  }

  public static InboxAdapter provideInstance(
      InboxModule module, Provider<IInboxViewModel> inboxViewModelProvider) {
    return proxyProvideInboxAdapter(module, inboxViewModelProvider.get());
  }

  public static InboxModule_ProvideInboxAdapterFactory create(
      InboxModule module, Provider<IInboxViewModel> inboxViewModelProvider) {
    return new InboxModule_ProvideInboxAdapterFactory(module, inboxViewModelProvider);
  }

  /**
   * If provideInboxAdapter returns null, checkNotNull throws a NullPointerException with this
   * message, so null never reaches an injection site.
   */
  public static InboxAdapter proxyProvideInboxAdapter(
      InboxModule instance, IInboxViewModel inboxViewModel) {
    return Preconditions.checkNotNull(
        instance.provideInboxAdapter(inboxViewModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
