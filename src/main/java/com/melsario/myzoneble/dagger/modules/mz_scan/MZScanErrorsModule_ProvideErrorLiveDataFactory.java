/*
 * Supplies a MutableLiveData<Integer> through MZScanErrorsModule's provideErrorLiveData and needs
 * no dependencies of its own. The same type is a constructor input of the current-scan repo
 * factory in this package. Nothing is cached here, so each get() calls the module again.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import androidx.lifecycle.MutableLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MZScanErrorsModule_ProvideErrorLiveDataFactory implements Factory<MutableLiveData<Integer>> {
  private final MZScanErrorsModule module;

  public MZScanErrorsModule_ProvideErrorLiveDataFactory(MZScanErrorsModule module) {
    this.module = module;
  }

  @Override
  public MutableLiveData<Integer> get() {
    return provideInstance(module);
  }

  public static MutableLiveData<Integer> provideInstance(MZScanErrorsModule module) {
    return proxyProvideErrorLiveData(module);
  }

  public static MZScanErrorsModule_ProvideErrorLiveDataFactory create(MZScanErrorsModule module) {
    return new MZScanErrorsModule_ProvideErrorLiveDataFactory(module);
  }

  public static MutableLiveData<Integer> proxyProvideErrorLiveData(MZScanErrorsModule instance) {
    // A null return becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideErrorLiveData(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
