/*
 * Provides the app-wide billing client. It refuses to build one while the user GUID is blank,
 * throwing IllegitimateUserGuidException. Otherwise it passes the user details, the profile
 * provider and a new MutableLiveData to the client.
 */
package com.melsario.myzoneble.dagger.modules.booking

import androidx.lifecycle.MutableLiveData
import com.melsario.myzoneble.features.mz_remote_plus.chargebee.ChargebeeBillingClient
import com.melsario.myzoneble.features.mz_remote_plus.chargebee.IChargebeeBillingClient
import com.melsario.myzoneble.util_providers.profile.IProfileProvider
import com.melsario.myzoneble.util_providers.user_details.IUserDetailsProvider
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class PremiumModule {

    /**
     * As a singleton it is built once per component. The GUID check runs only when that instance
     * is first built, so a client made earlier is reused even if the GUID later becomes blank.
     */
    @Singleton
    @Provides
    fun provideChargebeeBillingClient(
        userDetailsProvider: IUserDetailsProvider,
        profileProvider: IProfileProvider
    ) : IChargebeeBillingClient
    {
        // isBlank treats both "" and whitespace-only GUIDs as missing.
        if (userDetailsProvider.getUserGuid().isBlank())
            throw IllegitimateUserGuidException()

        return ChargebeeBillingClient(
            userDetailsProvider,
            profileProvider,
            MutableLiveData()
        )
    }
}
