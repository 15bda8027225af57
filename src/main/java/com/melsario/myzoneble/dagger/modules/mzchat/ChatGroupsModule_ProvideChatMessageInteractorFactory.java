/*
 * Creates a ChatMessageInteractor each time get() is called by resolving four repository providers
 * (chat messages, chat groups, moves, class invitations) and passing the results to
 * ChatGroupsModule.provideChatMessageInteractor. get() forwards the stored module and providers to
 * the static provideInstance, which resolves them and calls proxyProvideChatMessageInteractor.
 * create is a static shorthand for the constructor. Nothing is cached here, so each get() reaches
 * the module again.
 */
package com.melsario.myzoneble.dagger.modules.mzchat;

import com.melsario.myzoneble.features.mz_chat.chat_groups.repository.IChatGroupsRepository;
import com.melsario.myzoneble.features.mz_chat.conversation.domain.ChatMessageInteractor;
import com.melsario.myzoneble.features.mz_chat.conversation.domain.IChatMessageRepository;
import com.melsario.myzoneble.features.mz_chat.conversation.domain.IClassInvitationRepository;
import com.melsario.myzoneble.features.mz_chat.conversation.domain.IMovesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatGroupsModule_ProvideChatMessageInteractorFactory implements Factory<ChatMessageInteractor> {
  private final ChatGroupsModule module;

  private final Provider<IChatMessageRepository> chatMessageRepositoryProvider;

  private final Provider<IChatGroupsRepository> chatGroupsRepositoryProvider;

  private final Provider<IMovesRepository> movesRepositoryProvider;

  private final Provider<IClassInvitationRepository> classInvitationRepositoryProvider;

  /**
   * Stores references only, and no provider is queried until get(), so constructing the factory
   * cannot fail because a dependency is unavailable.
   */
  public ChatGroupsModule_ProvideChatMessageInteractorFactory(ChatGroupsModule module,
      Provider<IChatMessageRepository> chatMessageRepositoryProvider,
      Provider<IChatGroupsRepository> chatGroupsRepositoryProvider,
      Provider<IMovesRepository> movesRepositoryProvider,
      Provider<IClassInvitationRepository> classInvitationRepositoryProvider) {
    this.module = module;
    this.chatMessageRepositoryProvider = chatMessageRepositoryProvider;
    this.chatGroupsRepositoryProvider = chatGroupsRepositoryProvider;
    this.movesRepositoryProvider = movesRepositoryProvider;
    this.classInvitationRepositoryProvider = classInvitationRepositoryProvider;
  }

  @Override
  public ChatMessageInteractor get() {
    return provideInstance(module, chatMessageRepositoryProvider, chatGroupsRepositoryProvider, movesRepositoryProvider, classInvitationRepositoryProvider);
  }

  public static ChatMessageInteractor provideInstance(ChatGroupsModule module,
      Provider<IChatMessageRepository> chatMessageRepositoryProvider,
      Provider<IChatGroupsRepository> chatGroupsRepositoryProvider,
      Provider<IMovesRepository> movesRepositoryProvider,
      Provider<IClassInvitationRepository> classInvitationRepositoryProvider) {
    // Arguments are evaluated left to right, so the providers are asked in the order messages,
    // groups, moves, class invitations, each once per call. If one throws, the later ones are
    // skipped and the module method is never invoked.
    return proxyProvideChatMessageInteractor(module, chatMessageRepositoryProvider.get(), chatGroupsRepositoryProvider.get(), movesRepositoryProvider.get(), classInvitationRepositoryProvider.get());
  }

  public static ChatGroupsModule_ProvideChatMessageInteractorFactory create(ChatGroupsModule module,
      Provider<IChatMessageRepository> chatMessageRepositoryProvider,
      Provider<IChatGroupsRepository> chatGroupsRepositoryProvider,
      Provider<IMovesRepository> movesRepositoryProvider,
      Provider<IClassInvitationRepository> classInvitationRepositoryProvider) {
    return new ChatGroupsModule_ProvideChatMessageInteractorFactory(module, chatMessageRepositoryProvider, chatGroupsRepositoryProvider, movesRepositoryProvider, classInvitationRepositoryProvider);
  }

  /**
   * Static entry point for callers that already hold the four repositories and need no providers.
   */
  public static ChatMessageInteractor proxyProvideChatMessageInteractor(ChatGroupsModule instance,
      IChatMessageRepository chatMessageRepository, IChatGroupsRepository chatGroupsRepository,
      IMovesRepository movesRepository, IClassInvitationRepository classInvitationRepository) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never hands out a null interactor.
    return Preconditions.checkNotNull(instance.provideChatMessageInteractor(chatMessageRepository, chatGroupsRepository, movesRepository, classInvitationRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
