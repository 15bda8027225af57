/*
 * Supplies members injection for the booking-credits screens (an OAuth web view, one fragment and
 * six views) under BookingCreditsScope. Bindings come from BookingCreditsModule or from the
 * provision methods of BookingLandingPageComponent. Any type these targets need that the module
 * does not provide must therefore be listed on that parent interface.
 */
package com.melsario.myzoneble.dagger.components

import com.melsario.myzoneble.dagger.modules.booking_credits.BookingCreditsModule
import com.melsario.myzoneble.dagger.scopes.BookingCreditsScope
import com.melsario.myzoneble.features.abcfinancial_integration.abcfinancial_oauth.views.OAuthWebView
import com.melsario.myzoneble.features.booking_credits.fragments.FragmentBookingCreditsOAuth
import com.melsario.myzoneble.features.booking_credits.views.ConfirmLayoutView
import com.melsario.myzoneble.features.booking_credits.views.LoadingView
import com.melsario.myzoneble.features.booking_credits.views.PaymentMethodView
import com.melsario.myzoneble.features.booking_credits.views.SelectQuantityLayoutView
import com.melsario.myzoneble.features.booking_credits.views.SelectQuantityView
import com.melsario.myzoneble.features.booking_credits.views.SummaryView

import dagger.Component

@BookingCreditsScope
@Component(
        modules = [BookingCreditsModule::class],
        dependencies = [BookingLandingPageComponent::class],
)
interface BookingCreditsComponent {
    /**
     * BookingIntegrationComponent also has an inject method for OAuthWebView, so the fields of a
     * given instance come from whichever component the caller used.
     */
    fun inject(view: OAuthWebView)
    fun inject(fragmentBookingCreditsOAuth: FragmentBookingCreditsOAuth)
    fun inject(view: ConfirmLayoutView)
    fun inject(view: LoadingView)
    fun inject(view: PaymentMethodView)
    fun inject(view: SelectQuantityLayoutView)
    fun inject(view: SelectQuantityView)
    fun inject(view: SummaryView)
}
