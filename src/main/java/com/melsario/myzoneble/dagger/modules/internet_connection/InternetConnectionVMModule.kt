/*
 * Builds the InternetConnectionServiceViewModel around the InternetConnectionLiveData bound by the
 * included module.
 */
package com.melsario.myzoneble.dagger.modules.internet_connection

import com.melsario.myzoneble.InternetConnectionLiveData
import com.melsario.myzoneble.dagger.scopes.InternetConnectionScope
import com.melsario.myzoneble.view_models.implementations.InternetConnectionServiceViewModel
import dagger.Module
import dagger.Provides

/**
 * Including InternetConnectionLiveDataModule gives Dagger the binding for the constructor
 * parameter below; without it, or another module binding that type, the graph fails to compile.
 */
@Module(includes = [InternetConnectionLiveDataModule::class])
class InternetConnectionVMModule {
    @InternetConnectionScope
    @Provides
    fun provideInternetConnectionServiceViewModel(
            internetConnectionLiveData: InternetConnectionLiveData
    ): InternetConnectionServiceViewModel =
            InternetConnectionServiceViewModel(internetConnectionLiveData)
}
