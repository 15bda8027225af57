/*
 * Fills the three service fields of FragmentJoinLiveboard with Dagger's MembersInjector contract.
 * It keeps one Provider per field, and on injectMembers it asks each provider once and assigns the
 * three fields in a fixed order. The static inject methods let a single field be assigned on its
 * own.
 */
package com.melsario.myzoneble.features.live_board;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FragmentJoinLiveboard_MembersInjector implements MembersInjector<FragmentJoinLiveboard> {
  /**
   * Each provider's get is called once for every injectMembers call, never at construction.
   */
  private final Provider<LiveBoardManager> liveBoardManagerProvider;

  private final Provider<JoinLiveboardBarcodeProcessor> joinLiveboardBarcodeProcessorProvider;

  private final Provider<LiveBoardDeepLinkActionProcessor> liveBoardDeepLinkActionProcessorProvider;

  public FragmentJoinLiveboard_MembersInjector(
      Provider<LiveBoardManager> liveBoardManagerProvider,
      Provider<JoinLiveboardBarcodeProcessor> joinLiveboardBarcodeProcessorProvider,
      Provider<LiveBoardDeepLinkActionProcessor> liveBoardDeepLinkActionProcessorProvider) {
    this.liveBoardManagerProvider = liveBoardManagerProvider;
    this.joinLiveboardBarcodeProcessorProvider = joinLiveboardBarcodeProcessorProvider;
    this.liveBoardDeepLinkActionProcessorProvider = liveBoardDeepLinkActionProcessorProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<FragmentJoinLiveboard> create(
      Provider<LiveBoardManager> liveBoardManagerProvider,
      Provider<JoinLiveboardBarcodeProcessor> joinLiveboardBarcodeProcessorProvider,
      Provider<LiveBoardDeepLinkActionProcessor> liveBoardDeepLinkActionProcessorProvider) {
    return new FragmentJoinLiveboard_MembersInjector(liveBoardManagerProvider, joinLiveboardBarcodeProcessorProvider, liveBoardDeepLinkActionProcessorProvider);
  }

  @Override
  public void injectMembers(FragmentJoinLiveboard instance) {
    injectLiveBoardManager(instance, liveBoardManagerProvider.get());
    injectJoinLiveboardBarcodeProcessor(instance, joinLiveboardBarcodeProcessorProvider.get());
    injectLiveBoardDeepLinkActionProcessor(instance, liveBoardDeepLinkActionProcessorProvider.get());
  }

  public static void injectLiveBoardManager(FragmentJoinLiveboard instance,
      LiveBoardManager liveBoardManager) {
    instance.liveBoardManager = liveBoardManager;
  }

  public static void injectJoinLiveboardBarcodeProcessor(FragmentJoinLiveboard instance,
      JoinLiveboardBarcodeProcessor joinLiveboardBarcodeProcessor) {
    instance.joinLiveboardBarcodeProcessor = joinLiveboardBarcodeProcessor;
  }

  public static void injectLiveBoardDeepLinkActionProcessor(FragmentJoinLiveboard instance,
      LiveBoardDeepLinkActionProcessor liveBoardDeepLinkActionProcessor) {
    instance.liveBoardDeepLinkActionProcessor = liveBoardDeepLinkActionProcessor;
  }
}
