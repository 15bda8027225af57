/*
 * Builds an IDialogTutorialRepo from the two dialog-tutorial operators. It sits one step above the
 * fetcher and setter factories in this package and one step below the manager factory, which
 * consumes the repo. On get it resolves a status fetcher and a seen-version setter from their
 * providers, passes both to the module's provideDialogsTutorialRepo, and rejects a null result.
 * The factory holds the providers rather than their values, so every get resolves them afresh.
 */
package com.melsario.myzoneble.dagger.modules.dialog_tutorial_module;

import com.melsario.myzoneble.features.dialog_tutorial.operators.IDialogTutorialSeenVersionSetter;
import com.melsario.myzoneble.features.dialog_tutorial.operators.IDialogTutorialStatusFetcher;
import com.melsario.myzoneble.features.dialog_tutorial.repo.IDialogTutorialRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogTutorialModule_ProvideDialogsTutorialRepoFactory implements Factory<IDialogTutorialRepo> {
  private final DialogTutorialModule module;

  /**
   * Resolved on every get rather than at construction, so no fetcher is requested until a repo is.
   */
  private final Provider<IDialogTutorialStatusFetcher> fetcherProvider;

  private final Provider<IDialogTutorialSeenVersionSetter> setterProvider;

  public DialogTutorialModule_ProvideDialogsTutorialRepoFactory(DialogTutorialModule module,
      Provider<IDialogTutorialStatusFetcher> fetcherProvider,
      Provider<IDialogTutorialSeenVersionSetter> setterProvider) {
    this.module = module;
    this.fetcherProvider = fetcherProvider;
    this.setterProvider = setterProvider;
  }

  @Override
  public IDialogTutorialRepo get() {
    return provideInstance(module, fetcherProvider, setterProvider);
  }

  public static IDialogTutorialRepo provideInstance(DialogTutorialModule module,
      Provider<IDialogTutorialStatusFetcher> fetcherProvider,
      Provider<IDialogTutorialSeenVersionSetter> setterProvider) {
    // Java evaluates arguments left to right, so the fetcher is obtained before the setter, and
    // both exist before the module method runs.
    return proxyProvideDialogsTutorialRepo(module, fetcherProvider.get(), setterProvider.get());
  }

  public static DialogTutorialModule_ProvideDialogsTutorialRepoFactory create(DialogTutorialModule module,
      Provider<IDialogTutorialStatusFetcher> fetcherProvider,
      Provider<IDialogTutorialSeenVersionSetter> setterProvider) {
    return new DialogTutorialModule_ProvideDialogsTutorialRepoFactory(module, fetcherProvider, setterProvider);
  }

  public static IDialogTutorialRepo proxyProvideDialogsTutorialRepo(DialogTutorialModule instance,
      IDialogTutorialStatusFetcher fetcher, IDialogTutorialSeenVersionSetter setter) {
    // Throws a NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideDialogsTutorialRepo(fetcher, setter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
