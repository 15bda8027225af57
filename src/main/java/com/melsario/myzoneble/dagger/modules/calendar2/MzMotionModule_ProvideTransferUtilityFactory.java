/*
 * Supplies the Amazon S3 TransferUtility from MzMotionModule.provideTransferUtility, routed
 * through get, provideInstance and a proxy method that rejects null.
 */
package com.melsario.myzoneble.dagger.modules.calendar2;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MzMotionModule_ProvideTransferUtilityFactory implements Factory<TransferUtility> {
  private final MzMotionModule module;

  public MzMotionModule_ProvideTransferUtilityFactory(MzMotionModule module) {
    this.module = module;
  }

  /**
   * Takes no other dependencies and invokes the module on each call, so a single shared
   * TransferUtility must come from the module or from a scope wrapped around this factory.
   */
  @Override
  public TransferUtility get() {
    return provideInstance(module);
  }

  public static TransferUtility provideInstance(MzMotionModule module) {
    return proxyProvideTransferUtility(module);
  }

  public static MzMotionModule_ProvideTransferUtilityFactory create(MzMotionModule module) {
    return new MzMotionModule_ProvideTransferUtilityFactory(module);
  }

  public static TransferUtility proxyProvideTransferUtility(MzMotionModule instance) {
    return Preconditions.checkNotNull(
        instance.provideTransferUtility(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
