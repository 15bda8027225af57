/*
 * Supplies an IDialogTutorialStatusFetcher to the Dagger graph by passing a SharedPreferencesUtil,
 * taken from its provider, to the module's provideDialogTutorialSeenLoader method. The graph gets
 * this factory through create and then calls get whenever it needs a fetcher. get delegates to the
 * static provideInstance, which resolves the dependency and hands it to the static proxy method,
 * and that method makes the module call and checks the result for null.
 */
package com.melsario.myzoneble.dagger.modules.dialog_tutorial_module;

import com.melsario.myzoneble.Utils.SharedPreferencesUtil;
import com.melsario.myzoneble.features.dialog_tutorial.operators.IDialogTutorialStatusFetcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DialogTutorialModule_ProvideDialogTutorialSeenLoaderFactory implements Factory<IDialogTutorialStatusFetcher> {
  private final DialogTutorialModule module;

  private final Provider<SharedPreferencesUtil> sharedPrefUtilProvider;

  public DialogTutorialModule_ProvideDialogTutorialSeenLoaderFactory(DialogTutorialModule module,
      Provider<SharedPreferencesUtil> sharedPrefUtilProvider) {
    this.module = module;
    this.sharedPrefUtilProvider = sharedPrefUtilProvider;
  }

  @Override
  public IDialogTutorialStatusFetcher get() {
    return provideInstance(module, sharedPrefUtilProvider);
  }

  public static IDialogTutorialStatusFetcher provideInstance(DialogTutorialModule module,
      Provider<SharedPreferencesUtil> sharedPrefUtilProvider) {
    return proxyProvideDialogTutorialSeenLoader(module, sharedPrefUtilProvider.get());
  }

  public static DialogTutorialModule_ProvideDialogTutorialSeenLoaderFactory create(DialogTutorialModule module,
      Provider<SharedPreferencesUtil> sharedPrefUtilProvider) {
    return new DialogTutorialModule_ProvideDialogTutorialSeenLoaderFactory(module, sharedPrefUtilProvider);
  }

  public static IDialogTutorialStatusFetcher proxyProvideDialogTutorialSeenLoader(DialogTutorialModule instance,
      SharedPreferencesUtil sharedPrefUtil) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so callers never receive a null fetcher.
    return Preconditions.checkNotNull(instance.provideDialogTutorialSeenLoader(sharedPrefUtil), "Cannot return null from a non-@Nullable @Provides method");
  }
}
