/*
 * Builds the Dagger object graph for the biometrics overview, detail and edit fragments. Each
 * instance needs an AppComponent passed to its generated builder and adds the bindings of
 * BiometricsModule; a fragment gets its @Inject members filled when it calls the inject overload
 * for its own class.
 */
package com.melsario.myzoneble.dagger

import com.melsario.myzoneble.dagger.components.AppComponent
import com.melsario.myzoneble.dagger.modules.BiometricsModule
import com.melsario.myzoneble.dagger.scopes.BiometricsScope
import com.melsario.myzoneble.features.combineduserdata.biometrics.FragmentBiometrics
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.FragmentBiometricDetailBmi
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.FragmentBiometricDetailMain
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.beeptest.FragmentDetailBeepTest
import com.melsario.myzoneble.features.combineduserdata.biometrics.detail.fitnesstest.FragmentDetailFitnessTest
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.FragmentBiometricEdit
import com.melsario.myzoneble.features.combineduserdata.biometrics.edit.beeptest.FragmentBeepTestEdit

import dagger.Component

@BiometricsScope
@Component(dependencies = [AppComponent::class], modules = [BiometricsModule::class])
interface BiometricsComponent2 {
    /**
     * Dagger picks the overload by the argument's static type, so an instance of a subclass passed
     * here only gets the members declared in FragmentBiometrics and its supertypes injected.
     */
    fun inject(fragment: FragmentBiometrics)

    fun inject(fragment: FragmentBiometricDetailBmi)
    fun inject(fragment: FragmentBiometricDetailMain)
    fun inject(fragment: FragmentDetailBeepTest)
    fun inject(fragment: FragmentDetailFitnessTest)

    fun inject(fragment: FragmentBiometricEdit)
    fun inject(fragment: FragmentBeepTestEdit)
}
