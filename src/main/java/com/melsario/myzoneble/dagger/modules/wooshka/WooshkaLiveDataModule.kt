/*
 * Supplies one WooshkaBarcodeBitmapLiveData per WooshkaScope component. The binding's type is the
 * concrete class, inferred from the expression body.
 */
package com.melsario.myzoneble.dagger.modules.wooshka

import com.melsario.myzoneble.dagger.scopes.WooshkaScope
import com.melsario.myzoneble.live_data.WooshkaBarcodeBitmapLiveData

import dagger.Module
import dagger.Provides

@Module
class WooshkaLiveDataModule {

    @WooshkaScope
    @Provides
    fun provideBarcodeBitmapLiveData() = WooshkaBarcodeBitmapLiveData()
}
