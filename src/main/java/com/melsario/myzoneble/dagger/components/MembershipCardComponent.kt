/*
 * Dagger component for the add-card and current-card fragments, both fed from MembershipCardModule
 * and AppComponent.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.MembershipCardModule
import com.melsario.myzoneble.dagger.scopes.MembershipCardScope
import com.melsario.myzoneble.features.membershipcard.add.FragmentAddMembershipCard
import com.melsario.myzoneble.features.membershipcard.current.FragmentMembershipCard

import dagger.Component

/**
 * MembershipCardScope bindings are made once per component instance and shared by fragments
 * injected from it.
 */
@MembershipCardScope
@Component(dependencies = [AppComponent::class], modules = [MembershipCardModule::class])
interface MembershipCardComponent {
    fun inject(fragment: FragmentAddMembershipCard)
    fun inject(fragment: FragmentMembershipCard)
}
