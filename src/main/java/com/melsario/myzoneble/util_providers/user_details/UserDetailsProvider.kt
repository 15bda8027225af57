package com.melsario.myzoneble.util_providers.user_details

import com.melsario.myzoneble.Globals.MZApplication
import com.melsario.myzoneble.Globals.TokenHolder
import com.melsario.myzoneble.StateManager.StateManager
import com.melsario.myzoneble.Utils.SharedPreferencesUtil
import com.melsario.myzoneble.Structures.Ranks
import com.melsario.myzoneble.ViewModels.Home
import com.melsario.myzoneble.ViewModels.Profile

class UserDetailsProvider : IUserDetailsProvider {

    /**
     * Empty string, never null, when the holder or its token is missing.
     */
    override fun getToken(): String = TokenHolder.getInstance()?.token ?: ""

    /**
     * Kept in memory and under "token", the key SplashActivity checks, as LoginActivity does.
     */
    override fun setToken(token: String?) {
        TokenHolder.getInstance().token = token
        SharedPreferencesUtil.putString(MZApplication.getContext(), "token", token)
    }

    /**
     * The loaded profile's guid; before a profile is loaded, the guid stored by setUserGuid.
     */
    override fun getUserGuid(): String = Profile.getInstance()?.get()?.guid ?: storedUserGuid

    override fun setUserGuid(userGuid: String?) {
        storedUserGuid = userGuid ?: ""
    }

    override fun getFirstName(): String = Profile.getInstance()?.get()?.firstname ?: ""

    override fun getSurname(): String = Profile.getInstance()?.get()?.surname ?: ""

    override fun getNickname(): String = Profile.getInstance()?.get()?.nickname ?: ""

    override fun getStatus(): Ranks {
        // Restores Home state first so the rank is read from the restored Home instance.
        StateManager.restoreHome()

        return Home.getInstance().get().homeProfile.rank
    }

    override fun getBelt(): String = Profile.getInstance()?.get()?.belt ?: ""

    override fun getFullname(): String =
        "${getFirstName()} ${getSurname()} (${getNickname()})"

    /**
     * Null when there is no latest move or it carries no value.
     */
    override fun getHashtags(): String? = Home.getInstance().get()?.homeLatestMove?.twitterApp

    companion object {
        /**
         * Shared by every instance, so a guid stored after login is seen by the loader's own
         * provider.
         */
        private var storedUserGuid = ""
    }
}
