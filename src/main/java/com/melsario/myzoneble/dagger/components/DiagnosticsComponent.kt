/*
 * Dagger component that injects the phone and wear diagnostics fragments from
 * DiagnosticsHelpModule and AppComponent's bindings.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.diagnostics.DiagnosticsHelpModule
import com.melsario.myzoneble.dagger.scopes.DiagnosticsScope
import com.melsario.myzoneble.features.diagnostic.view.FragmentDiagnosticsPhone
import com.melsario.myzoneble.features.diagnostic.wear.FragmentDiagnosticsWear

import dagger.Component

@DiagnosticsScope
@Component(dependencies = [AppComponent::class], modules = [DiagnosticsHelpModule::class])
interface DiagnosticsComponent {
    fun inject(fragment: FragmentDiagnosticsPhone)
    /**
     * If both are injected from one component instance, this fragment and the phone one share any
     * DiagnosticsScope bindings.
     */
    fun inject(fragment: FragmentDiagnosticsWear)
}
