/*
 * Injects FragmentScales from a ScalesScope graph that joins AppComponent with the connectivity
 * indicator, display, upload button and results adapter modules. The fragment is the only target,
 * so its scoped bindings live as long as the component instance that injected it.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.scales.ConnectivityIndicatorModule
import com.melsario.myzoneble.dagger.modules.scales.ScalesDisplayModule
import com.melsario.myzoneble.dagger.modules.scales.ScalesResultsAdapterModule
import com.melsario.myzoneble.dagger.modules.scales.ScalesUploadButtonModule
import com.melsario.myzoneble.dagger.scopes.ScalesScope
import com.melsario.myzoneble.features.scales.fragments.FragmentScales

import dagger.Component

@ScalesScope
@Component(
    dependencies = [AppComponent::class], modules = [
        ConnectivityIndicatorModule::class, ScalesDisplayModule::class, ScalesUploadButtonModule::class, ScalesResultsAdapterModule::class]
)
interface ScalesComponent {

    fun inject(fragmentScales: FragmentScales)
}
