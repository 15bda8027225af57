/*
 * Supplies an IDialogTutorialSeenVersionSetter by passing a SharedPreferencesUtil, taken from its
 * provider, to the module's provideDialogTutorialSeenSaver method. Its result is one of the two
 * inputs that the tutorial repo factory in this package consumes; the other is the status fetcher,
 * which is built from the same kind of preferences helper. The call path runs from get to
 * provideInstance to the proxy method, which calls the module and checks the result.
 */
package com.melsario.myzoneble.dagger.modules.dialog_tutorial_module;

import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.features.dialog_tutorial.operators.IDialogTutorialSeenVersionSetter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogTutorialModule_ProvideDialogTutorialSeenSaverFactory implements Factory<IDialogTutorialSeenVersionSetter> {
  private final DialogTutorialModule module;

  private final Provider<SharedPreferencesUtil> sharedPrefUtilProvider;

  public DialogTutorialModule_ProvideDialogTutorialSeenSaverFactory(DialogTutorialModule module,
      Provider<SharedPreferencesUtil> sharedPrefUtilProvider) {
    this.module = module;
    this.sharedPrefUtilProvider = sharedPrefUtilProvider;
  }

  @Override
  public IDialogTutorialSeenVersionSetter get() {
    return provideInstance(module, sharedPrefUtilProvider);
  }

  /**
   * Static, so code that holds the module and the provider can build a setter without a factory
   * instance. The provider is read once per call.
   */
  public static IDialogTutorialSeenVersionSetter provideInstance(DialogTutorialModule module,
      Provider<SharedPreferencesUtil> sharedPrefUtilProvider) {
    return proxyProvideDialogTutorialSeenSaver(module, sharedPrefUtilProvider.get());
  }

  public static DialogTutorialModule_ProvideDialogTutorialSeenSaverFactory create(DialogTutorialModule module,
      Provider<SharedPreferencesUtil> sharedPrefUtilProvider) {
    return new DialogTutorialModule_ProvideDialogTutorialSeenSaverFactory(module, sharedPrefUtilProvider);
  }

  public static IDialogTutorialSeenVersionSetter proxyProvideDialogTutorialSeenSaver(
      DialogTutorialModule instance, SharedPreferencesUtil sharedPrefUtil) {
    // If the module method returns null, a NullPointerException carrying this message is thrown
    // instead of returning it.
    return Preconditions.checkNotNull(instance.provideDialogTutorialSeenSaver(sharedPrefUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
