/*
 * Dagger component for the agreement feature. It adds two modules on top of the bindings
 * AppComponent exposes, and injects FragmentAgreement and AgreementService.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.agreement.AgreementFragmentModule
import com.melsario.myzoneble.dagger.modules.agreement.AgreementServiceModule
import com.melsario.myzoneble.dagger.scopes.AgreementScope
import com.melsario.myzoneble.features.GDPR.AgreementService
import com.melsario.myzoneble.features.GDPR.fragment.FragmentAgreement
import dagger.Component

/**
 * AgreementScope bindings live once per component instance and are shared by the fragment and the
 * service injected from it.
 */
@AgreementScope
@Component(dependencies = [AppComponent::class], modules = [AgreementServiceModule::class, AgreementFragmentModule::class])
interface AgreementComponent {
    /**
     * Fields this fragment injects must resolve from the two modules or from AppComponent's
     * provision methods.
     */
    fun inject(fragment: FragmentAgreement)

    //REGION SERVICE
    fun inject(service: AgreementService)
}
