/*
 * Serves as the parent graph for the beep test screens by combining BeepTestCacheModule with
 * AppComponent and re-exposing five objects as provision methods. Components that depend on it can
 * reach only these five, not the rest of AppComponent.
 */
package com.melsario.myzoneble.dagger.components.workout

import com.melsario.myzoneble.Retrofit.RxSchedulerProvider
import com.melsario.myzoneble.SQLite.foodshot.FoodshotUploader
import com.melsario.myzoneble.dagger.components.AppComponent
import com.melsario.myzoneble.dagger.modules.workout.beep_test.BeepTestCacheModule
import com.melsario.myzoneble.dagger.scopes.BeepTestCacheScope
import com.melsario.myzoneble.features.beep_test.cache.IBeepTestCache
import com.melsario.myzoneble.util_providers.profile.IProfileProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider

import dagger.Component

@BeepTestCacheScope
@Component(modules = [BeepTestCacheModule::class],
        dependencies = [AppComponent::class])
interface BeepTestCacheComponent {

    fun beepTestCache(): IBeepTestCache

    fun foodshotUploader(): FoodshotUploader

    fun profileProvider(): IProfileProvider

    fun rxSchedulerProvider(): RxSchedulerProvider

    fun userDetails(): IUserDetailsProvider
}
