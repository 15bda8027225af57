package com.melsario.myzoneble

import com.melsario.myzoneble.util_providers.profile.IProfileProvider

/**
 * Recognises one fixed account by its user GUID, so callers can treat it differently.
 */
object GooglePlayStoreTest {
    private const val USER_GUID = "63949a7d-8dfe-11ee-92c6-861db27673fb"
    private const val TOKEN = "<TEST_ACCOUNT_TOKEN>"
    private const val EMAIL = "playstore.tester@mail.example"

    // Only the user GUID is compared to recognise the store review account
    fun isGoogleTestAccount(profileProvider: IProfileProvider): Boolean =
        profileProvider.userGuid == USER_GUID
}
