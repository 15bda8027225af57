/*
 * Produces the IDialogTutorialManager at the top of this package's chain. It combines a
 * DialogFragmentsLiveData with the IDialogTutorialRepo that the repo factory assembles from the
 * status fetcher and the seen-version setter. Each get pulls both values from their providers,
 * calls the module's provideManager with them, and refuses a null result. Because everything is
 * resolved through providers, requesting a manager is what triggers the repo provider and, through
 * it, whatever builds the fetcher and the setter.
 */
package com.melsario.myzoneble.dagger.modules.dialog_tutorial_module;

import com.melsario.myzoneble.features.dialog_tutorial.manager.IDialogTutorialManager;
import com.melsario.myzoneble.features.dialog_tutorial.repo.IDialogTutorialRepo;
import com.melsario.myzoneble.live_data.dialog_fragments_live_data.DialogFragmentsLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogTutorialModule_ProvideManagerFactory implements Factory<IDialogTutorialManager> {
  private final DialogTutorialModule module;

  /**
   * Delivers the DialogFragmentsLiveData handed to the manager; it is read only when get is
   * called.
   */
  private final Provider<DialogFragmentsLiveData> dialogFragmentsLiveDataProvider;

  private final Provider<IDialogTutorialRepo> repoProvider;

  public DialogTutorialModule_ProvideManagerFactory(DialogTutorialModule module,
      Provider<DialogFragmentsLiveData> dialogFragmentsLiveDataProvider,
      Provider<IDialogTutorialRepo> repoProvider) {
    this.module = module;
    this.dialogFragmentsLiveDataProvider = dialogFragmentsLiveDataProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public IDialogTutorialManager get() {
    return provideInstance(module, dialogFragmentsLiveDataProvider, repoProvider);
  }

  public static IDialogTutorialManager provideInstance(DialogTutorialModule module,
      Provider<DialogFragmentsLiveData> dialogFragmentsLiveDataProvider,
      Provider<IDialogTutorialRepo> repoProvider) {
    // The live data is resolved before the repo because arguments are evaluated left to right. If
    // either provider throws, the exception leaves get and the module is never called.
    return proxyProvideManager(module, dialogFragmentsLiveDataProvider.get(), repoProvider.get());
  }

  public static DialogTutorialModule_ProvideManagerFactory create(DialogTutorialModule module,
      Provider<DialogFragmentsLiveData> dialogFragmentsLiveDataProvider,
      Provider<IDialogTutorialRepo> repoProvider) {
    return new DialogTutorialModule_ProvideManagerFactory(module, dialogFragmentsLiveDataProvider, repoProvider);
  }

  public static IDialogTutorialManager proxyProvideManager(DialogTutorialModule instance,
      DialogFragmentsLiveData dialogFragmentsLiveData, IDialogTutorialRepo repo) {
    // A null manager from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideManager(dialogFragmentsLiveData, repo), "Cannot return null from a non-@Nullable @Provides method");
  }
}
