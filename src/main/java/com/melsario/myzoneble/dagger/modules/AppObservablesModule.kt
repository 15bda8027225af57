/*
 * Puts the Profile and Biometrics objects returned by their getInstance() methods into the graph
 * as Observable bindings. Consumers therefore depend on the Observable type rather than on the
 * concrete class.
 */
package com.melsario.myzoneble.dagger.modules

import com.example.observable.Observable
import com.melsario.myzoneble.ViewModels.Biometrics
import com.melsario.myzoneble.ViewModels.Profile

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppObservablesModule {
    @Provides
    @Singleton
    fun provideProfile(): Observable<Profile> = Profile.getInstance()

    @Provides
    @Singleton
    fun privideBiometrics(): Observable<Biometrics> = Biometrics.getInstance()
}
