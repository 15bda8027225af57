/*
 * Builds one Dagger graph from BookingOnDemandModule and the objects AppComponent exposes, and
 * uses it to inject four on-demand booking screens. Bindings marked @BookingOnDemandScope are
 * created once per component instance, so the four fragments share them only when injected from
 * the same instance.
 */
package com.melsario.myzoneble.dagger.components.booking

import com.melsario.myzoneble.dagger.components.AppComponent
import com.melsario.myzoneble.dagger.modules.booking.BookingOnDemandModule
import com.melsario.myzoneble.dagger.scopes.BookingOnDemandScope
import com.melsario.myzoneble.features.booking.favorites.view.FragmentOnDemandFavorites
import com.melsario.myzoneble.features.booking.ondemand.classes.detail.FragmentOnDemandClassDetail
import com.melsario.myzoneble.features.booking.ondemand.classes.list.FragmentOnDemandClasses
import com.melsario.myzoneble.features.booking.ondemand.classes.workout.FragmentOnDemandWorkout

import dagger.Component

@BookingOnDemandScope
@Component(modules = [BookingOnDemandModule::class],
        dependencies = [AppComponent::class])
interface BookingOnDemandComponent {

    /**
     * Dagger picks among these overloads by the argument's declared type at compile time.
     */
    fun inject(fragment: FragmentOnDemandClasses)

    fun inject(fragment: FragmentOnDemandClassDetail)

    fun inject(fragment: FragmentOnDemandFavorites)

    fun inject(fragment: FragmentOnDemandWorkout)
}
