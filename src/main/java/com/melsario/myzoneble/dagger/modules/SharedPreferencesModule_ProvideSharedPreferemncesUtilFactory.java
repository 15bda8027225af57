/*
 * Supplies a SharedPreferencesUtil from SharedPreferencesModule and needs no other dependency. A
 * call to get() passes through provideInstance to the proxy method, which calls the module and
 * replaces a null return with a NullPointerException.
 */
package com.melsario.myzoneble.dagger.modules;

import com.melsario.myzoneble.Utils.SharedPreferencesUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SharedPreferencesModule_ProvideSharedPreferemncesUtilFactory implements Factory<SharedPreferencesUtil> {
    /**
     * Held for every get(). No SharedPreferencesUtil is cached here, so each get() invokes the
     * module method again.
     */
    private final SharedPreferencesModule module;

    public SharedPreferencesModule_ProvideSharedPreferemncesUtilFactory(SharedPreferencesModule module) {
        this.module = module;
    }

    @Override
    public SharedPreferencesUtil get() {
        return provideInstance(module);
    }

    public static SharedPreferencesUtil provideInstance(SharedPreferencesModule module) {
        return proxyProvideSharedPreferemncesUtil(module);
    }

    public static SharedPreferencesModule_ProvideSharedPreferemncesUtilFactory create(SharedPreferencesModule module) {
        return new SharedPreferencesModule_ProvideSharedPreferemncesUtilFactory(module);
    }

    /**
     * A null result from the module throws a NullPointerException carrying this message rather
     * than reaching the caller.
     */
    public static SharedPreferencesUtil proxyProvideSharedPreferemncesUtil(SharedPreferencesModule instance) {
        return Preconditions.checkNotNull(instance.provideSharedPreferemncesUtil(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
