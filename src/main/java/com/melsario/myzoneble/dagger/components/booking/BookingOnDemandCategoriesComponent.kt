/*
 * Declares the Dagger component that fills the @Inject members of FragmentOnDemandCategories,
 * using BookingOnDemandCategoriesModule plus whatever AppComponent exposes through its provision
 * methods.
 */
package com.melsario.myzoneble.dagger.components.booking

import com.melsario.myzoneble.dagger.components.AppComponent
import com.melsario.myzoneble.dagger.modules.booking.BookingOnDemandCategoriesModule
import com.melsario.myzoneble.dagger.scopes.BookingOnDemandCategoriesScope
import com.melsario.myzoneble.features.booking.ondemand.categories.view.FragmentOnDemandCategories

import dagger.Component

@BookingOnDemandCategoriesScope
@Component(modules = [BookingOnDemandCategoriesModule::class],
        dependencies = [AppComponent::class])
interface BookingOnDemandCategoriesComponent {

    fun inject(fragment: FragmentOnDemandCategories)
}
