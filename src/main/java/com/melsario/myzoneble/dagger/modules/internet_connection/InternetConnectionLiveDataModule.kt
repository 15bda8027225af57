/*
 * Hands Dagger the InternetConnectionLiveData from getInstance(); the scope annotation makes each
 * InternetConnectionScope component call it once and reuse the result.
 */
package com.melsario.myzoneble.dagger.modules.internet_connection

import com.melsario.myzoneble.InternetConnectionLiveData
import com.melsario.myzoneble.dagger.scopes.InternetConnectionScope
import dagger.Module
import dagger.Provides

@Module
class InternetConnectionLiveDataModule {
    @InternetConnectionScope
    @Provides
    fun provideInternetConnectionLiveData(): InternetConnectionLiveData =
            InternetConnectionLiveData.getInstance()
}
