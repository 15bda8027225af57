package com.melsario.myzoneble.util_providers.user_details

import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.StateManager.StateManager
import com.melsario.myzoneble.Structures.Ranks
import com.melsario.myzoneble.ViewModels.Home
import com.melsario.myzoneble.ViewModels.Profile

class UserDetailsProvider : IUserDetailsProvider {

    /**
     * Empty string, never null, when the holder or its token is missing.
     */
    override val token: String
        get() = TokenHolder.getInstance()?.token ?: ""

    override val userGuid: String
        get() = Profile.getInstance()?.get()?.guid ?: ""

    override val firstName: String
        get() = Profile.getInstance()?.get()?.firstname ?: ""

    override val surname: String
        get() = Profile.getInstance()?.get()?.surname ?: ""

    override val nickname: String
        get() = Profile.getInstance()?.get()?.nickname ?: ""

    override val status: Ranks
        get() {
            // Restores Home state first so the rank is read from the restored Home instance.
            StateManager.restoreHome()

            return Home.getInstance().get().homeProfile.rank
        }

    override val belt: String
        get() = Profile.getInstance()?.get()?.belt ?: ""

    override val fullname: String
        get() = "${Profile.getInstance()?.get()?.firstname} ${Profile.getInstance()?.get()?.surname} (${Profile.getInstance()?.get()?.nickname})"

    override val hashtags: String?
        get() {
            // Null when there is no latest move or it carries no value.
            return Home.getInstance().get()?.homeLatestMove?.twitterApp
        }
}
