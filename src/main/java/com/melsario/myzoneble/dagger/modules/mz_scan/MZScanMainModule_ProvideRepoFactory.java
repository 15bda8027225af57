/*
 * Builds the MzScanMainFragmentRepo from four helpers, a toast checker and a toast saver for each
 * of the 2d and 3d cases, by passing them to MZScanMainModule.provideRepo. The constructor and
 * create only store the module and the four providers. get() forwards them to provideInstance,
 * which resolves each provider once and hands the values to proxyProvideRepo, where the module
 * call and the null check happen. No result is kept, so every get() yields whatever the module
 * builds on that call.
 */
package com.melsario.myzoneble.dagger.modules.mz_scan;

import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScan2dToastChecker;
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScan2dToastSaver;
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScan3dToastChecker;
import com.melsario.myzoneble.features.mz_scan.data.operators.implementations.MzScan3dToastSaver;
import com.melsario.myzoneble.features.mz_scan.data.repo.implementatiions.MzScanMainFragmentRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MZScanMainModule_ProvideRepoFactory implements Factory<MzScanMainFragmentRepo> {
    private final MZScanMainModule module;
    /**
     * Checker and saver providers come in one pair per dimension. The 2d pair matches the types
     * returned by the Providetoast2dChecker and Providetoast2dSaver factories.
     */
    private final Provider<MzScan2dToastChecker> toast2dCheckerProvider;
    private final Provider<MzScan2dToastSaver> toast2dSaverProvider;
    private final Provider<MzScan3dToastChecker> toast3dCheckerProvider;
    private final Provider<MzScan3dToastSaver> toast3dSaverProvider;

    public MZScanMainModule_ProvideRepoFactory(MZScanMainModule module, Provider<MzScan2dToastChecker> toast2dCheckerProvider, Provider<MzScan2dToastSaver> toast2dSaverProvider, Provider<MzScan3dToastChecker> toast3dCheckerProvider, Provider<MzScan3dToastSaver> toast3dSaverProvider) {
        this.module = module;
        this.toast2dCheckerProvider = toast2dCheckerProvider;
        this.toast2dSaverProvider = toast2dSaverProvider;
        this.toast3dCheckerProvider = toast3dCheckerProvider;
        this.toast3dSaverProvider = toast3dSaverProvider;
    }

    @Override
    public MzScanMainFragmentRepo get() {
        return provideInstance(module, toast2dCheckerProvider, toast2dSaverProvider, toast3dCheckerProvider, toast3dSaverProvider);
    }

    public static MzScanMainFragmentRepo provideInstance(MZScanMainModule module, Provider<MzScan2dToastChecker> toast2dCheckerProvider, Provider<MzScan2dToastSaver> toast2dSaverProvider, Provider<MzScan3dToastChecker> toast3dCheckerProvider, Provider<MzScan3dToastSaver> toast3dSaverProvider) {
        // Resolution order is 2d checker, 2d saver, 3d checker, 3d saver. An exception from any of
        // them stops the chain before provideRepo runs.
        return proxyProvideRepo(module, toast2dCheckerProvider.get(), toast2dSaverProvider.get(), toast3dCheckerProvider.get(), toast3dSaverProvider.get());
    }

    public static MZScanMainModule_ProvideRepoFactory create(MZScanMainModule module, Provider<MzScan2dToastChecker> toast2dCheckerProvider, Provider<MzScan2dToastSaver> toast2dSaverProvider, Provider<MzScan3dToastChecker> toast3dCheckerProvider, Provider<MzScan3dToastSaver> toast3dSaverProvider) {
        return new MZScanMainModule_ProvideRepoFactory(module, toast2dCheckerProvider, toast2dSaverProvider, toast3dCheckerProvider, toast3dSaverProvider);
    }

    public static MzScanMainFragmentRepo proxyProvideRepo(MZScanMainModule instance, MzScan2dToastChecker toast2dChecker, MzScan2dToastSaver toast2dSaver, MzScan3dToastChecker toast3dChecker, MzScan3dToastSaver toast3dSaver) {
        // A null repo from the module is turned into a NullPointerException here. It therefore
        // never reaches MZScanMainModule_ProvideMainViewModelFactory, which takes this repo type
        // as a dependency.
        return Preconditions.checkNotNull(instance.provideRepo(toast2dChecker, toast2dSaver, toast3dChecker, toast3dSaver), "Cannot return null from a non-@Nullable @Provides method");
    }
}
