/*
 * Injects the two payment and subscription fragments using only AppComponent's provision methods
 * and @Inject constructors, since no module is listed; @BookingScope-annotated classes get one
 * instance per component.
 */
package com.melsario.myzoneble.dagger.components.booking

import com.melsario.myzoneble.dagger.components.AppComponent
import com.melsario.myzoneble.dagger.scopes.BookingScope
import com.melsario.myzoneble.features.devices_2.ui.addandroidwear.FragmentMZOpenPayment
import com.melsario.myzoneble.features.mz_remote_plus.FragmentPremiumSubscription

import dagger.Component

@BookingScope
@Component(dependencies = [AppComponent::class])
interface MZRemotePlusComponent {

    fun inject(fragmentMZOpenPayment: FragmentMZOpenPayment)

    fun inject(fragmentPremiumSubscription: FragmentPremiumSubscription)
}
