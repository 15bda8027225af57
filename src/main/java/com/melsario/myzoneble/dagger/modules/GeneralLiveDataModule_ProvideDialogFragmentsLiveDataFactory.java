/*
 * Supplies the DialogFragmentsLiveData holder by calling
 * GeneralLiveDataModule.provideDialogFragmentsLiveData each time get runs. No dependencies are
 * needed, so the factory keeps only the module reference.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.live_data.dialog_fragments_live_data.DialogFragmentsLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GeneralLiveDataModule_ProvideDialogFragmentsLiveDataFactory implements Factory<DialogFragmentsLiveData> {
  private final GeneralLiveDataModule module;

  public GeneralLiveDataModule_ProvideDialogFragmentsLiveDataFactory(GeneralLiveDataModule module) {
    this.module = module;
  }

  @Override
  public DialogFragmentsLiveData get() {
    return provideInstance(module);
  }

  public static DialogFragmentsLiveData provideInstance(GeneralLiveDataModule module) {
    return proxyProvideDialogFragmentsLiveData(module);
  }

  public static GeneralLiveDataModule_ProvideDialogFragmentsLiveDataFactory create(
      GeneralLiveDataModule module) {
    return new GeneralLiveDataModule_ProvideDialogFragmentsLiveDataFactory(module);
  }

  public static DialogFragmentsLiveData proxyProvideDialogFragmentsLiveData(
      GeneralLiveDataModule instance) {
    // A null result throws NullPointerException carrying the message shown. Calling this method
    // directly creates a fresh holder each time, outside any scope caching.
    return Preconditions.checkNotNull(instance.provideDialogFragmentsLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
