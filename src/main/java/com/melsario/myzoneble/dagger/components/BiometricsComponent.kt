/*
 * Injects FragmentBiometricsSummary using only what AppComponent's provision methods expose, since
 * it installs no modules of its own.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.Fragments.FragmentBiometricsSummary.FragmentBiometricsSummary
import com.melsario.myzoneble.dagger.scopes.BiometricsScope
import dagger.Component

@BiometricsScope
@Component(dependencies = [AppComponent::class])
interface BiometricsComponent {
    fun inject(fragmentBiometricsSummary: FragmentBiometricsSummary)
}
